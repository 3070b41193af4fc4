/*
 * Launches MainActivity on its feed tab and drives the short-video feed fragment. The tests cover
 * paging as rows three from the end are reached, pull-to-refresh, an emptied list, likes, share,
 * follow, posting in the comments popup, the login gate on the followed tab, downloading a clip
 * for the follow recorder, and JZ playback that stops on pause. recordPages puts a recording
 * HttpProxy subclass into the singleton field by reflection. openFeed waits on the proxy's reply
 * count, so that both the first load and the onResume reload have been handled before a test looks
 * at rows. The controller, feed and list fields are set by openFeed and are shared by the test
 * that calls it.
 */
package pro.calratra.shortvideo.ui.fragment.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pro.calratra.shortvideo.Screens.addVideos;
import static pro.calratra.shortvideo.Screens.text;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import appserver.AppServer;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayerManager;
import pro.calratra.AppTestSupport;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;
import pro.calratra.shortvideo.MainActivity;
import pro.calratra.shortvideo.R;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoFragmentTest extends AppTestSupport {

    private ActivityController<MainActivity> controller;
    private ShortVideoFragment feed;
    private RecyclerView list;
    /** The page of every video list request, and how many of their replies the feed has taken. */
    private final List<String> pages = new ArrayList<>();
    /**
     * Counted after the feed's own listener has run, so a value of 2 means both replies have been
     * bound, not just received.
     */
    private int answered;

    /**
     * Launches the app (feed tab) and waits for the first page and for the reload that onResume
     * asks for at the same time: a reload that came later would swap the rows' videos under the test.
     */
    private void openFeed(int expected) {
        // The proxy goes in before launch so that the first page request is already recorded and
        // counted.
        recordPages();
        // Reset because a test may open the feed twice and must wait for the second launch's two
        // replies.
        answered = 0;
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            // The feed fragment is picked out by type from the fragments of the freshly built
            // activity.
            if (f instanceof ShortVideoFragment) feed = (ShortVideoFragment) f;
        }
        list = feed.getView().findViewById(R.id.rv_listview);
        // Both conditions are needed: the count alone could match before the second reply lands
        // and replaces the rows.
        waitFor(() -> answered >= 2 && list.getAdapter().getItemCount() == expected);
    }

    private View item(int position) {
        return row(list, position);
    }

    @Test
    public void pagesAsTheListScrollsAndPullRefreshes() {
        addVideos("13800000002", 10); // 13 published: pages of 10
        openFeed(10);
        // Newest first, so the last added video, 视频9 with id 109, is on top.
        assertEquals("视频9", text(item(0), R.id.tv_title));
        item(7); // three from the end: the next page
        // The 10 of page one plus the last 3 of page two.
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        assertEquals("如何走出情绪低谷", text(item(12), R.id.tv_title));

        // With video 109 gone the server has 12; the refresh restarts at page one, so 10 rows are
        // shown, topped by 视频8.
        AppServer.videos().remove(AppServer.video(109));
        ((SmartRefreshLayout) feed.getView().findViewById(R.id.refresh)).autoRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("视频8", text(item(0), R.id.tv_title));
    }

    @Test
    public void asksEachLaterPageOnce() {
        addVideos("13800000002", 17); // 20 published: two full pages, then an empty one
        openFeed(10);
        // Reaching row 7, three from the end of 10, asks for page 2.
        item(7);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        item(17); // three from the end: page 3, empty
        // Reaching rows near the end again must not repeat a request for the empty page, and after
        // an empty page no later page is asked for.
        item(11); item(13); item(15); item(17); // back over it
        // Idling lets any request posted by those binds be sent, so the page counts below are
        // final.
        shadowOf(Looper.getMainLooper()).idle();
        // Page 3 must appear exactly once in the recorded requests.
        assertEquals(1, Collections.frequency(pages, "3"));
        assertFalse(pages.contains("4"));
    }

    /** Puts in an HttpProxy to the server that notes the page of every video list request and counts its reply. */
    private void recordPages() {
        // Requests go to the local test server on its current port, through the real request code
        // of the superclass.
        HttpProxy proxy = new HttpProxy(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + SERVER.getAddress().getPort() + "/api/") {
            @Override
            public void videoList(String pageNum, String pageSize, String keywords, HttpNetListener listener) {
                // The page is noted before delegating, so even a request that then fails is
                // recorded.
                pages.add(pageNum);
                super.videoList(pageNum, pageSize, keywords, new HttpNetListener() {
                    @Override
                    public void netSuccess(String datas, String message) {
                        // The feed's listener runs first and the count goes up after it, so waits
                        // on the count also cover the feed's own handling.
                        listener.netSuccess(datas, message);
                        answered++;
                    }

                    @Override
                    public void netFail(String message) {
                        listener.netFail(message);
                        answered++;
                    }

                    @Override
                    public void onNetError() {
                        listener.onNetError();
                        answered++;
                    }
                });
            }
        };
        try {
            Field instance = HttpProxy.class.getDeclaredField("instance");
            instance.setAccessible(true);
            // The static field is private, so it is replaced by reflection; later lookups of the
            // singleton then get this recording proxy.
            instance.set(null, proxy);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test at once, so it never goes on with requests that are
            // not recorded.
            throw new AssertionError(e);
        }
    }

    @Test
    public void anEmptiedListScrollsAndDrags() {
        // With no videos added, the seed gives 3 published videos.
        openFeed(3);
        item(0);
        feed.getView().findViewById(R.id.tv_tuijian).performClick(); // the list empties until page 1 comes
        // Scrolling while the list is empty must not throw.
        list.scrollBy(0, 2000);

        // Page one comes back, filling the 3 rows again.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        feed.getView().findViewById(R.id.tv_guanzhu).performClick(); // logged out: no followed videos
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 1000, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500, 600, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 500, 600, 0));
        // A 400-pixel upward drag ends after a second; with no followed videos there is nothing to
        // move to, and the list must cope with being empty.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 500, 600, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The list is still empty after the drag settles.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void likeAndUnlikeMoveTheCountOnTheServer() {
        loginAs("13800000003");
        openFeed(3);
        // The server keeps videos oldest first, so index 2 is the newest, which the feed shows at
        // row 0.
        AppServer.Video video = AppServer.videos().get(2); // newest first
        View row = item(0);
        row.findViewById(R.id.like_view).performClick();
        // The count on the row reads 1 once the like reply is bound.
        waitFor(() -> "1".equals(text(row, R.id.tv_dianzan)));
        assertEquals(1, video.likes.size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // the like animation ends
        assertTrue(row.findViewById(R.id.like_view).isClickable());
        row.findViewById(R.id.like_view).performClick();
        // The second tap unlikes, and both the row and the server go back to zero.
        waitFor(() -> "0".equals(text(row, R.id.tv_dianzan)));
        assertTrue(video.likes.isEmpty());
    }

    @Test
    public void shareOpensTheSharePopup() {
        openFeed(3);
        item(0).findViewById(R.id.tv_share).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertNotNull(popup.getContentView().findViewById(R.id.tv_weixin));
    }

    @Test
    public void followsTheAuthor() {
        AppServer.User wang = AppServer.user("13800000003");
        loginAs(wang.mobile);
        openFeed(3);
        item(0).findViewById(R.id.iv_guanzhu).performClick(); // 李咨询's video
        // Following from the row reaches the server as an entry in the viewer's follow list.
        waitFor(() -> wang.follows.contains(AppServer.user("13800000002").id));
    }

    @Test
    public void commentsPopupListsAndPosts() {
        loginAs("13800000003");
        openFeed(3);
        View row = item(2); // 如何走出情绪低谷, one comment
        row.findViewById(R.id.tv_comment).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView comments = popup.findViewById(R.id.rl_listview);
        waitFor(() -> comments.getAdapter().getItemCount() == 2); // one comment and the blank row
        ((EditText) popup.findViewById(R.id.et_comment_content)).setText(" 很有帮助 ");
        popup.findViewById(R.id.tv_push).performClick();
        // One more row for the new comment, next to the seeded comment and the blank row.
        waitFor(() -> comments.getAdapter().getItemCount() == 3);
        // The new comment comes after the seeded one in the server's list.
        assertEquals("很有帮助", AppServer.comments().get(1).content);
        // The row's comment count goes from 1 to 2 without a reload of the feed.
        assertEquals("2", text(row, R.id.tv_comment));
    }

    @Test
    public void followedTabAsksToLogInThenShowsFollowedVideos() {
        openFeed(3);
        feed.getView().findViewById(R.id.tv_guanzhu).performClick();
        // When logged out, the followed tab shows its no-login panel and clears the list.
        assertEquals(View.VISIBLE, feed.getView().findViewById(R.id.ll_nologin).getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        feed.getView().findViewById(R.id.tv_login).performClick();
        // The login button starts the login activity, named here by class name only.
        assertEquals("pro.calratra.user.ui.activity.userlogin.UserLoginActivity", nextStarted().getComponent().getClassName());

        loginAs("13800000003"); // the login opens the main screen again
        // The feed is launched again instead of reused, as after a real login.
        openFeed(3);
        feed.getView().findViewById(R.id.tv_guanzhu).performClick();
        // The viewer follows one author who has both followed videos, so both rows carry his name.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("张老师", text(item(0), R.id.tv_nickname));
        assertEquals("张老师", text(item(1), R.id.tv_nickname));
        // With rows present, the no-data panel stays hidden.
        assertEquals(View.GONE, feed.getView().findViewById(R.id.ll_nodata).getVisibility());
    }

    @Test
    public void shootTheSameDownloadsTheClipAndOpensTheRecorder() throws Exception {
        openFeed(3);
        byte[] clip = {1, 2, 3, 4, 5};
        // Row 0 plays video3.mp4, as the playback test shows, so the server hands out this clip
        // for it.
        AppServer.files().put("video3.mp4", clip);
        item(0).findViewById(R.id.tv_to_play).performClick();
        Intent started = nextStarted();
        assertEquals("com.tencent.qcloud.ugckit.videoediter.TCVideoFollowRecordActivity", started.getComponent().getClassName());
        File saved = new File(started.getStringExtra("key_video_editer_path"));
        // The clip is saved under external storage before the recorder opens.
        assertTrue(saved.getPath().startsWith(Environment.getExternalStorageDirectory().getPath()));
        // Five bytes show the whole body was written to the file.
        assertEquals(5, Files.readAllBytes(saved.toPath()).length);
    }

    @Test
    public void playsTheShownVideoThroughJiaoZiAndStopsWhenLeft() {
        openFeed(3);
        View row = item(0);
        // The top row's player becomes the current one as soon as the feed has loaded.
        assertEquals(row.findViewById(R.id.mp_video), JZVideoPlayerManager.getCurrentJzvd());
        assertTrue(String.valueOf(JZMediaManager.getCurrentDataSource()).endsWith("/files/video3.mp4"));
        controller.pause();
        // Pausing the activity releases the player, so none is current.
        assertNull(JZVideoPlayerManager.getCurrentJzvd());
    }
}
