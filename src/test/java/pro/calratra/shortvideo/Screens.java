package pro.calratra.shortvideo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import appserver.AppServer;
import pro.calratra.AppTestSupport;
import pro.calratra.utils.ARouterUtils;

/** Opening screens by route and reading their lists, for the short-video tests. */
public final class Screens {

    private Screens() {
    }

    /** The next activity started (ARouter starts it from the main looper). */
    public static Intent nextStarted() {
        Intent[] started = new Intent[1];
        AppTestSupport.waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Builds the activity an intent names, as the system would start it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Activity> ActivityController<T> start(Intent intent) {
        try {
            return Robolectric.buildActivity((Class) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens a route as its callers do. */
    public static <T extends Activity> ActivityController<T> open(String path, Bundle extras) {
        ARouterUtils.onpenActivity(path, extras == null ? new Bundle() : extras);
        return start(nextStarted());
    }

    /** The row at a position of a list, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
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
