/*
 * Account management screen that binds four text views, sets its title, and asks the presenter for
 * user info each time it resumes. The loaded model comes back through getCurrent and fills one
 * field. The back button closes the screen, and the phone and password rows open other screens by
 * ARouter path.
 */
package pro.calratra.user.ui.activity.accountsetting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import pro.calratra.model.AskUserInfoModel;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.utils.ARouterUtils;

@Route(path = "/user/accountsetting")
public class AccountSettingActivity extends MVPBaseActivity<AccountSettingContract.View, AccountSettingPresenter> implements AccountSettingContract.View {

    @BindView(R2.id.top_title)
    TextView topTitle;
    @BindView(R2.id.tv_shouji)
    TextView tvShouji;
    @BindView(R2.id.tv_tuanhao)
    TextView tvTuanhao;
    @BindView(R2.id.tv_mima)
    TextView tvMima;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        topTitle.setText("帐号管理");
    }


    /**
     * One handler serves three views: it compares the clicked view's id with R ids, while the
     * annotation lists R2 ids for binding.
     */
    @OnClick({R2.id.topback, R2.id.ll_shoujihao, R2.id.ll_mima})
    public void onlcick(View view) {
        if (view.getId() == R.id.topback) {
            finish();
        } else if (view.getId() == R.id.ll_shoujihao) {
            ARouterUtils.onpenActivity("/user/UpdatePhoneOne");
        } else if (view.getId() == R.id.ll_mima) {
            ARouterUtils.onpenActivity("/user/UpdatePasswordTwo");
        }
    }

    /**
     * Called from the presenter's success path with the parsed model; only its code value is
     * shown.
     */
    @Override
    public void getCurrent(AskUserInfoModel userBean) {
        tvTuanhao.setText(userBean.getCode());
    }

    /**
     * Fetching here rather than in initData refreshes the value whenever the screen comes back to
     * the front, such as after the phone or password screens close.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getUserInfo();
    }
}
