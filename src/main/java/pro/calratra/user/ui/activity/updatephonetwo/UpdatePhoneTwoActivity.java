/*
 * Second step of changing the account phone number: the user enters a new number, requests a code
 * for it, and submits both. Clicks are validated here and then passed to UpdatePhoneTwoPresenter.
 * The presenter answers through getGifCode, bingPhone or geterror, and each of these first calls
 * hide() to dismiss the loading indicator that the click started. A successful change clears the
 * cached user, closes the earlier screens of the flow and opens the login route.
 */
package pro.calratra.user.ui.activity.updatephonetwo;

import android.os.Bundle;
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
import pro.calratra.user.ui.activity.updatephoneone.UpdatePhoneOneActivity;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;
import pro.calratra.utils.CodeTimer;

/**
 * Registered under this route path, so it can be opened through ARouter by path string instead of
 * by class.
 */
@Route(path = "/user/UpdatePhone")
public class UpdatePhoneTwoActivity extends MVPBaseActivity<UpdatePhoneTwoContract.View, UpdatePhoneTwoPresenter> implements UpdatePhoneTwoContract.View {

    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.top_title)
    TextView topTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_phone_two;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        topTitle.setText("验证");
    }

    /**
     * The annotation takes R2 ids, which this module needs as constants, while the body compares
     * against the runtime R ids. Input is trimmed before every check, so text made only of spaces
     * is checked as empty. The first check that fails shows a toast and returns before any loading
     * or request starts.
     */
    @OnClick({R2.id.topback, R2.id.tv_submit,R2.id.tv_getcode})
    public void onlcick(View view) {
        if (view.getId() == R.id.topback) {
            finish();
        } else if (view.getId() == R.id.tv_submit) {
            if (BaseUtility.isNull(etPhone.getText().toString().trim())) {
                showToast("请输入手机号码");
                return;
            } else if (!BaseUtility.isPhoneNo(etPhone.getText().toString().trim())) {
                showToast("手机号码不正确");
                return;
            } else if (BaseUtility.isNull(etCode.getText().toString().trim())) {
                showToast("验证码不能为空");
                return;
            }
            // Loading is shown only after every check passes, and each presenter callback starts
            // with hide(), so every request path closes it again.
            loading("修改中");
            mPresenter.bingPhone(etPhone.getText().toString().trim(),etCode.getText().toString().trim());
        }else if (view.getId() == R.id.tv_getcode) {
            if (BaseUtility.isNull(etPhone.getText().toString().trim())) {
                showToast("请输入手机号码");
                return;
            } else if (!BaseUtility.isPhoneNo(etPhone.getText().toString().trim())) {
                showToast("手机号码不正确");
                return;
            }
            loading("获取中");
            mPresenter.getGifCode(etPhone.getText().toString().trim());
        }
    }

    @Override
    public void getGifCode(String code) {
        hide();
        // Started only when a code request succeeds, and the returned code is also written
        // straight into the code field.
        new CodeTimer(tvGetcode, 60000, 1).start();
        etCode.setText(code);
    }

    @Override
    public void geterror(String error) {
        super.geterror(error);
        hide();
        showToast(error);
    }

    @Override
    public void bingPhone() {
        hide();
        showToast("修改成功");
        // The cached user is removed and the earlier flow screens are finished before this screen
        // closes and the login route opens.
        GlobalCache.getInstance(this).removeUser();
        AppManager.getInstance().finishActivitysByClassName(AccountSettingActivity.class);
        AppManager.getInstance().finishActivitysByClassName(UpdatePhoneOneActivity.class);
        hideFinish();
        ARouterUtils.onpenActivity("/user/userlogin");
    }
}
