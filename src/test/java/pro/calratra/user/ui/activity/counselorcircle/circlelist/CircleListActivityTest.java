/*
 * Robolectric tests of the counselor-circle video feed, driven through helpers inherited from
 * CounselorTestSupport that open screens by route, click, wait and read rows. One test seeds extra
 * videos and checks that the feed loads in pages of ten and stops asking for more after a short
 * page. The other drives the first row's like, follow, share and buy controls. It checks both the
 * row's views and the AppServer records that the requests change, reading that shared in-memory
 * state directly.
 */
package pro.calratra.user.ui.activity.counselorcircle.circlelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pro.calratra.shortvideo.Screens.addVideos;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import appserver.AppServer;
import pro.calratra.model.AskVideoInfo;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.counselor.CounselorTestSupport;

@RunWith(RobolectricTestRunner.class)
public class CircleListActivityTest extends CounselorTestSupport {

    @Test
    public void pagesTenVideosAtATimeUntilAShortPage() {
        // The eleven added videos plus the seeded ones make 14, so page one holds 10 and page two
        // the remaining 4, which is the short page.
        addVideos("13800000002", 11); // 14 approved
        Activity circle = open("/user/CircleListActivity", null);
        RecyclerView feed = circle.findViewById(R.id.rv_listview);
        SmartRefreshLayout refresh = circle.findViewById(R.id.refresh);
        waitFor(() -> feed.getAdapter().getItemCount() == 10);
        // A true result is taken as the load-more having started, so the second page is requested
        // next.
        assertTrue(refresh.autoLoadmore()); // the end of the list is reached
        waitFor(() -> feed.getAdapter().getItemCount() == 14);
        // Idling a second of main-looper time lets the finished load settle before asking again;
        // the 4-item page must leave autoLoadmore returning false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(refresh.autoLoadmore());
    }

    @Test
    public void feedLikesFollowsSharesAndBuys() {
        loginAs("13800000003");
        AppServer.User wang = AppServer.user("13800000003");
        AppServer.User li = AppServer.user("13800000002");
        // Index 2 is the newest video, which the feed shows in row 0, so the row and this record
        // are the same video.
        AppServer.Video liVideo = AppServer.videos().get(2); // newest: 李咨询 职场压力怎么缓解
        Activity circle = open("/user/CircleListActivity", null);
        RecyclerView feed = circle.findViewById(R.id.rv_listview);
        waitFor(() -> feed.getAdapter().getItemCount() == 3);
        View first = row(feed, 0);
        assertEquals("职场压力怎么缓解", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        TextView follow = first.findViewById(R.id.tv_guanzhu);
        assertEquals("+ 关注", follow.getText().toString());

        click(first.findViewById(R.id.iv_zan));
        // Both the server record and the row's counter are awaited, since the request and the
        // rebinding happen asynchronously and in that order.
        waitFor(() -> liVideo.likes.contains(wang.id));
        waitFor(() -> "1".equals(((TextView) first.findViewById(R.id.iv_zan)).getText().toString()));

        click(follow);
        waitFor(() -> "已关注".equals(follow.getText().toString()));
        assertTrue(wang.follows.contains(li.id));

        click(first.findViewById(R.id.iv_share));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        click(first.findViewById(R.id.tv_buy));
        // Buying opens a chat with the video's owner: the owner's code goes in "id" and the video
        // travels as the parcelable "goods".
        Intent chat = nextStarted();
        assertTrue(chat.getComponent().getClassName().endsWith("ChatActivity"));
        assertEquals(li.code, chat.getStringExtra("id"));
        assertEquals("职场压力怎么缓解", ((AskVideoInfo) chat.getParcelableExtra("goods")).getTitle());
        waitFor(() -> liVideo.wants.contains(wang.id));

        // 小王 is no counselor: no "my videos"
        click(circle.findViewById(R.id.top_right));
        // The top-right button leads to the user's own videos only for counselors, so this user
        // gets a toast instead.
        assertEquals("请先申请顾问", ShadowToast.getTextOfLatestToast());
    }
}
