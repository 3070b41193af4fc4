/*
 * Tests the vertically paged video detail list, reached either from a user's profile grid or
 * opened directly with a list of VideoBean parcels and a start index. The tests check that the
 * tapped video plays and a scroll moves playback to the newer one, that likes reach the server
 * even for a bean with no count, and that the author's profile opens without closing the detail. A
 * tap after a pause must start playback again, and the share popup must handle its two targets
 * when neither app is installed. openDetail fills the shared list field that each test then reads
 * rows from.
 */
package pro.calratra.shortvideo.ui.activity.videodetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import appserver.AppServer;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayerManager;
import pro.calratra.AppTestSupport;
import pro.calratra.model.UserBean;
import pro.calratra.model.VideoBean;
import pro.calratra.shortvideo.R;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest extends AppTestSupport {

    /**
     * A seed user with two published videos, looked up when the test instance is built.
     */
    private final AppServer.User zhang = AppServer.user("13800000001");
    /**
     * Set by openDetail or directly by a test, and read by the test after the detail is open.
     */
    private RecyclerView videos;

    /** Opens 张老师's videos (newest first) in the detail at the second, as his profile grid does. */
    private Activity openDetail() {
        UserBean user = new UserBean();
        user.setId(zhang.id);
        Bundle extras = new Bundle();
        extras.putParcelable("user", user);
        RecyclerView grid = open("/video/VideoUserInfo", extras).findViewById(R.id.recycler);
        // The profile grid lists this user's two videos newest first, so position 1 is the older
        // one, video 1.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        row(grid, 1).performClick();
        // The intent recorded by nextStarted is turned into the running detail activity, as the
        // system would have launched it.
        Activity detail = start(nextStarted());
        videos = detail.findViewById(R.id.rv_listview);
        return detail;
    }

    @Test
    public void swipesThroughTheListLikesAndOpensTheAuthor() {
        loginAs("13800000003");
        Activity detail = openDetail();
        // Video 1 was tapped at position 1; video 2 is newer, so it sits at position 0.
        AppServer.Video opened = AppServer.video(1), newer = AppServer.video(2);
        assertEquals(2, videos.getAdapter().getItemCount());
        // Playback of the tapped entry starts without any scroll.
        waitFor(() -> String.valueOf(JZMediaManager.getCurrentDataSource()).endsWith("video" + opened.id + ".mp4"));

        videos.smoothScrollToPosition(0); // swipe back to the newer video: it plays once the list settles
        // Advancing a second lets the smooth scroll finish and the list settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> String.valueOf(JZMediaManager.getCurrentDataSource()).endsWith("video" + newer.id + ".mp4"));

        row(videos, 0).findViewById(R.id.like_view).performClick();
        // A single like entry on the server shows the tap was sent exactly once.
        waitFor(() -> newer.likes.size() == 1);

        row(videos, 0).findViewById(R.id.ll_user_info).performClick();
        UserBean author = nextStarted().getParcelableExtra("user");
        assertEquals(zhang.id, author.getId());
        // Opening the author starts another screen and leaves the detail running.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void likesAVideoThatCameWithoutACount() {
        loginAs("13800000003");
        AppServer.Video video = AppServer.video(2);
        VideoBean bean = new VideoBean(); // no thumb-up count
        bean.setId(video.id);
        bean.setVideoUrl("files/video" + video.id + ".mp4");
        bean.setUser(new UserBean());
        ArrayList<VideoBean> data = new ArrayList<>();
        data.add(bean);
        Bundle extras = new Bundle();
        extras.putInt("item", 0);
        // With index 0 and a one-element list, the detail opens straight on this bean, without the
        // profile grid.
        extras.putParcelableArrayList("data", data);
        videos = open("/video/VideoDetail", extras).findViewById(R.id.rv_listview);
        ImageView thumb = row(videos, 0).findViewById(R.id.iv_da);
        row(videos, 0).findViewById(R.id.like_view).performClick();
        waitFor(() -> video.likes.size() == 1);
        // The shadow records which resource created the drawable, so the liked icon can be told
        // apart from the unliked one.
        waitFor(() -> shadowOf(thumb.getDrawable()).getCreatedFromResId() == R.mipmap.hc_video_dianzan_dian); // shown as liked
    }

    @Test
    public void aTapOnTheVideoAfterAPauseStartsItAgain() {
        Activity detail = openDetail();
        View shown = row(videos, 1);
        SCREENS.get(detail).pause().resume(); // the pause releases the players
        // No JZ player is current after the pause, so the tap below has to start one itself.
        assertNull(JZVideoPlayerManager.getCurrentJzvd());
        click(shown.findViewById(R.id.v_video_onclick));
        // The tapped row's own player must become the current one.
        assertEquals(shown.findViewById(R.id.mp_video), JZVideoPlayerManager.getCurrentJzvd());
    }

    @Test
    public void sharesThroughWeChatAndQqWhichAreNotInstalled() {
        openDetail();
        row(videos, 1).findViewById(R.id.tv_share).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View share = popup.getContentView();
        share.findViewById(R.id.tv_weixin).performClick();
        assertEquals("您还没有安装微信哦", ShadowToast.getTextOfLatestToast());
        // After the first target reports it is missing, the popup stays open so that another
        // target can be tried.
        assertTrue(popup.isShowing());
        share.findViewById(R.id.tv_qq).performClick(); // the QQ stand-in answers "not installed"; the popup closes
        assertFalse(popup.isShowing());
    }
}
