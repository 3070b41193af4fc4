/*
 * Robolectric tests of the set-password screen, run against the local app server whose state
 * AppServer exposes. One test signs in, types the same new password into both fields, submits, and
 * checks that the server now holds it. The other submits after goOffline and checks that the
 * stored password is still the seeded 123456.
 */
package pro.calratra.user.ui.activity.setpassword;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.AccountTestSupport;

@RunWith(RobolectricTestRunner.class)
public class SetPasswordActivityTest extends AccountTestSupport {

    @Test
    public void setsThePasswordOfTheLoggedInUser() throws Exception {
        loginAs("13800000003");
        SetPasswordActivity screen = open("/user/setpassword", null);
        type(screen, R.id.et_password, "newpass");
        type(screen, R.id.et_qr_password, "newpass");
        click(screen.findViewById(R.id.tv_submit));
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reading the user back from AppServer checks the server's own state, not only the toast
        // the screen showed.
        assertEquals("newpass", AppServer.user("13800000003").password);
    }

    @Test
    public void networkFailureEndsTheLoading() throws Exception {
        loginAs("13800000003");
        SetPasswordActivity screen = open("/user/setpassword", null);
        goOffline();
        type(screen, R.id.et_password, "newpass");
        type(screen, R.id.et_qr_password, "newpass");
        clickUntilLoaded(screen.findViewById(R.id.tv_submit));
        assertEquals("123456", AppServer.user("13800000003").password);
    }
}
