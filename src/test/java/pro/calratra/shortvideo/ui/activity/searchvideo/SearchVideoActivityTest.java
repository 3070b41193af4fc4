/*
 * Drives the search screen. A keyword typed into the field and sent with the search editor action
 * fills the result grid; a second keyword replaces the results instead of adding to them; a tapped
 * result opens the detail with the found list. The second test pages a twelve-result search ten at
 * a time and checks that a load-more that failed offline is asked again once the network is back.
 */
package pro.calratra.shortvideo.ui.activity.searchvideo;

import static org.junit.Assert.assertEquals;
import static pro.calratra.shortvideo.Screens.addVideos;
import static pro.calratra.shortvideo.Screens.loadMoreOfflineThenOnline;
import static pro.calratra.shortvideo.Screens.text;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pro.calratra.AppTestSupport;
import pro.calratra.shortvideo.R;

@RunWith(RobolectricTestRunner.class)
public class SearchVideoActivityTest extends AppTestSupport {

    @Test
    public void findsVideosByKeywordAndOpensTheTappedOneInTheDetail() {
        Activity search = open("/video/SearchVideo", null);
        EditText keyword = search.findViewById(R.id.et_keyword);
        RecyclerView grid = search.findViewById(R.id.recycler);
        keyword.setText("压力");
        // onEditorAction with the search action runs the field's editor-action handling the way
        // the keyboard's search key would, without a soft keyboard.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals("李咨询", text(row(grid, 0), R.id.tv_nickname));

        // Exactly one result is expected, so the padding spaces must not stop the match.
        keyword.setText(" 亲子 "); // a new keyword replaces the results
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The wait is on the name, not the count, because the count is 1 both before and after
        // this search.
        waitFor(() -> "张老师".equals(text(row(grid, 0), R.id.tv_nickname)));
        assertEquals(1, grid.getAdapter().getItemCount());

        row(grid, 0).performClick();
        Activity detail = start(nextStarted());
        RecyclerView videos = detail.findViewById(R.id.rv_listview);
        waitFor(() -> videos.getAdapter().getItemCount() == 1);
        assertEquals("张老师", text(row(videos, 0), R.id.tv_nickname));
    }

    @Test
    public void aFailedLoadMoreEndsWithItsErrorAndIsAskedAgain() throws Exception {
        addVideos("13800000002", 12); // 视频0 to 视频11, pages of 10
        Activity search = open("/video/SearchVideo", null);
        EditText keyword = search.findViewById(R.id.et_keyword);
        RecyclerView grid = search.findViewById(R.id.recycler);
        SmartRefreshLayout refresh = search.findViewById(R.id.refresh);
        keyword.setText("视频");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Only the twelve added titles contain the keyword, so page one holds 10 and page two the
        // last 2.
        waitFor(() -> grid.getAdapter().getItemCount() == 10);

        loadMoreOfflineThenOnline(refresh); // page 2 fails, then is asked again
        // 10 from the first page plus the 2 from the retried second page.
        waitFor(() -> grid.getAdapter().getItemCount() == 12);
    }
}
