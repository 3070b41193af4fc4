/*
 * Tests the counselor tab of the main screen with Robolectric, against the in-process AppServer
 * fixture. It covers the list of followed counselors, the search and fans entries, and the
 * unfollow button. Each test logs in, launches the main activity on the counselor tab and only
 * then asserts. Loads are asynchronous, so results are awaited with waitFor, and started screens
 * are read back one at a time with nextStarted.
 */
package pro.calratra.user.ui.activity.counselor.counselor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import pro.calratra.shortvideo.MainActivity;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.counselor.CounselorTestSupport;

@RunWith(RobolectricTestRunner.class)
public class CounselorFragmentTest extends CounselorTestSupport {

    @Test
    public void listsOpensUnfollowsSearchesAndGatesFans() {
        loginAs("13800000003"); // 小王 follows 张老师
        MainActivity main = launchMain(R.id.tab_counselor);
        RecyclerView list = main.findViewById(R.id.recy_view);
        // The list fills from an asynchronous request, so the first row must exist before its
        // title can be read or tapped.
        waitFor(() -> row(list, 0) != null);
        assertEquals("张老师", ((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString());

        click(row(list, 0));
        Intent profile = nextStarted();
        assertTrue(profile.getComponent().getClassName().endsWith("CounselorInfoActivity"));
        // The profile screen is keyed by the counselor's numeric id, sent as a string extra; here
        // that is the id of user 13800000001, whom the logged-in user follows.
        assertEquals(String.valueOf(AppServer.user("13800000001").id), profile.getStringExtra("userid"));

        click(main.findViewById(R.id.rl_search));
        assertTrue(nextStarted().getComponent().getClassName().endsWith("SearchCounselorListActivity"));

        // 小王 is no counselor: the fans entry stays closed
        click(main.findViewById(R.id.ll_juece));
        // A non-counselor gets only this toast, and no activity is started for the tap.
        assertEquals("请申请为顾问", ShadowToast.getTextOfLatestToast());

        click(row(list, 0).findViewById(R.id.tv_delete));
        // The adapter drops the row at once, before the server call ends; the server's follow list
        // empties later, which is why the next step polls for it.
        assertEquals(0, list.getAdapter().getItemCount());
        waitFor(() -> AppServer.user("13800000003").follows.isEmpty());
    }

    @Test
    public void approvedCounselorOpensFans() {
        loginAs("13800000001");
        MainActivity main = launchMain(R.id.tab_counselor);
        ImageView fansIcon = main.findViewById(R.id.iv_tuanfenicon);
        // The fans icon switches to the approved drawable only after the consultant status has
        // loaded, so waiting on its resource id orders the tap after that load.
        waitFor(() -> shadowOf(fansIcon.getDrawable()).getCreatedFromResId() == R.mipmap.at_cou_tuanfen);
        click(main.findViewById(R.id.ll_juece));
        assertTrue(nextStarted().getComponent().getClassName().endsWith("UserFansActivity"));
    }

    /** Back on the tab with no answer yet, the emptied list shows no stale row to tap. */
    @Test
    public void resumeWithoutAnAnswerShowsNoStaleRow() throws Exception {
        loginAs("13800000003");
        MainActivity main = launchMain(R.id.tab_counselor);
        RecyclerView list = main.findViewById(R.id.recy_view);
        waitFor(() -> row(list, 0) != null);
        // Offline, the reload on resume gets no answer, which is the case under test.
        goOffline();
        FragmentManager fm = main.getSupportFragmentManager();
        for (Fragment tab : fm.getFragments()) {
            if (tab instanceof CounselorFragment) { // paused and resumed, as when the app comes back
                // Capping the fragment at STARTED runs its pause callbacks, and lifting the cap to
                // RESUMED runs onResume again, the same sequence as returning from the background.
                fm.beginTransaction().setMaxLifecycle(tab, Lifecycle.State.STARTED).commitNow();
                fm.beginTransaction().setMaxLifecycle(tab, Lifecycle.State.RESUMED).commitNow();
            }
        }
        // Passes only when the list holds no child views after the unanswered reload, so no row
        // from before going offline is left to tap.
        waitFor(() -> list.getChildCount() == 0);
    }
}
