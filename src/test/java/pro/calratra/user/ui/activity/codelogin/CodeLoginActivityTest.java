/*
 * Tests code login on the screen at /user/codelogin, opened by openFor with the phone number in
 * the bundle. A good code logs into chat, stores the phone in GlobalCache and gives a session the
 * server accepts; a number new to AppServer gets an account. An unticked agreement blocks the code
 * request, a wrong code leaves no user stored, and offline both requests close their loading
 * bubble.
 */
package pro.calratra.user.ui.activity.codelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import pro.calratra.common.db.GlobalCache;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.AccountTestSupport;

@RunWith(RobolectricTestRunner.class)
public class CodeLoginActivityTest extends AccountTestSupport {

    private static CodeLoginActivity openFor(String phone) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        return open("/user/codelogin", bundle);
    }

    @Test
    public void codeFillsTheFieldAndLoginCreatesANewNumberLoggedIn() throws Exception {
        CodeLoginActivity screen = openFor("13900000009");
        click(screen.findViewById(R.id.te_get_code));
        // The field is filled by the screen with the code AppServer issued, so the test never
        // types it.
        waitFor(() -> text(screen, R.id.et_code).equals(AppServer.codes().get("13900000009")));

        click(screen.findViewById(R.id.tv_submit));
        // Chat login is the last step awaited; cache and session are checked after it.
        waitFor(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        assertEquals("13900000009", GlobalCache.getInstance(RuntimeEnvironment.getApplication()).getPhone());
        // A new number gets the number itself as nickname, read back with the session now held.
        assertEquals("13900000009", nicknameOfSession());
    }

    @Test
    public void untickedAgreementAndWrongCodeAreRefused() throws Exception {
        CodeLoginActivity screen = openFor("13800000003");
        // The first click unticks the agreement, so no code is issued; the second ticks it again.
        click(screen.findViewById(R.id.ll_xieyi));
        click(screen.findViewById(R.id.te_get_code));
        assertEquals("请同意用户协议", ShadowToast.getTextOfLatestToast());
        assertNull(AppServer.codes().get("13800000003"));

        click(screen.findViewById(R.id.ll_xieyi));
        type(screen, R.id.et_code, "000000");
        click(screen.findViewById(R.id.tv_submit));
        // 000000 is not the issued code, so the server refuses it and no user is cached.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(GlobalCache.getInstance(RuntimeEnvironment.getApplication()).getUserMsg());
    }

    @Test
    public void networkFailureEndsTheLoadingOfCodeAndLogin() throws Exception {
        CodeLoginActivity screen = openFor("13800000003");
        goOffline();
        clickUntilLoaded(screen.findViewById(R.id.te_get_code));

        type(screen, R.id.et_code, "123456");
        clickUntilLoaded(screen.findViewById(R.id.tv_submit));
        assertNull(GlobalCache.getInstance(RuntimeEnvironment.getApplication()).getUserMsg());
    }
}
