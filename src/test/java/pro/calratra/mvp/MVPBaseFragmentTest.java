/*
 * Checks that removing the user center fragment from MainActivity leaves MainActivity on
 * AppManager's stack, because finishing by class afterwards still finishes it.
 */
package pro.calratra.mvp;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pro.calratra.AppTestSupport;
import pro.calratra.shortvideo.MainActivity;
import pro.calratra.shortvideo.R;
import pro.calratra.ui.activity.AppManager;
import pro.calratra.user.ui.fragment.usercenter.UserCenterFragment;

@RunWith(RobolectricTestRunner.class)
public class MVPBaseFragmentTest extends AppTestSupport {

    @Test
    public void removedFragmentLeavesItsHostOnTheActivityStack() {
        MainActivity main = launchMain(R.id.tab_user);
        Fragment user = null;
        // The loop keeps the last UserCenterFragment found, so the user tab must have added one.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserCenterFragment) {
                user = fragment;
            }
        }
        // commitNow removes the fragment at once, before the stack is used.
        main.getSupportFragmentManager().beginTransaction().remove(user).commitNow();

        AppManager.getInstance().finishActivitysByClassName(MainActivity.class);
        assertTrue(main.isFinishing());
    }
}
