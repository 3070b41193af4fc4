/*
 * Tests the user-centre tab of MainActivity. The first test checks the seeded counselor's
 * nickname, VIP badge, notice dot and user code, and that the wallet, settings and QR entries
 * start their screens. The second checks that a scan result posted on EventBus opens a chat with
 * the named user, and that a bare code posted afterwards starts nothing more. The third checks
 * that, when no one is logged in, the profile row leads to login.
 */
package pro.calratra.user.ui.fragment.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import pro.calratra.shortvideo.MainActivity;
import pro.calratra.user.ProfileTestSupport;
import pro.calratra.user.R;

@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest extends ProfileTestSupport {

    /**
     * Finds the UserCenterFragment among the fragments MainActivity holds and returns its root
     * view; the test fails if no such fragment is attached.
     */
    private static View tab() {
        MainActivity main = userCentre();
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserCenterFragment) return ((UserCenterFragment) f).getView();
        }
        throw new AssertionError("no user centre");
    }

    @Test
    public void showsProfileNoticeDotAndEntries() {
        loginAs("13800000001");
        View tab = tab();
        waitFor(() -> "张老师".equals(text(tab, R.id.tv_nickname)) && tab.findViewById(R.id.iv_vip).getVisibility() == View.VISIBLE
                && tab.findViewById(R.id.tv_notice_count).getVisibility() == View.VISIBLE);
        assertEquals("100001", text(tab, R.id.tv_userid));

        click(tab.findViewById(R.id.tv_qianbao));
        assertTrue(startedName().endsWith("UserWalletActivity"));
        click(tab.findViewById(R.id.iv_setting));
        assertTrue(startedName().endsWith("AppSettingActivity"));
        click(tab.findViewById(R.id.iv_erweima));
        assertTrue(startedName().endsWith("UserInviteCodeActivity"));
    }

    @Test
    public void aScanActsOnlyInTheTabOnShow() {
        loginAs("13800000003");
        AppServer.videos().clear();
        MainActivity main = launchMain(R.id.tab_chat);
        main.findViewById(R.id.tab_user).performClick();
        // 扫一扫的结果 "前缀,名字,编号" 打开与该用户的聊天，只打开一次
        EventBus.getDefault().post("ask,李咨询,100002");
        // The chat intent is taken from the application's started-activity queue; the null
        // startedName() that follows shows that no second screen was queued.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("100002/李咨询", chat.getStringExtra("id") + "/" + chat.getStringExtra("name"));
        assertNull(startedName());
        EventBus.getDefault().post("100002"); // the hidden conversations tab would register it
        assertNull(startedName());
    }

    @Test
    public void loggedOutEntryOpensLogin() {
        View tab = tab();
        click(tab.findViewById(R.id.ll_userinfo));
        assertTrue(startedName().endsWith("UserLoginActivity"));
    }
}
