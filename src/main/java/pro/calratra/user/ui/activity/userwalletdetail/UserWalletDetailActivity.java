/*
 * Shows the purse balance of the user passed in the intent extra "user", with a back button that
 * closes the screen. The back listener is set directly in initData rather than through an
 * annotated click method. The presenter makes no requests.
 */
package pro.calratra.user.ui.activity.userwalletdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import pro.calratra.model.AskUserInfoModel;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.R2;

@Route(path = "/user/UserWalletDetailActivity")
public class UserWalletDetailActivity extends MVPBaseActivity<UserWalletDetailContract.View, UserWalletDetailPresenter>
        implements UserWalletDetailContract.View {

    @BindView(R2.id.topback)
    ImageView topback;//返回
    @BindView(R2.id.top_title)
    TextView topTitle;//标题
    @BindView(R2.id.top_right)
    TextView topRight;
    @BindView(R2.id.tv_yue)
    TextView tvYue;//余额
    private AskUserInfoModel askUserInfoModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_wallet_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        topTitle.setText("问豆");
        askUserInfoModel = getIntent().getParcelableExtra("user");
        // Shows the same getPurse value that UserWalletActivity displays, taken from the object
        // that screen passed in.
        tvYue.setText(askUserInfoModel.getPurse());
        // A plain listener is needed because this class has no OnClick-bound method.
        topback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
