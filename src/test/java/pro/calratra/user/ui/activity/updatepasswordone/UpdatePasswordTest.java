/*
 * Tests the two-step password change for the logged-in number. Step one verifies an SMS code. Step
 * two takes the old password, the new one twice and a fresh code. The first test walks the whole
 * path, then checks both the server's stored password and that the password-login screen is
 * started afterwards. The second checks the empty-code and wrong-code refusals on step one. The
 * third checks that an offline submit of step two leaves the password unchanged.
 */
package pro.calratra.user.ui.activity.updatepasswordone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.AccountTestSupport;
import pro.calratra.user.ui.activity.passwordlogin.PasswordLoginActivity;

@RunWith(RobolectricTestRunner.class)
public class UpdatePasswordTest extends AccountTestSupport {

    @Test
    public void verifiedCodeLeadsToStepTwoWhichChangesThePassword() throws Exception {
        loginAs("13800000003");
        UpdatePasswordOneActivity one = open("/user/UpdatePasswordOne", null);
        click(one.findViewById(R.id.tv_getcode));
        // Nothing is typed into et_code here, so this condition holds only once step one has
        // filled the field itself with the code the server stored for the number.
        waitFor(() -> text(one, R.id.et_code).equals(AppServer.codes().get("13800000003")));
        click(one.findViewById(R.id.tv_submit));
        Activity two = start(nextStarted());
        click(two.findViewById(R.id.tv_getcode));
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(two, R.id.et_old_password, "123456");
        type(two, R.id.et_password, "newpass");
        type(two, R.id.et_qr_password, "newpass");
        // The code is read again after the second send, which replaced the server's entry for this
        // number, so it is the latest one rather than step one's.
        type(two, R.id.et_code, AppServer.codes().get("13800000003"));
        click(two.findViewById(R.id.tv_submit));
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("newpass", AppServer.user("13800000003").password);
        assertEquals(PasswordLoginActivity.class.getName(), startedName());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        loginAs("13800000003");
        UpdatePasswordOneActivity one = open("/user/UpdatePasswordOne", null);
        click(one.findViewById(R.id.tv_submit));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // No code was requested in this test, so the server holds none for the number and any
        // typed code is refused.
        type(one, R.id.et_code, "000000");
        click(one.findViewById(R.id.tv_submit));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(startedName());
    }

    @Test
    public void networkFailureEndsTheLoadingOfStepTwo() throws Exception {
        loginAs("13800000003");
        Activity two = open("/user/UpdatePasswordTwo", null);
        goOffline();
        type(two, R.id.et_old_password, "123456");
        type(two, R.id.et_password, "newpass");
        type(two, R.id.et_qr_password, "newpass");
        type(two, R.id.et_code, "123456");
        clickUntilLoaded(two.findViewById(R.id.tv_submit));
        assertEquals("123456", AppServer.user("13800000003").password);
    }
}
