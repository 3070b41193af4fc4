/*
 * Screen where the user types a new password twice and submits it. Clicks on the back button, the
 * submit button and the visibility toggle all go to onlcick, which checks the two fields before
 * calling SetPasswordPresenter.setPwd with the trimmed password. The presenter answers through
 * setPwd on success or through geterror on failure. The only state kept across clicks is the tag
 * on tvHiddenPwd, which records whether both fields are masked.
 */
package pro.calratra.user.ui.activity.setpassword;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.utils.BaseUtility;

@Route(path = "/user/setpassword")
public class SetPasswordActivity extends MVPBaseActivity<SetPasswordContract.View, SetPasswordPresenter>
        implements SetPasswordContract.View {


    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_qr_password)
    EditText etQrPassword;
    @BindView(R.id.tv_hidden_pwd)
    TextView tvHiddenPwd;
    @BindView(R.id.top_title)
    TextView topTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        topTitle.setText("设置密码");
    }

    /**
     * The three ids share this handler, so the branch is picked by comparing view.getId(). Any
     * other id falls through every branch and does nothing.
     */
    @OnClick({R.id.topback, R.id.tv_submit, R.id.tv_hidden_pwd})
    public void onlcick(View view) {
        if (view.getId() == R.id.topback) {
            finish();
        } else if (view.getId() == R.id.tv_submit) {
            // Checks run in order: empty password, empty confirmation, then mismatch. The first
            // failure shows a toast and returns before loading starts, so no request is sent. Both
            // values are trimmed before the compare, so "abc " and " abc" count as equal, and
            // "abc" is what gets sent.
            if (BaseUtility.isNull(etPassword.getText().toString().trim())) {
                showToast("请输入密码");
                return;
            } else if (BaseUtility.isNull(etQrPassword.getText().toString().trim())) {
                showToast("请输入确认密码");
                return;
            } else if (!etQrPassword.getText().toString().trim().equals(etPassword.getText().toString().trim())) {
                showToast("两次密码不一致");
                return;
            }
            loading("设置中");
            mPresenter.setPwd(etPassword.getText().toString().trim());
        } else if (view.getId() == R.id.tv_hidden_pwd) {
            // The tag is compared by its text, so the layout's starting tag and the Integer values
            // set below both match. Example: tag 1 shows both fields as plain text and sets tag 2.
            // The next click reads "2", takes the else branch, masks both fields again and sets
            // tag 1.
            if (tvHiddenPwd.getTag().toString().equals("1")) {
                BaseUtility.chanegeDrawableLeft(
                        this, R.mipmap.hc_user_yixuan_icon, tvHiddenPwd);
                tvHiddenPwd.setTag(2);
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                etQrPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

            } else {
                BaseUtility.chanegeDrawableLeft(
                        this, R.mipmap.hc_user_weixuan_icon, tvHiddenPwd);
                tvHiddenPwd.setTag(1);
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                etQrPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    @Override
    public void setPwd() {
        showToast("设置成功");
        hideFinish();
    }

    @Override
    public void geterror(String msg) {
        super.geterror(msg);
        hide();
        showToast(msg);
    }
}
