/*
 * Tests binding a new number to the logged-in user 13800000003 on the screen at /user/bingphone.
 * Asking for a code fills the code field with the one AppServer issued, and submitting makes
 * AppServer know the user under the new number. Offline, both requests must still close their
 * loading bubble.
 */
package pro.calratra.user.ui.activity.bingphone;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.AccountTestSupport;

@RunWith(RobolectricTestRunner.class)
public class BingPhoneActivityTest extends AccountTestSupport {

    @Test
    public void bindsAPhoneWithTheCodeItFills() throws Exception {
        loginAs("13800000003");
        BingPhoneActivity screen = open("/user/bingphone", null);
        type(screen, R.id.et_phone, "13900000009");
        click(screen.findViewById(R.id.tv_getcode));
        // The screen fills the code field itself, so the test compares it with the code AppServer
        // issued and never types it.
        waitFor(() -> text(screen, R.id.et_code).equals(AppServer.codes().get("13900000009")));
        click(screen.findViewById(R.id.tv_submit));
        waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new number now resolves to the same user, nickname 小王.
        assertEquals("小王", AppServer.user("13900000009").nickname);
    }

    @Test
    public void networkFailureEndsTheLoadingOfCodeAndBinding() throws Exception {
        loginAs("13800000003");
        BingPhoneActivity screen = open("/user/bingphone", null);
        goOffline();
        type(screen, R.id.et_phone, "13900000009");
        // clickUntilLoaded fails if the bubble stays, so each failed request must close it.
        clickUntilLoaded(screen.findViewById(R.id.tv_getcode));

        type(screen, R.id.et_code, "123456");
        clickUntilLoaded(screen.findViewById(R.id.tv_submit));
    }
}
