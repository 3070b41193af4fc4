/*
 * Tests password login. Submitting is refused until the agreement box is checked. A wrong password
 * toasts the server's message and leaves no session, and the right one toasts success, starts the
 * main screen and stores the user's nickname in the session.
 */
package pro.calratra.user.ui.activity.passwordlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pro.calratra.shortvideo.MainActivity;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.AccountTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PasswordLoginActivityTest extends AccountTestSupport {

    @Test
    public void wrongPasswordShowsTheServersMessageRightOneOpensMainLoggedIn() throws Exception {
        PasswordLoginActivity screen = open("/user/passwordlogin", null);
        type(screen, R.id.et_phone, "13800000003");
        type(screen, R.id.et_password, "654321");
        click(screen.findViewById(R.id.tv_submit));
        // The agreement check happens before any request, so this toast appears at once.
        assertEquals("请先勾选同意", ShadowToast.getTextOfLatestToast());

        ((CheckBox) screen.findViewById(R.id.cb_agreement)).setChecked(true);
        click(screen.findViewById(R.id.tv_submit));
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No nickname in the session shows the failed login stored nothing.
        assertNull(nicknameOfSession());

        type(screen, R.id.et_password, "123456");
        click(screen.findViewById(R.id.tv_submit));
        waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class.getName(), startedName());
        assertEquals("小王", nicknameOfSession());
    }
}
