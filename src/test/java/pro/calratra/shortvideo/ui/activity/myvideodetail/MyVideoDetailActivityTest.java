/*
 * Drives the detail screen for the logged-in user's own video, opened by route with the video id
 * as an extra, against the seeded in-process AppServer. The first test checks that the clip plays,
 * opens the comment and share popups, deletes the video through the confirmation dialog, and then
 * sees the published grid shrink. The other two tests cover an offline load after which comments
 * still open, and a blank comment row that must not keep an earlier comment's text once the list
 * reloads. Each popup is read through the application shadow's latest popup window, so each check
 * sees the window opened just before it.
 */
package pro.calratra.shortvideo.ui.activity.myvideodetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pro.calratra.shortvideo.Screens.text;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import appserver.AppServer;
import cn.jzvd.JZMediaManager;
import pro.calratra.AppTestSupport;
import pro.calratra.shortvideo.R;

@RunWith(RobolectricTestRunner.class)
public class MyVideoDetailActivityTest extends AppTestSupport {

    @Test
    public void playsListsCommentsAndDeletesMyVideo() {
        loginAs("13800000001");
        AppServer.Video mine = AppServer.video(1); // 如何走出情绪低谷, one comment
        Bundle extras = new Bundle();
        extras.putString("id", String.valueOf(mine.id));
        Activity screen = open("/video/MyVideoDetail", extras);
        View root = screen.getWindow().getDecorView();
        // The count text reads 1 only once the detail reply has been bound, so the player source
        // is checked after the request has been answered.
        waitFor(() -> "1".equals(text(root, R.id.tv_comment_count)));
        // Only the file-name ending is compared, which leaves the server's base address free.
        assertTrue(String.valueOf(JZMediaManager.getCurrentDataSource()).endsWith("video" + mine.id + ".mp4"));

        screen.findViewById(R.id.rl_comment_view).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView comments = popup.findViewById(R.id.rl_listview);
        waitFor(() -> comments.getAdapter().getItemCount() == 2); // the comment and the blank row
        // On this screen the popup's input area is hidden, so only the list shows.
        assertEquals(View.GONE, popup.findViewById(R.id.ll_comment_view).getVisibility());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame

        screen.findViewById(R.id.iv_share).performClick();
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_weixin));
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.tv_delete).performClick();
        // The delete request goes out only after the positive button of the latest alert dialog is
        // pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The video is gone from the server itself, not only from the screen.
        assertNull(AppServer.video(mine.id));
        // The finish is checked only after the looper has advanced a second, which allows for a
        // close that is delayed after the toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.isFinishing());

        // My videos, published tab: the "publish" tile and my other video
        FragmentActivity myVideos = (FragmentActivity) open("/user/MyVideo", null);
        // The first fragment of the my-videos screen is taken as the published tab, whose grid
        // starts with a tile and then lists each video left.
        RecyclerView published = myVideos.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.mRecycler);
        waitFor(() -> published.getAdapter().getItemCount() == 2);
    }

    @Test
    public void offlineTheFailedDetailIsShownAndCommentsStillOpen() throws Exception {
        // Every request fails from here on, so the detail gets the network-error toast and no
        // data.
        goOffline();
        Bundle extras = new Bundle();
        extras.putString("id", "1");
        Activity screen = open("/video/MyVideoDetail", extras);
        waitFor(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));

        click(screen.findViewById(R.id.rl_comment_view));
        // Even with no detail loaded, the comment area must still open its popup.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void theBlankLastCommentRowShowsNoEarlierComment() {
        AppServer.Comment second = new AppServer.Comment();
        second.id = 99; second.videoId = 1; second.userId = AppServer.user("13800000003").id;
        second.content = "第二条"; second.createdAt = "2024-01-02 10:00:00";
        // The comment is added before the screen opens, so the first load lists two comments plus
        // the blank row, three items in all.
        AppServer.comments().add(second);
        Bundle extras = new Bundle();
        extras.putString("id", "1");
        Activity screen = open("/video/MyVideoDetail", extras);
        // the detail's reply builds the comment popup anew: open the comments after it
        waitFor(() -> "2".equals(text(screen.getWindow().getDecorView(), R.id.tv_comment_count)));
        click(screen.findViewById(R.id.rl_comment_view));
        RecyclerView comments = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_listview);
        waitFor(() -> comments.getAdapter().getItemCount() == 3);
        // Row 1 is bound here while it still holds a real comment, so the same position has shown
        // text before it becomes the blank row.
        row(comments, 1);

        AppServer.comments().remove(second); // gone when the comments open again
        click(screen.findViewById(R.id.rl_comment_view));
        // The reopened popup reloads from the server: one comment and the blank row.
        waitFor(() -> comments.getAdapter().getItemCount() == 2);
        View blank = row(comments, 1);
        // A hidden blank row passes either way; the check fails only when a visible blank row
        // still shows the earlier comment's text.
        assertEquals("", blank.getVisibility() == View.VISIBLE ? text(blank, R.id.tv_content) : "");
    }
}
