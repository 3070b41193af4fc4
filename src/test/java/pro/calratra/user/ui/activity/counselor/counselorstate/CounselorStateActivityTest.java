/*
 * Tests the counselor status screen for each application status, plus the matching switch. Each
 * test changes the fixture's Consultant record directly and then opens or resumes the screen,
 * which reads the status from the server when it loads. A user with no application is sent on to
 * the apply screen instead.
 */
package pro.calratra.user.ui.activity.counselor.counselorstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.counselor.CounselorTestSupport;

@RunWith(RobolectricTestRunner.class)
public class CounselorStateActivityTest extends CounselorTestSupport {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** 1 rejected (with the reason), 3 under review (contact support), 2 approved (switch and count). */
    @Test
    public void showsStatusOneTwoAndThree() {
        loginAs("13800000001");
        AppServer.Consultant c = AppServer.user("13800000001").consultant;
        // Each open starts a new activity that loads the status afresh, so the record can be
        // changed between opens without the three screens affecting each other.
        c.status = 1;
        c.reason = "资料不清晰";
        Activity rejected = open("/user/CounselorStateActivity", null);
        waitFor(() -> "认证未通过".equals(text(rejected, R.id.tv_shenhe_state)));
        assertEquals("资料不清晰", text(rejected, R.id.tv_shenhe_msg));
        // For a rejected application the matching switch is hidden.
        assertEquals(View.GONE, rejected.findViewById(R.id.sb_custom_miui).getVisibility());

        c.status = 3;
        Activity review = open("/user/CounselorStateActivity", null);
        waitFor(() -> "审核中".equals(text(review, R.id.tv_shenhe_state)));
        assertEquals(View.VISIBLE, review.findViewById(R.id.tv_lianxi).getVisibility());
        click(review.findViewById(R.id.tv_lianxi));
        Intent support = nextStarted();
        assertTrue(support.getComponent().getClassName().endsWith("ChatActivity"));
        // The support chat opens with the fixed id "10000" under the "id" extra.
        assertEquals("10000", support.getStringExtra("id"));

        c.status = 2;
        Activity approved = open("/user/CounselorStateActivity", null);
        waitFor(() -> approved.findViewById(R.id.sb_custom_miui).getVisibility() == View.VISIBLE);
        // The remaining count reads zero for this fixture counselor.
        assertEquals("余量：0", text(approved, R.id.tv_left_count));
        // The switch starts checked, the state the next test shows as openStatus 1.
        assertTrue(((SwitchButton) approved.findViewById(R.id.sb_custom_miui)).isChecked());
    }

    @Test
    public void switchTurnsMatchingOffAndOn() {
        loginAs("13800000001");
        AppServer.Consultant c = AppServer.user("13800000001").consultant;
        Activity state = open("/user/CounselorStateActivity", null);
        SwitchButton matching = state.findViewById(R.id.sb_custom_miui);
        waitFor(() -> matching.getVisibility() == View.VISIBLE);
        click(matching);
        // The first tap turns matching off, stored on the server as openStatus 2, and the message
        // line changes; the second tap restores openStatus 1.
        waitFor(() -> c.openStatus == 2);
        assertEquals("按钮关闭 暂停匹配推荐", text(state, R.id.tv_shenhe_msg));
        click(matching);
        waitFor(() -> c.openStatus == 1);
    }

    @Test
    public void withoutApplicationOpensTheApplyScreen() {
        loginAs("13800000003");
        Activity state = open("/user/CounselorStateActivity", null);
        // User 13800000003 has no consultant record, so the screen finishes itself and starts the
        // apply screen.
        waitFor(state::isFinishing);
        assertTrue(nextStarted().getComponent().getClassName().endsWith("ApplyCounselorActivity"));
    }

    /** Coming back after the status changed from approved to rejected shows the state label again. */
    @Test
    public void statusReloadedOnResumeShowsItsLabel() {
        loginAs("13800000001");
        AppServer.Consultant c = AppServer.user("13800000001").consultant;
        Activity state = open("/user/CounselorStateActivity", null);
        waitFor(() -> state.findViewById(R.id.sb_custom_miui).getVisibility() == View.VISIBLE);
        c.status = 1;
        // SCREENS holds the controller of each opened activity; pause and resume on the same
        // instance makes onResume reload the status, now 1.
        SCREENS.get(state).pause().resume();
        waitFor(() -> "认证未通过".equals(text(state, R.id.tv_shenhe_state)));
        // Checks that the label is visible again, not just that its text changed.
        assertEquals(View.VISIBLE, state.findViewById(R.id.tv_shenhe_state).getVisibility());
    }
}
