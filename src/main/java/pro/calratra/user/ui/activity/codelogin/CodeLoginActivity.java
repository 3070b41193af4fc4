/*
 * Login screen that uses a phone number and a verification code. onclick checks the input and the
 * agreement flag, shows a loading state and asks CodeLoginPresenter to request a code or log in.
 * The presenter answers through getGifCode, login or geterror. On login the phone and user are
 * cached, the chat login starts, and this screen is closed along with any open UserLoginActivity.
 * The phone field can be prefilled from the launching intent.
 */
package pro.calratra.user.ui.activity.codelogin;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selvonex.ask.teammvp.App;

import pro.calratra.common.db.GlobalCache;
import pro.calratra.model.LoginUser;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.ui.activity.AppManager;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.user.ui.activity.userlogin.UserLoginActivity;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;
import pro.calratra.utils.CodeTimer;

@Route(path = "/user/codelogin")
public class CodeLoginActivity extends MVPBaseActivity<CodeLoginContract.View, CodeLoginPresenter> implements CodeLoginContract.View {


    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.iv_delete_phone)
    ImageView ivDeletePhone;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.te_get_code)
    TextView teGetCode;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    @BindView(R2.id.iv_gouxuan)
    ImageView ivGouxuan;

    @Override
    public int getLayoutId() {
        return R.layout.activity_code_login;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Prefills the number from the "phone" extra passed by the caller.
        etPhone.setText(getIntent().getStringExtra("phone"));
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            // Only the final text matters: the submit view gets one background while the code
            // field is blank and the other once it has text. For example, typing one digit
            // switches the background and deleting that digit switches it back.
            @Override
            public void afterTextChanged(Editable editable) {
                if (BaseUtility.isNull(etCode.getText().toString().trim())) {
                    tvSubmit.setBackgroundResource(R.drawable.shape_login_btn_bg2);
                } else {
                    tvSubmit.setBackgroundResource(R.drawable.shape_login_btn_bg);
                }
            }
        });
        // gouxuan is already true here because field initializers run when the object is
        // constructed, so the icon starts in the checked state.
        initGouxuan();
    }

    /**
     * Holds the last code returned by getGifCode.
     */
    String code;

    /**
     * Each branch keys on the view id. Validation stops at the first failed check with a toast, so
     * no request is sent and no loading state is shown.
     */
    @OnClick({R2.id.iv_close, R2.id.tv_xieyi, R2.id.iv_delete_phone, R2.id.te_get_code, R2.id.tv_submit, R2.id.ll_xieyi})
    public void onclick(View v) {
        if (v.getId() == R.id.iv_close) {
            finish();
        } else if (v.getId() == R.id.tv_xieyi) {
            ARouterUtils.onpenActivity("/user/agreement");
        } else if (v.getId() == R.id.iv_delete_phone) {
            etPhone.setText("");
        } else if (v.getId() == R.id.tv_submit) {
            //登陆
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
            // Both the login request and the code request also require the agreement flag.
            if (!gouxuan) {
                showToast("请同意用户协议");
                return;
            }
            loading("登录中");
            // Code login sends an empty password.
            mPresenter.login(etPhone.getText().toString().trim(), etCode.getText().toString().trim(),"");
        } else if (v.getId() == R.id.te_get_code) {
            //获取验证码
            if (BaseUtility.isNull(etPhone.getText().toString().trim())) {
                showToast("请输入手机号码");
                return;
            }
            if (!BaseUtility.isPhoneNo(etPhone.getText().toString().trim())) {
                showToast("手机号码不正确");
                return;
            }
            if (!gouxuan) {
                showToast("请同意用户协议");
                return;
            }
            loading("");
            mPresenter.getGifCode(etPhone.getText().toString().trim());
        } else if (v.getId() == R.id.ll_xieyi) {
            if (gouxuan) {
                gouxuan = false;
            } else {
                gouxuan = true;
            }
            initGouxuan();
        }
    }

    /**
     * Agreement flag, true by default. initGouxuan must run after every change to keep the icon in
     * step with it.
     */
    boolean gouxuan = true;

    private void initGouxuan() {
        if (gouxuan) {
            ivGouxuan.setImageResource(R.mipmap.hc_user_yixuan_icon);
        } else {
            ivGouxuan.setImageResource(R.mipmap.hc_user_weixuan_icon);
        }

    }

    @Override
    public void getGifCode(String code) {
        this.code = code;
        hide();
        showToast("验证码发送成功！");
        new CodeTimer(teGetCode, 60000L, 1L).start();
        etCode.setText(code);
    }

    @Override
    public void geterror(String msg) {
        super.geterror(msg);
        hide();
        showToast(msg);
    }

    @Override
    public void login(LoginUser user) {
        GlobalCache.getInstance(this).savePhone(etPhone.getText().toString().trim());
        GlobalCache.getInstance(this).saveUserMsg(user);
        // 登陆即时通信，成功后启动消息服务
        App.loginChat(getApplicationContext(), user);
        showToast("登录成功");
        hideFinish();
        AppManager.getInstance().finishActivitysByClassName(UserLoginActivity.class);
    }
}
