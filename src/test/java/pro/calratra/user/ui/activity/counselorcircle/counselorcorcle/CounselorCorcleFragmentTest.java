/*
 * Checks the main screen's circle tab: the new-video badge and dot show while there are unseen
 * videos, and both hide once the circle entry is clicked. That click also starts the circle list
 * and stores a newest-video id in GlobalCache.
 */
package pro.calratra.user.ui.activity.counselorcircle.counselorcorcle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pro.calratra.common.db.GlobalCache;
import pro.calratra.shortvideo.MainActivity;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.counselor.CounselorTestSupport;

@RunWith(RobolectricTestRunner.class)
public class CounselorCorcleFragmentTest extends CounselorTestSupport {

    @Test
    public void newVideoMarkerUntilTheCircleIsOpened() {
        loginAs("13800000003");
        MainActivity main = launchMain(R.id.tab_circle);
        View badge = main.findViewById(R.id.fl_userinfo);
        View dot = main.findViewById(R.id.v_circle_dot);
        // The badge appears only after the tab's asynchronous load, so it is awaited; the dot is
        // expected visible at the same moment.
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, dot.getVisibility());

        click(main.findViewById(R.id.ll_guwenquan));
        // Both markers are hidden at once on the click, before the started list screen has loaded
        // anything.
        assertEquals(View.GONE, badge.getVisibility());
        assertEquals(View.GONE, dot.getVisibility());
        assertTrue(nextStarted().getComponent().getClassName().endsWith("CircleListActivity"));
        assertEquals("3", GlobalCache.getInstance(RuntimeEnvironment.getApplication()).getNewVideoId());
    }
}
