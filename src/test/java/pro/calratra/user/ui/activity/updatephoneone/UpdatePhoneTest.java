/*
 * Tests both phone-change screens, UpdatePhoneOne and UpdatePhone, against the local server. The
 * first test checks that the current number is shown, sends a code to a new number, submits it,
 * and checks that the account moved to that number and that GlobalCache holds it. The second
 * submits a code the screen filled in by itself, then checks that the cached user is cleared and
 * the login hub is started. The third goes offline and checks that neither screen changes the
 * cached phone.
 */
package pro.calratra.user.ui.activity.updatephoneone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;

import appserver.AppServer;
import pro.calratra.common.db.GlobalCache;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.AccountTestSupport;
import pro.calratra.user.ui.activity.userlogin.UserLoginActivity;

@RunWith(RobolectricTestRunner.class)
public class UpdatePhoneTest extends AccountTestSupport {

    @Test
    public void changesThePhoneAndShowsTheCurrentOne() throws Exception {
        loginAs("13800000003");
        UpdatePhoneOneActivity screen = open("/user/UpdatePhoneOne", null);
        assertTrue(text(screen, R.id.tv_phonemsg).endsWith("当前手机号码：13800000003"));
        type(screen, R.id.et_phone, "13900000009");
        click(screen.findViewById(R.id.tv_getcode));
        waitFor(() -> AppServer.codes().containsKey("13900000009"));
        type(screen, R.id.et_code, AppServer.codes().get("13900000009"));
        click(screen.findViewById(R.id.tv_submit));
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Finding the seeded nickname under the new number shows that the existing account was
        // rebound, not that a new user was created.
        assertEquals("小王", AppServer.user("13900000009").nickname);
        assertEquals("13900000009", GlobalCache.getInstance(RuntimeEnvironment.getApplication()).getPhone());
    }

    @Test
    public void verifiedNewPhoneLogsOutToTheLoginHub() throws Exception {
        loginAs("13800000003");
        Activity screen = open("/user/UpdatePhone", null);
        type(screen, R.id.et_phone, "13900000009");
        click(screen.findViewById(R.id.tv_getcode));
        // The code is not typed on this screen; the wait compares what the screen put into et_code
        // with the code the server stored for the new number.
        waitFor(() -> text(screen, R.id.et_code).equals(AppServer.codes().get("13900000009")));
        click(screen.findViewById(R.id.tv_submit));
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("小王", AppServer.user("13900000009").nickname);
        // A null user message shows that the cached login was dropped once the number changed.
        assertNull(GlobalCache.getInstance(RuntimeEnvironment.getApplication()).getUserMsg());
        assertEquals(UserLoginActivity.class.getName(), startedName());
    }

    @Test
    public void networkFailureEndsTheLoadingOfBothSteps() throws Exception {
        loginAs("13800000003");
        UpdatePhoneOneActivity one = open("/user/UpdatePhoneOne", null);
        goOffline();
        type(one, R.id.et_phone, "13900000009");
        type(one, R.id.et_code, "123456");
        clickUntilLoaded(one.findViewById(R.id.tv_submit));

        Activity two = open("/user/UpdatePhone", null);
        type(two, R.id.et_phone, "13900000009");
        clickUntilLoaded(two.findViewById(R.id.tv_getcode));
        type(two, R.id.et_code, "123456");
        clickUntilLoaded(two.findViewById(R.id.tv_submit));
        // Both offline submits are expected to end their loading without touching the cache, so
        // the old number remains.
        assertEquals("13800000003", GlobalCache.getInstance(RuntimeEnvironment.getApplication()).getPhone());
    }
}
