/*
 * Screen that binds a phone number: the user enters a number, requests a verification code, then
 * submits the number and code. Clicks go through onlcick, which checks the input locally, shows a
 * loading state and asks BingPhonePresenter to send the request. The presenter answers through
 * getGifCode, bindPhone or geterror. The views are injected by BingPhoneActivity_ViewBinding, so
 * they can be used only between bind and unbind.
 */
package pro.calratra.user.ui.activity.bingphone;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.utils.BaseUtility;
import pro.calratra.utils.CodeTimer;

/**
 * Registered under this ARouter path, so other modules open the screen by path instead of by
 * class.
 */
@Route(path = "/user/bingphone")
public class BingPhoneActivity extends MVPBaseActivity<BingPhoneContract.View, BingPhonePresenter> implements BingPhoneContract.View {
    @BindView(R2.id.top_title)
    TextView topTitle;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.tv_getcode)
    TextView tvGetcode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bing_phone;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        topTitle.setText("绑定手机号");
    }


    /**
     * One handler serves the back, submit and get-code views and branches on the view id. The
     * first failed check shows a toast and returns before any loading state or request starts.
     */
    @OnClick({R2.id.topback, R2.id.tv_submit, R2.id.tv_getcode})
    public void onlcick(View v) {
        if (v.getId() == R.id.topback) {
            finish();
        } else if (v.getId() == R.id.tv_submit) {
            //绑定手机号
            if (BaseUtility.isNull(etPhone.getText().toString().trim())) {
                showToast("请输入手机号码");
                return;
            }
            if (!BaseUtility.isPhoneNo(etPhone.getText().toString().trim())) {
                showToast("手机号码不正确");
                return;
            }
            if (BaseUtility.isNull(etCode.getText().toString().trim())) {
                showToast("验证码不能为空");
                return;
            }
            loading("绑定中");
            mPresenter.bindPhone(etPhone.getText().toString().trim(), etCode.getText().toString().trim());
        } else if (v.getId() == R.id.tv_getcode) {
            //获取验证码
            if (BaseUtility.isNull(etPhone.getText().toString().trim())) {
                showToast("请输入手机号码");
                return;
            }
            if (!BaseUtility.isPhoneNo(etPhone.getText().toString().trim())) {
                showToast("手机号码不正确");
                return;
            }
            loading("");
            mPresenter.getGifCode(etPhone.getText().toString().trim());
        }
    }

    @Override
    public void bindPhone() {
        showToast("绑定成功");
        hideFinish();
    }

    @Override
    public void geterror(String msg) {
        super.geterror(msg);
        hide();
        showToast(msg);
    }

    @Override
    public void getGifCode(String code) {
        hide();
        showToast("验证码发送成功！");
        // Each successful code request starts a new CodeTimer on the get-code view. The code
        // returned by the server is also written straight into the code field.
        new CodeTimer(tvGetcode, 60000L, 1L).start();
        etCode.setText(code);
    }
}
