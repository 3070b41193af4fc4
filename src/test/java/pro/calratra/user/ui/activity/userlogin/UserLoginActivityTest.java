/*
 * Tests the login hub. A phone number typed there is carried into the code-login screen, the
 * password-login link starts that screen, and the iv_weixin and iv_weibo buttons start nothing and
 * leave the hub open. A WeChat success is simulated by calling wxCallBack with a session the
 * server really issued, after which the test waits for the Tencent IM manager to report logged in.
 * Empty and malformed numbers are refused with toasts before any screen starts.
 */
package pro.calratra.user.ui.activity.userlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import pro.calratra.model.LoginUser;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.AccountTestSupport;
import pro.calratra.user.ui.activity.codelogin.CodeLoginActivity;
import pro.calratra.user.ui.activity.passwordlogin.PasswordLoginActivity;

@RunWith(RobolectricTestRunner.class)
public class UserLoginActivityTest extends AccountTestSupport {

    @Test
    public void hubLeadsToCodeAndPasswordLoginAndStaysForWeChatAndQq() throws Exception {
        UserLoginActivity hub = open("/user/userlogin", null);
        type(hub, R.id.et_phone, "13900000009");
        click(hub.findViewById(R.id.tv_submit));
        CodeLoginActivity code = start(nextStarted());
        assertEquals("13900000009", text(code, R.id.et_phone));

        click(hub.findViewById(R.id.tv_mima_login));
        assertEquals(PasswordLoginActivity.class.getName(), startedName());

        click(hub.findViewById(R.id.iv_weixin));
        click(hub.findViewById(R.id.iv_weibo));
        assertNull(startedName());
        assertFalse(hub.isFinishing());
    }

    @Test
    public void weChatSuccessStoresTheUserAndLogsInToChat() throws Exception {
        UserLoginActivity hub = open("/user/userlogin", null);
        AppServer.User wang = AppServer.user("13800000003");
        // the server's reply to a WeChat sign-in it accepts, as the presenter hands it on
        String reply = "{\"sessionToken\":\"" + AppServer.newSession(wang) + "\",\"identifier\":\"" + wang.code
                + "\",\"usersig\":\"usersig:" + wang.code + "\"}";
        hub.wxCallBack(JSONObject.parseObject(reply, LoginUser.class));
        waitFor(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        // The nickname read through the stored session must be that of the user whose token was
        // handed in, showing that the reply's token was kept.
        assertEquals("小王", nicknameOfSession());
    }

    @Test
    public void emptyOrInvalidPhoneIsRefused() throws Exception {
        UserLoginActivity hub = open("/user/userlogin", null);
        click(hub.findViewById(R.id.tv_submit));
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // A five-digit number fails the format check, which gives a different toast from the empty
        // case.
        type(hub, R.id.et_phone, "12345");
        click(hub.findViewById(R.id.tv_submit));
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        assertNull(startedName());
    }
}
