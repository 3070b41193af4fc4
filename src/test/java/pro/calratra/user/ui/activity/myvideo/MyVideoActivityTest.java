/*
 * Tests the user's own-videos screen, whose pager holds published, wanted and liked tabs. Each tab
 * is a fragment with its own grid. The grid helper finds a tab among the fragments the activity
 * currently has, so a tab must have been created, for example by paging to it, before its grid is
 * looked up. In the published grid, cell 0 is a record cell, so video titles start at position 1
 * and every count includes that extra cell.
 */
package pro.calratra.user.ui.activity.myvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.counselor.CounselorTestSupport;
import pro.calratra.user.ui.activity.myvideo.mylikeviewo.MyLikeViewoFragment;
import pro.calratra.user.ui.activity.myvideo.mypushvideo.MyPushVideoFragment;
import pro.calratra.user.ui.activity.myvideo.mywantbuy.MyWantBuyFragment;

@RunWith(RobolectricTestRunner.class)
public class MyVideoActivityTest extends CounselorTestSupport {

    /**
     * Returns the first attached fragment of the given class's recycler, and fails the test with
     * the tab's name if none is attached yet.
     */
    private static RecyclerView grid(FragmentActivity activity, Class<?> tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(R.id.mRecycler);
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /**
     * Reads a cell's title text; the position counts the record cell in the published grid.
     */
    private static String title(RecyclerView grid, int position) {
        return ((TextView) row(grid, position).findViewById(R.id.tv_video_name)).getText().toString();
    }

    @Test
    public void publishedPlaysDeletesAndRecords() {
        loginAs("13800000001"); // 张老师: 如何走出情绪低谷, 亲子沟通的三个方法
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity mine = open("/user/MyVideo", null);
        RecyclerView published = grid(mine, MyPushVideoFragment.class);
        // Three cells: the record cell and this user's two published videos.
        waitFor(() -> published.getAdapter().getItemCount() == 3);
        assertEquals("亲子沟通的三个方法", title(published, 1));

        click(row(published, 1));
        Intent play = nextStarted();
        assertTrue(play.getComponent().getClassName().endsWith("VideoPlayActivity"));
        // Clicking a video cell starts the player with the video's URL, which ends with that
        // video's file path.
        assertTrue(play.getStringExtra("url").endsWith("files/video2.mp4"));

        click(row(published, 1).findViewById(R.id.iv_close));
        // Deleting video 2 removes it on the server and from the grid, leaving the record cell and
        // one video.
        waitFor(() -> AppServer.video(2) == null && published.getAdapter().getItemCount() == 2);
        assertEquals("如何走出情绪低谷", title(published, 1));

        // cell 0 records; the recorder's clip goes on to publishing
        click(row(published, 0));
        Intent recorder = nextStarted();
        assertTrue(recorder.getComponent().getClassName().endsWith("AliyunVideoRecorder"));
        // The recorder's answer is fed back with a result type and an output path. The screen
        // passes that path on to publishing as "videoPath".
        shadowOf(mine).receiveResult(recorder, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 4002).putExtra("output_path", "/sdcard/record.mp4"));
        Intent publish = nextStarted();
        assertTrue(publish.getComponent().getClassName().endsWith("PublishVideoActivity"));
        assertEquals("/sdcard/record.mp4", publish.getStringExtra("videoPath"));
    }

    /** Later pages go on where the first ended: 20 videos give 20 cells and the record cell. */
    @Test
    public void publishedPagesMissNoVideo() {
        AppServer.User zhang = AppServer.user("13800000001");
        // Eighteen added videos plus the user's two seeded ones make 20, so all of them plus the
        // record cell give 21 cells.
        for (int i = 0; i < 18; i++) {
            AppServer.Video v = new AppServer.Video();
            v.id = 100 + i; v.userId = zhang.id; v.approveStatus = 2; v.title = "视频" + i; v.videoUrl = "files/video1.mp4";
            AppServer.videos().add(v);
        }
        loginAs("13800000001");
        RecyclerView published = grid(open("/user/MyVideo", null), MyPushVideoFragment.class);
        // The first load shows 15 cells, the record cell included. The second load must continue
        // from there so that none of the 20 videos is skipped or repeated.
        waitFor(() -> published.getAdapter().getItemCount() == 15);
        assertTrue(((SmartRefreshLayout) published.getParent()).autoLoadmore());
        waitFor(() -> published.getAdapter().getItemCount() == 21);
    }

    @Test
    public void wantToAskAndLikedTabs() {
        AppServer.User zhang = AppServer.user("13800000001");
        // One wanted video and one liked video are seeded, so each of those tabs lists exactly
        // one.
        AppServer.video(3).wants.add(zhang.id);
        AppServer.video(1).likes.add(zhang.id);
        loginAs("13800000001");
        FragmentActivity mine = open("/user/MyVideo", null);
        ViewPager pager = mine.findViewById(R.id.view_pager);
        // Paging to each tab before looking up its grid makes sure that tab's fragment exists.
        pager.setCurrentItem(1);
        RecyclerView wanted = grid(mine, MyWantBuyFragment.class);
        waitFor(() -> wanted.getAdapter().getItemCount() == 1);
        assertEquals("职场压力怎么缓解", title(wanted, 0));
        pager.setCurrentItem(2);
        RecyclerView liked = grid(mine, MyLikeViewoFragment.class);
        waitFor(() -> liked.getAdapter().getItemCount() == 1);
        assertEquals("如何走出情绪低谷", title(liked, 0));
    }
}
