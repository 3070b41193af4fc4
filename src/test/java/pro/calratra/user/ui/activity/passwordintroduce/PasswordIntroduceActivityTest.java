/*
 * Tests the forgotten-password screen. A malformed phone is refused before a code is sent, and a
 * valid phone, the code the server issued and matching passwords change the stored password. When
 * offline, submitting ends its loading and leaves the password unchanged.
 */
package pro.calratra.user.ui.activity.passwordintroduce;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.AccountTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PasswordIntroduceActivityTest extends AccountTestSupport {

    @Test
    public void resetsAForgottenPasswordWithACode() throws Exception {
        PasswordIntroduceActivity screen = open("/user/passwordintroduce", null);
        // Ten digits fail the phone-format check, so no code request is made.
        type(screen, R.id.et_phone, "1380000000");
        click(screen.findViewById(R.id.tv_getcode));
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_phone, "13800000003");
        click(screen.findViewById(R.id.tv_getcode));
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read from what AppServer recorded for this phone when it sent it.
        type(screen, R.id.et_code, AppServer.codes().get("13800000003"));
        type(screen, R.id.et_password, "newpass");
        type(screen, R.id.et_qr_password, "newpass");
        click(screen.findViewById(R.id.tv_submit));
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("newpass", AppServer.user("13800000003").password);
    }

    @Test
    public void networkFailureEndsTheLoading() throws Exception {
        PasswordIntroduceActivity screen = open("/user/passwordintroduce", null);
        goOffline();
        type(screen, R.id.et_phone, "13800000003");
        type(screen, R.id.et_code, "123456");
        type(screen, R.id.et_password, "newpass");
        type(screen, R.id.et_qr_password, "newpass");
        clickUntilLoaded(screen.findViewById(R.id.tv_submit));
        // The request never reached the server, so the seeded password is still stored.
        assertEquals("123456", AppServer.user("13800000003").password);
    }
}
