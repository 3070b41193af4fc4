package pro.calratra.user.ui.fragment.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import pro.calratra.shortvideo.MainActivity;
import pro.calratra.user.ProfileTestSupport;
import pro.calratra.user.R;

@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest extends ProfileTestSupport {

    static { org.robolectric.shadows.ShadowLog.stream = System.out; }
    private static View userTab() {
        AppServer.videos().clear(); // 首页不放视频
        Context c = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                c.getPackageManager().getLaunchIntentForPackage(c.getPackageName())).setup().get();
        main.findViewById(R.id.tab_user).performClick();
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserCenterFragment) return ((UserCenterFragment) f).getView();
        }
        throw new AssertionError("no user centre");
    }

    @Test
    public void showsProfileNoticeDotAndEntries() {
        loginAs("13800000001");
        View tab = userTab();
        TextView nick = tab.findViewById(R.id.tv_nickname);
        waitFor(() -> "张老师".equals(nick.getText().toString()));
        waitFor(() -> tab.findViewById(R.id.iv_vip).getVisibility() == View.VISIBLE
                && tab.findViewById(R.id.tv_notice_count).getVisibility() == View.VISIBLE);
        assertEquals("100001", ((TextView) tab.findViewById(R.id.tv_userid)).getText().toString());

        click(tab.findViewById(R.id.tv_qianbao));
        assertTrue(startedName().endsWith("UserWalletActivity"));
        click(tab.findViewById(R.id.iv_setting));
        assertTrue(startedName().endsWith("AppSettingActivity"));
        // 扫码结果 "x,名字,编号" 打开聊天
        EventBus.getDefault().post("ask,李咨询,100002");
        assertTrue(startedName().endsWith("ChatActivity"));
    }

    @Test
    public void loggedOutEntryOpensLogin() {
        View tab = userTab();
        click(tab.findViewById(R.id.ll_userinfo));
        assertTrue(startedName().endsWith("UserLoginActivity"));
    }
}
