/*
 * Follows the wallet from the user centre for a seeded counselor account with one income of 50 and
 * one withdrawal of 20. The balance screen and its detail both show 30.00. The payment-management
 * path leads to a two-row record list, and the receipt-code entry opens the receipt screen.
 */
package pro.calratra.user.ui.activity.userwallet;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pro.calratra.shortvideo.MainActivity;
import pro.calratra.user.ProfileTestSupport;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.userreceipt.UserReceiptActivity;

@RunWith(RobolectricTestRunner.class)
public class UserWalletActivityTest extends ProfileTestSupport {

    @Test
    public void walletDetailPayManageAndRecords() {
        loginAs("13800000001"); // 收入 50、支出 20
        MainActivity main = userCentre();
        waitFor(() -> "张老师".equals(text(main, R.id.tv_nickname)));
        click(main.findViewById(R.id.tv_qianbao));

        Activity wallet = start(nextStarted());
        // The server adds income records and subtracts spending ones, then formats the sum to two
        // places: 50 - 20 = 30.00.
        assertEquals("30.00", text(wallet, R.id.tv_yue));
        click(wallet.findViewById(R.id.tv_yueinfo));
        assertEquals("30.00", text(start(nextStarted()), R.id.tv_yue));

        click(wallet.findViewById(R.id.top_right));
        Activity manage = start(nextStarted());
        click(manage.findViewById(R.id.tv_zhanghao));
        RecyclerView list = ((Activity) start(nextStarted())).findViewById(R.id.recycler);
        waitFor(() -> rows(list) == 2);
        // Records come newest first, so the spending record, seeded after the income, is row 0 and
        // the income is row 1.
        View spent = row(list, 0), earned = row(list, 1);
        assertEquals("提现", text(spent, R.id.tv_type));
        assertEquals("-20.0", text(spent, R.id.tv_price));
        assertEquals("+50.0", text(earned, R.id.tv_price));

        // 张老师 is an approved counselor: 收款码 opens the receipt screen
        click(wallet.findViewById(R.id.tv_shoukuan));
        assertEquals(UserReceiptActivity.class.getName(), startedName());
    }
}
