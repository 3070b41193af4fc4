/*
 * First step of changing the password. The user requests a verification code for the phone number
 * held in GlobalCache, then submits the code for checking. When getGifCode succeeds, the returned
 * data is written into the code field and a CodeTimer is started on the request button. When
 * verifyCode succeeds, the trimmed code is passed to the /user/UpdatePasswordTwo route under the
 * key "code".
 */
package pro.calratra.user.ui.activity.updatepasswordone;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import pro.calratra.common.db.GlobalCache;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;
import pro.calratra.utils.CodeTimer;

@Route(path = "/user/UpdatePasswordOne")
public class UpdatePasswordOneActivity extends MVPBaseActivity<UpdatePasswordOneContract.View, UpdatePasswordOnePresenter>
        implements UpdatePasswordOneContract.View {


    @BindView(R.id.tv_phonemsg)
    TextView tvPhonemsg;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.top_title)
    TextView topTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pasword_one;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        topTitle.setText("修改密码");
    }

    @OnClick({R.id.topback, R.id.tv_submit, R.id.tv_getcode})
    public void onlcick(View view) {
        if (view.getId() == R.id.topback) {
            finish();
        } else if (view.getId() == R.id.tv_submit) {
            // An empty trimmed code stops here with a toast and sends no request. Otherwise the
            // phone is read from GlobalCache at click time, not from any field on this screen.
            if (BaseUtility.isNull(etCode.getText().toString().trim())) {
                showToast("请输入验证码");
                return;
            }
            mPresenter.verifyCode(GlobalCache.getInstance(this).getPhone(), etCode.getText().toString().trim());
        } else if (view.getId() == R.id.tv_getcode) {
            mPresenter.getGifCode(GlobalCache.getInstance(this).getPhone());
        }
    }

    @Override
    public void getGifCode(String code) {
        // The timer starts only in the success callback, so a failed request leaves tvGetcode as
        // it was.
        new CodeTimer(tvGetcode, 60000L, 1).start();
        etCode.setText(code);
    }

    @Override
    public void geterror(String msg) {
        super.geterror(msg);
        showToast(msg);
    }

    @Override
    public void verifyCode() {
        Bundle bundle = new Bundle();
        bundle.putString("code", etCode.getText().toString().trim());
        ARouterUtils.onpenActivity("/user/UpdatePasswordTwo", bundle);
    }
}
