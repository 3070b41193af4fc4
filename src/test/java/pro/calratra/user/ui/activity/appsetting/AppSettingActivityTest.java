/*
 * Tests the settings screen for the logged-in user 13800000003: the account row, logging out and
 * deleting the account. GlobalCache holds the local user, and a null getUserMsg means none is
 * held. Each startedName check follows the click that should start that screen.
 */
package pro.calratra.user.ui.activity.appsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import pro.calratra.common.db.GlobalCache;
import pro.calratra.user.ProfileTestSupport;
import pro.calratra.user.R;

@RunWith(RobolectricTestRunner.class)
public class AppSettingActivityTest extends ProfileTestSupport {

    private static GlobalCache cache() {
        return GlobalCache.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void accountSettingShowsCodeAndLinks() {
        loginAs("13800000003");
        Activity settings = open("/user/AppSetting", new Bundle());
        click(settings.findViewById(R.id.tv_zhanghao));
        Activity account = start(nextStarted());
        // The account screen loads the user's code, 100003, before its rows are clicked.
        waitFor(() -> "100003".equals(text(account, R.id.tv_tuanhao)));
        click(account.findViewById(R.id.ll_shoujihao));
        assertTrue(startedName().endsWith("UpdatePhoneOneActivity"));
        click(account.findViewById(R.id.ll_mima));
        assertTrue(startedName().endsWith("UpdatePasswordTwoActivity"));
    }

    @Test
    public void logOutLeavesChatThenClearsUser() {
        loginAs("13800000003");
        boolean[] chat = {false};
        // Logs into chat first and waits for success, so logout has a chat session to leave.
        TUIKit.login("100003", "usersig:100003", new IUIKitCallBack() {
            public void onSuccess(Object data) { chat[0] = true; }
            public void onError(String module, int code, String msg) { }
        });
        waitFor(() -> chat[0]);
        Activity settings = open("/user/AppSetting", new Bundle());
        click(settings.findViewById(R.id.rl_login_out));
        confirm();
        waitFor(() -> cache().getUserMsg() == null);
        // A null chat login user shows logout left chat as well as clearing the cache.
        assertNull(V2TIMManager.getInstance().getLoginUser());
        assertTrue(startedName().endsWith("PasswordLoginActivity"));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void deleteAccountForgetsUserHereOnly() {
        loginAs("13800000003");
        Activity settings = open("/user/AppSetting", new Bundle());
        click(settings.findViewById(R.id.tv_account_cancel));
        confirm();
        // No wait is needed: the cache is empty right after confirm. The server still knows
        // 13800000003, so only local data was dropped.
        assertNull(cache().getUserMsg());
        assertTrue(startedName().endsWith("PasswordLoginActivity"));
        assertNotNull(AppServer.user("13800000003"));
    }
}
