/*
 * Launches the app through the package manager's launcher intent under Robolectric and checks the
 * tab bar of the main activity. The first tab starts selected, with the feed fragment as the
 * single visible fragment in the content container. Clicking the fifth tab must switch that
 * visible fragment to the user-center fragment. The helper below finds the one unhidden fragment
 * in that container.
 */
package pro.calratra.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pro.calratra.AppTestSupport;
import pro.calratra.shortvideo.ui.fragment.shortvideo.ShortVideoFragment;
import pro.calratra.user.ui.fragment.usercenter.UserCenterFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

    @Test
    public void launcherOpensMainScreenWithTabBar() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher entry in the manifest must resolve to MainActivity, or the rest of the test
        // would drive a screen that users never see first.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals("首页", activity.tab(0).getText().toString());
        assertEquals("我的", activity.tab(4).getText().toString());
        assertTrue(activity.findViewById(R.id.fl_content).isShown());
        assertTrue(activity.tab(0).isSelected());
        // Checking the fragment type, and not only the selected tab, proves the tab state and the
        // container content agree.
        assertTrue(shown(activity) instanceof ShortVideoFragment);

        activity.tab(4).performClick();
        assertTrue(shown(activity) instanceof UserCenterFragment);
        assertTrue(activity.tab(4).isSelected());
    }

    /** The one tab fragment that is not hidden. */
    private static Fragment shown(MainActivity activity) {
        Fragment visible = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_content && !fragment.isHidden()) {
                // Asserting null before each assignment makes the helper fail when two fragments
                // in the container are unhidden at once, which is what happens when a tab switch
                // shows the new fragment but never hides the old one.
                assertEquals(null, visible);
                visible = fragment;
            }
        }
        return visible;
    }
}
