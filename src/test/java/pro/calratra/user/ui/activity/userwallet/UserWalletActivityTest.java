package pro.calratra.user.ui.activity.userwallet;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
public class UserWalletActivityTest extends ProfileTestSupport {

    @Test
    public void walletDetailPayManageAndRecords() {
        loginAs("13800000001"); // 收入 50、支出 20
        AppServer.videos().clear();
        Context c = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                c.getPackageManager().getLaunchIntentForPackage(c.getPackageName())).setup().get();
        main.findViewById(R.id.tab_user).performClick();
        waitFor(() -> "张老师".equals(text(main, R.id.tv_nickname)));
        click(main.findViewById(R.id.tv_qianbao));

        Activity wallet = started();
        assertEquals("30.00", text(wallet, R.id.tv_yue));
        click(wallet.findViewById(R.id.tv_yueinfo));
        assertEquals("30.00", text(started(), R.id.tv_yue));

        click(wallet.findViewById(R.id.top_right));
        Activity manage = started();
        click(manage.findViewById(R.id.tv_zhanghao));
        RecyclerView list = ((Activity) started()).findViewById(R.id.recycler);
        waitFor(() -> rows(list) == 2);
        View spent = row(list, 0), earned = row(list, 1);
        assertEquals("提现", text(spent, R.id.tv_type));
        assertEquals("-20.0", text(spent, R.id.tv_price));
        assertEquals("+50.0", text(earned, R.id.tv_price));
    }
}
