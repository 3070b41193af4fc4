/*
 * Changes the signed-in user's password for the phone number held in GlobalCache. The form takes
 * the old password, the new password twice and an SMS code, and checks them on the device before
 * UpdatePasswordTwoPresenter is called. Replies come back through updatePwd, sendMessage or
 * geterror. On success the cached user is removed, the earlier account screens are closed and the
 * password-login route is opened.
 */
package pro.calratra.user.ui.activity.updatepasswordtwo;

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
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;
import pro.calratra.utils.CodeTimer;

@Route(path = "/user/UpdatePasswordTwo")
public class UpdatePasswordTwoActivity extends MVPBaseActivity<UpdatePasswordTwoContract.View, UpdatePasswordTwoPresenter> implements UpdatePasswordTwoContract.View {


    @BindView(R2.id.top_title)
    TextView topTitle;

    @BindView(R2.id.et_old_password)
    EditText etOldPassword;

    @BindView(R2.id.et_password)
    EditText etPassword;

    @BindView(R2.id.et_qr_password)
    EditText etQrPassword;

    /**
     * The tag holds the masking state: tag 1 means both new-password fields are masked, and tag 2
     * means they show plain text.
     */
    @BindView(R2.id.tv_hidden_pwd)
    TextView tvHiddenPwd;

    @BindView(R2.id.tv_getcode)
    TextView tvGetcode;

    @BindView(R2.id.et_code)
    EditText etCode;


    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pasword_two;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        topTitle.setText("密码修改");

    }

    /**
     * One handler serves all four bound views and branches on the clicked view's id.
     */
    @OnClick({R2.id.topback, R2.id.tv_submit, R2.id.tv_hidden_pwd, R2.id.tv_getcode})
    public void onlcick(View view) {
        if (view.getId() == R.id.topback) {
            finish();
        } else if (view.getId() == R.id.tv_submit) {
            // The checks run in order and the first empty field shows a toast and returns. Because
            // of this, the confirmation comparison below only runs once all four fields are
            // filled.
            if (BaseUtility.isNull(etOldPassword.getText().toString().trim())) {
                showToast("请输入旧密码");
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

            // Both values are compared after trim(), so "abc" and "abc " count as equal, and the
            // trimmed value is the one sent.
            if (!etQrPassword.getText().toString().trim().equals(etPassword.getText().toString().trim())) {
                showToast("两次密码不一致");
                return;
            }

            loading("修改中");
            // The arguments follow the presenter's order: phone, new password, old password, code.
            mPresenter.updatePassword(GlobalCache.getInstance(this).getPhone(), etPassword.getText().toString().trim(), etOldPassword.getText().toString().trim(), etCode.getText().toString().trim());

        } else if (view.getId() == R.id.tv_hidden_pwd) {

            // The tag is compared through toString(), so it matches both the string "1" and the
            // Integer 1 set below. From tag 1 the click reveals both new-password fields and
            // stores 2; any other tag masks them again and stores 1. The old-password field is
            // never changed here.
            if (tvHiddenPwd.getTag().toString().equals("1")) {
                BaseUtility.chanegeDrawableLeft(this,R.mipmap.hc_user_yixuan_icon,tvHiddenPwd);
                tvHiddenPwd.setTag(2);
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                etQrPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                BaseUtility.chanegeDrawableLeft(this,R.mipmap.hc_user_weixuan_icon,tvHiddenPwd);
                tvHiddenPwd.setTag(1);
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                etQrPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

        } else if (view.getId() == R.id.tv_getcode) {
            // The code is requested for the cached phone number, not for anything typed on screen,
            // and passes type "2".
            mPresenter.sendMessage(GlobalCache.getInstance(this).getPhone(), "2");

        }
    }


    @Override
    public void updatePwd() {
        showToast("修改成功");
        // The cached user is removed first. Then any open AccountSettingActivity and
        // UpdatePasswordOneActivity are finished through AppManager, before this screen closes and
        // the password-login route opens.
        GlobalCache.getInstance(this).removeUser();
        AppManager.getInstance().finishActivitysByClassName(AccountSettingActivity.class);
        AppManager.getInstance().finishActivitysByClassName(UpdatePasswordOneActivity.class);
        hideFinish();
        ARouterUtils.onpenActivity("/user/passwordlogin");

    }

    @Override
    public void geterror(String msg) {
        // super runs first, then the loading indicator is hidden and the message is shown. The
        // presenter passes "" on network errors.
        super.geterror(msg);
        hide();
        showToast(msg);
    }

    @Override
    public void sendMessage(String code) {
        showToast("发送成功");
        // Each successful send creates a new timer on tvGetcode.
        new CodeTimer(tvGetcode, 60000L, 1L).start();
    }
}
