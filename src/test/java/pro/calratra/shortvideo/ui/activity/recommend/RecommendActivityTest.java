package pro.calratra.shortvideo.ui.activity.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pro.calratra.AppTestSupport;
import pro.calratra.shortvideo.R;

@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest extends AppTestSupport {

    @Test
    public void opensWithItsPlaceholderGrid() {
        Activity screen = open("/video/Recommend", null);
        RecyclerView grid = screen.findViewById(R.id.mRecycler);
        waitFor(() -> grid.getChildCount() > 0);
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals("推荐视频", ((TextView) screen.findViewById(R.id.topTitle)).getText().toString());
        assertTrue(grid.getChildAt(0).isShown());
    }
}
