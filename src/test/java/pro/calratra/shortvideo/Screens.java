package pro.calratra.shortvideo;

import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import appserver.AppServer;
import pro.calratra.AppTestSupport;
import pro.calratra.net.HttpProxy;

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

    /**
     * A load-more with no network ends with 网络错误 and no spinner; then, with the network back
     * (HttpProxy to the server again), the next load-more is under way.
     */
    public static void loadMoreOfflineThenOnline(SmartRefreshLayout refresh) throws Exception {
        AppTestSupport.goOffline();
        refresh.autoLoadmore();
        AppTestSupport.waitFor(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refresh.isLoading());
        Field instance = HttpProxy.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        refresh.autoLoadmore();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
