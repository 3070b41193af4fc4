/*
 * Tests the user search screen: keyword search, paging in tens with load-more, and opening a
 * counselor's profile from a row. The helper adds a given number of matching users to the fixture,
 * searches for them, waits for the first page of 10, then triggers load-more and waits until it
 * finishes. The tests then check how the second page changed the list.
 */
package pro.calratra.user.ui.activity.counselor.searchfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.counselor.CounselorTestSupport;

@RunWith(RobolectricTestRunner.class)
public class SearchFriendActivityTest extends CounselorTestSupport {

    private static void search(Activity activity, String text) {
        EditText keyword = activity.findViewById(R.id.et_keyword);
        keyword.setText(text);
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Searches 测试用户 among that many such users: the first page holds 10, and load-more asks
     * for the next, which has then arrived.
     */
    private static Activity searchAndLoadMore(int users) {
        // Adds users with ids from 101, IM codes "2000" plus i and nicknames ending in i; with 12
        // users the last id is 112.
        for (int i = 1; i <= users; i++) {
            AppServer.User u = new AppServer.User();
            u.id = 100 + i;
            u.code = "2000" + i;
            u.mobile = "1390000000" + i;
            u.nickname = "测试用户" + i;
            AppServer.users().add(u);
        }
        loginAs("13800000003");
        Activity friends = open("/user/SearchFriendActivity", null);
        RecyclerView list = friends.findViewById(R.id.mRecycler);
        SmartRefreshLayout refresh = friends.findViewById(R.id.refresh);
        search(friends, "测试用户");
        // The first page holds 10 rows.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Returns true because the first page was full, which allows a load-more.
        assertTrue(refresh.autoLoadmore());
        // Waits for the load to finish so callers see the second page.
        waitFor(() -> !refresh.isLoading());
        return friends;
    }

    /** Pages of 10: a full page lets load-more fetch the next, a short page ends it. */
    @Test
    public void searchesUsersPageByPage() {
        Activity friends = searchAndLoadMore(12);
        assertEquals(12, ((RecyclerView) friends.findViewById(R.id.mRecycler)).getAdapter().getItemCount());
        // With 12 users the second page holds 2, a short page, so load-more is no longer allowed.
        assertFalse(((SmartRefreshLayout) friends.findViewById(R.id.refresh)).autoLoadmore());
    }

    /** An empty later page keeps the rows of the earlier ones, without the empty view. */
    @Test
    public void emptyLaterPageKeepsTheRows() {
        Activity friends = searchAndLoadMore(10);
        // With exactly 10 users the second page is empty; the 10 rows stay and the empty view
        // remains hidden.
        assertEquals(10, ((RecyclerView) friends.findViewById(R.id.mRecycler)).getAdapter().getItemCount());
        assertEquals(View.GONE, friends.findViewById(R.id.fl_empty).getVisibility());
    }

    @Test
    public void counselorRowOpensTheProfile() {
        loginAs("13800000003");
        Activity friends = open("/user/SearchFriendActivity", null);
        RecyclerView list = friends.findViewById(R.id.mRecycler);
        search(friends, "李咨询");
        // Only user 13800000002 has this nickname.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(row(list, 0));
        Intent profile = nextStarted();
        assertTrue(profile.getComponent().getClassName().endsWith("CounselorInfoActivity"));
        assertEquals(String.valueOf(AppServer.user("13800000002").id), profile.getStringExtra("userid"));
    }
}
