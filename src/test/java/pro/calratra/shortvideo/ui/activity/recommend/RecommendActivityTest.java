/*
 * Checks that the recommend grid pages the server's published videos ten at a time, and that a
 * tapped cell hands the whole loaded list and its index to the detail screen. The ten added videos
 * plus the three seeded ones make 13: the first page fills 10 and a load-more adds the last 3. The
 * detail built from that intent must list the same 13 entries.
 */
package pro.calratra.shortvideo.ui.activity.recommend;

import static org.junit.Assert.assertEquals;
import static pro.calratra.shortvideo.Screens.addVideos;
import static pro.calratra.shortvideo.Screens.text;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pro.calratra.AppTestSupport;
import pro.calratra.model.VideoBean;
import pro.calratra.shortvideo.R;

@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest extends AppTestSupport {

    @Test
    public void pagesTheServersVideosAndOpensTheTappedOneInTheDetail() {
        addVideos("13800000002", 10); // 13 published: pages of 10
        Activity screen = open("/video/Recommend", null);
        RecyclerView grid = screen.findViewById(R.id.mRecycler);
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) screen.findViewById(R.id.refresh)).autoLoadmore();
        waitFor(() -> grid.getAdapter().getItemCount() == 13);

        // Position 12 is the last and oldest entry, the seeded video whose title is checked below.
        row(grid, 12).performClick();
        Intent detail = nextStarted();
        // The detail gets the tapped index as "item" and the loaded list as "data".
        assertEquals(12, detail.getIntExtra("item", -1));
        VideoBean tapped = detail.<VideoBean>getParcelableArrayListExtra("data").get(12);
        assertEquals("如何走出情绪低谷", tapped.getName());
        RecyclerView videos = start(detail).findViewById(R.id.rv_listview);
        waitFor(() -> videos.getAdapter().getItemCount() == 13);
        assertEquals("张老师", text(row(videos, 12), R.id.tv_nickname));
    }
}
