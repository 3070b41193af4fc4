/*
 * Reset-password screen. It checks the phone, the two password fields and the SMS code locally,
 * then hands them to the presenter, which answers through updatePwd, sendMessage or geterror. A
 * successful reset clears the stored user from GlobalCache, closes any open AccountSettingActivity
 * and UpdatePasswordOneActivity, and finishes this screen. The get-code button asks for a message
 * for the entered phone and, on success, starts a CodeTimer on that button. A tagged toggle
 * switches both password fields between masked and plain text.
 */
package pro.calratra.user.ui.activity.passwordintroduce;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import pro.calratra.common.db.GlobalCache;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.ui.activity.AppManager;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.user.ui.activity.accountsetting.AccountSettingActivity;
import pro.calratra.user.ui.activity.updatepasswordone.UpdatePasswordOneActivity;
import pro.calratra.utils.BaseUtility;
import pro.calratra.utils.CodeTimer;

@Route(path = "/user/passwordintroduce")
public class PasswordIntroduceActivity extends MVPBaseActivity<PasswordIntroduceContract.View, PasswordIntroducePresenter> implements PasswordIntroduceContract.View {
    @BindView(R2.id.top_title)
    TextView topTitle;
    @BindView(R2.id.et_password)
    EditText etPassword;
    @BindView(R2.id.et_qr_password)
    EditText etQrPassword;
    @BindView(R2.id.tv_hidden_pwd)
    TextView tvHiddenPwd;
    @BindView(R2.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.et_phone)
    EditText etPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_introduce;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        topTitle.setText("重置密码");
    }

    /**
     * One handler serves back, submit, show/hide password and get-code, and it tells them apart by
     * the clicked view's id.
     */
    @OnClick({R2.id.topback, R2.id.tv_submit, R2.id.tv_hidden_pwd, R2.id.tv_getcode})
    public void onlcick(View view) {
        if (view.getId() == R.id.topback) {
            finish();
        } else if (view.getId() == R.id.tv_submit) {
            // The checks run in a fixed order and stop at the first failure with a toast, so only
            // one message shows. Each value is trimmed before testing, so an entry of only spaces
            // counts as empty.
            if (BaseUtility.isNull(etPhone.getText().toString().trim())) {
                showToast("请输入手机号码");
                return;
            }
            if (!BaseUtility.isPhoneNo(etPhone.getText().toString().trim())) {
                showToast("手机号格式不正确");
                return;
            }
            if (BaseUtility.isNull(etPassword.getText().toString().trim())) {
                showToast("请输入密码");
                return;
            }
            if (BaseUtility.isNull(etQrPassword.getText().toString().trim())) {
                showToast("请输入确认密码");
                return;
            }
            if (BaseUtility.isNull(etCode.getText().toString().trim())) {
                showToast("请输入验证码");
                return;
            }
            // Both values are compared after trimming, so "abc " and "abc" count as equal, and the
            // trimmed password is what gets sent.
            if (!etQrPassword.getText().toString().trim().equals(etPassword.getText().toString().trim())) {
                showToast("两次密码不一致");
                return;
            }
            // The loading indicator shown here is closed by hideFinish in updatePwd or by hide in
            // geterror.
            loading("修改中");
                mPresenter.resetPassword(etPhone.getText().toString().trim(), etPassword.getText().toString().trim(), etCode.getText().toString().trim());
        } else if (view.getId() == R.id.tv_hidden_pwd) {
            // getTag() must be non-null here, since toString() is called on it, and tag "1" means
            // the fields are currently masked. setTag stores an Integer, whose toString() gives
            // "1" or "2", so the string comparison still works after the first toggle.
            if (tvHiddenPwd.getTag().toString().equals("1")) {
                BaseUtility.chanegeDrawableLeft(this, R.mipmap.hc_user_yixuan_icon, tvHiddenPwd);
                tvHiddenPwd.setTag(2);
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                etQrPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                BaseUtility.chanegeDrawableLeft(this, R.mipmap.hc_user_weixuan_icon, tvHiddenPwd);
                tvHiddenPwd.setTag(1);
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                etQrPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        } else if (view.getId() == R.id.tv_getcode) {
            // These are the same phone checks as on submit, so a code can only be requested for a
            // number that passes isPhoneNo.
            if (BaseUtility.isNull(etPhone.getText().toString().trim())) {
                showToast("请输入手机号码");
                return;
            }
            if (!BaseUtility.isPhoneNo(etPhone.getText().toString().trim())) {
                showToast("手机号格式不正确");
                return;
            }
            // The type value "2" is passed to the presenter unchanged.
            mPresenter.sendMessage(etPhone.getText().toString().trim(), "2");

        }
    }


    @Override
    public void updatePwd() {
        showToast("修改成功");
        // After a reset the cached user is dropped, and the other password screens that may sit
        // beneath this one are closed before this one finishes.
        GlobalCache.getInstance(this).removeUser();
        AppManager.getInstance().finishActivitysByClassName(AccountSettingActivity.class);
        AppManager.getInstance().finishActivitysByClassName(UpdatePasswordOneActivity.class);
        hideFinish();
    }

    @Override
    public void geterror(String error) {
        // This closes the loading indicator opened on submit. error is an empty string when the
        // presenter reports a network error.
        super.geterror(error);
        hide();
        showToast(error);
    }

    @Override
    public void sendMessage(String code) {
        showToast("发送成功");
        // The code argument is not used here; only the success toast and the timer on the get-code
        // button follow.
        new CodeTimer(tvGetcode, 60000L, 1L).start();
    }
}
