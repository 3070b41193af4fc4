/*
 * Shows a wallet screen for the user passed in the intent extra "user", with that user's purse
 * balance. It also links to a detail screen, a pay-management screen and the receipt screen.
 * initData closes the screen when the extra is missing; otherwise it fills the title bar and
 * balance and asks the presenter for the consultant approval status. The presenter's callback sets
 * canOpenReceipt, which decides whether the receipt button opens UserReceiptActivity or shows a
 * toast.
 */
package pro.calratra.user.ui.activity.userwallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import pro.calratra.model.AskCounselorState;
import pro.calratra.model.AskUserInfoModel;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;

@Route(path = "/user/UserWalletActivity")
public class UserWalletActivity extends MVPBaseActivity<UserWalletContract.View, UserWalletPresenter>
        implements UserWalletContract.View {

    @BindView(R2.id.topback)
    ImageView topback;//返回
    @BindView(R2.id.top_title)
    TextView topTitle;//标题
    @BindView(R2.id.top_right)
    TextView topRight;
    @BindView(R2.id.tv_yue)
    TextView tvYue;//余额
    @BindView(R2.id.ll_info)
    LinearLayout llInfo;
    private AskUserInfoModel askUserInfoModel;
    /**
     * Stays false until a status arrives. A tap before the response, or after a failed request,
     * therefore shows the toast.
     */
    private boolean canOpenReceipt = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_wallet;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        askUserInfoModel = getIntent().getParcelableExtra("user");
        // The return skips the rest of initData, which reads askUserInfoModel.
        if (askUserInfoModel == null) {
            finish();
            return;
        }
        topTitle.setText("豆包");
        topRight.setVisibility(View.VISIBLE);
        // The empty text combined with a left drawable turns the top-right view into an icon-only
        // button.
        topRight.setText("");
        BaseUtility.chanegeDrawableLeft(this, R.mipmap.at_right_more_icon, topRight);
        mPresenter.getConsultantApproveStatus();
        tvYue.setText(askUserInfoModel.getPurse());
    }

    @OnClick({R2.id.topback, R2.id.tv_yueinfo, R2.id.top_right, R2.id.tv_shoukuan})
    public void onclick(View view) {
        if (view.getId() == R.id.topback) {
            finish();
        } else if (view.getId() == R.id.tv_yueinfo) {
            Bundle bundle = new Bundle();
            // The same user object is passed on under the same "user" key, which
            // UserWalletDetailActivity reads to show the balance.
            bundle.putParcelable("user", askUserInfoModel);
            ARouterUtils.onpenActivity("/user/UserWalletDetailActivity", bundle);
        } else if (view.getId() == R.id.top_right) {
            ARouterUtils.onpenActivity("/user/PayManageActivity");
        } else if (view.getId() == R.id.tv_shoukuan) {
            if (canOpenReceipt) {
                ARouterUtils.onpenActivity("/user/UserReceiptActivity");
            } else {
                BaseUtility.Toast(this, "请先完成顾问认证");
            }
        }
    }

    @Override
    public void getConsultantApproveStatus(AskCounselorState info) {
        // Status 3 and status 1 leave canOpenReceipt false, and any other status sets it true.
        if (info.getStatus() == 3) {
            canOpenReceipt = false;
        } else if (info.getStatus() == 1) {
            canOpenReceipt = false;
        } else {
            canOpenReceipt = true;
        }
    }
}
