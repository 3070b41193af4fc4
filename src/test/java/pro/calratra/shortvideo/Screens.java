package pro.calratra.shortvideo;

import android.view.View;
import android.widget.TextView;

import appserver.AppServer;

/** Seed videos and row texts for the short-video tests (screens open through AppTestSupport). */
public final class Screens {

    private Screens() {
    }

    /** Adds n approved videos of a seed user to the server, titled 视频0 (oldest) to 视频n-1. */
    public static void addVideos(String mobile, int n) {
        AppServer.User user = AppServer.user(mobile);
        for (int i = 0; i < n; i++) {
            AppServer.Video v = new AppServer.Video();
            v.id = 100 + i; v.userId = user.id; v.approveStatus = 2; v.title = "视频" + i;
            v.videoUrl = "files/video" + v.id + ".mp4"; v.img = "files/cover" + v.id + ".png";
            AppServer.videos().add(v);
        }
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
