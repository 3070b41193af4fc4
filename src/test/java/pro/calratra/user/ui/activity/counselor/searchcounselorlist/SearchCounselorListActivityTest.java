/*
 * Tests searching among the counselors the logged-in user follows, and unfollowing from the
 * results. The keyword filters only followed counselors and is applied on the keyboard's search
 * action.
 */
package pro.calratra.user.ui.activity.counselor.searchcounselorlist;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.counselor.CounselorTestSupport;

@RunWith(RobolectricTestRunner.class)
public class SearchCounselorListActivityTest extends CounselorTestSupport {

    @Test
    public void searchesMyCounselorsByNameAndUnfollows() {
        loginAs("13800000003"); // follows 张老师 only
        Activity search = open("/user/SearchCounselorListActivity", null);
        RecyclerView list = search.findViewById(R.id.recycler_view_list);
        EditText keyword = search.findViewById(R.id.et_keyword);
        // Before any keyword, the list shows every followed counselor; user 13800000003 follows
        // one.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        keyword.setText("李");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A name that matches no followed counselor shows the empty view, even though another
        // fixture counselor has that name.
        waitFor(() -> search.findViewById(R.id.fl_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());

        keyword.setText("张");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("张老师", ((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString());
        click(row(list, 0).findViewById(R.id.tv_delete));
        // The row goes at once, and the server's follow list empties later.
        assertEquals(0, list.getAdapter().getItemCount());
        waitFor(() -> AppServer.user("13800000003").follows.isEmpty());
    }
}
