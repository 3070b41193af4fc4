/*
 * Password login screen. Submit validates the phone, the password and the agreement checkbox, then
 * asks the presenter to log in. On the login callback it saves the phone and the parsed
 * AskUserModel to GlobalCache, logs in to TUIKit, starts ChatService if that succeeds, and opens
 * the main page either way. A second path, gated by the same checkbox, requests the camera
 * permission and opens a scanner screen. A String later posted on EventBus is read as a scan
 * result and opens registration with its first comma-separated field. The agreement text carries
 * two clickable spans that open protocol pages.
 */
package pro.calratra.user.ui.activity.passwordlogin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.ui.service.ChatService;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pro.calratra.common.db.GlobalCache;
import pro.calratra.model.AskUserModel;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;

@Route(path = "/user/passwordlogin")
public class PasswordLoginActivity extends MVPBaseActivity<PasswordLoginContract.View, PasswordLoginPresenter> implements PasswordLoginContract.View {
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_password)
    EditText etPassword;
    @BindView(R2.id.iv_delete_phone)
    ImageView ivDeletePhone;

    @BindView(R2.id.ic_show_pwd)
    ImageView icShowPwd;
    @BindView(R2.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R2.id.checkbox)
    CheckBox mCheckBox;

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_login;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * This is true while the password field is masked. It starts true and is flipped by each
     * ic_show_pwd click.
     */
    private boolean hidden = true;


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The activity registers here and unregisters in onDestroy, so scanCodeEvent receives
        // events only while it lives.
        EventBus.getDefault().register(this);
        ivDeletePhone.setVisibility(View.INVISIBLE);
        // The clear button is shown only while the trimmed phone text is non-empty; it is made
        // invisible before any text is typed.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (BaseUtility.isNull(etPhone.getText().toString().trim())) {
                    ivDeletePhone.setVisibility(View.INVISIBLE);
                } else {
                    ivDeletePhone.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        String tip = "我已阅读并同意";
        String agreement = "《用户协议》";
        String and = "和";
        String policy = "《隐私政策》";
        // The offsets are character positions in the joined string. tip has 7 characters and each
        // bracketed title has 6, so the first span covers 7 to 13 and, after the one-character
        // joiner, the second covers 14 to 20.
        setText(mTvAgreement, tip + agreement + and + policy, tip.length(), tip.length() + agreement.length(), tip.length() + agreement.length() + and.length(), (tip + agreement + and + policy).length());

    }

    /**
     * This colors two ranges of str, [start1, end1) and [start2, end2), and makes each clickable.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing onto text inserted at its edges.
     */
    private void setText(TextView textView, String str, final int start1, final int end1, final int start2, final int end2) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        ForegroundColorSpan foregroundColorSpanBlue = new ForegroundColorSpan(Color.parseColor("#E65265"));
        spannableStringBuilder.setSpan(foregroundColorSpanBlue, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "软件许可及服务协议");
                // The bundle carries a title and an address passed through ServerSetting.url. Both
                // spans open the same protocol route, each with its own pair of values.
                bundle.putString("url", pro.calratra.net.ServerSetting.url("http://app.example/doc/zcxy.html"));
                ARouterUtils.onpenActivity("/user/ProtocolActivity", bundle);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The default link underline is removed, and the span's click behavior is kept.
                ds.setUnderlineText(false);
            }
        }, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpanBlue2 = new ForegroundColorSpan(Color.parseColor("#E65265"));
        spannableStringBuilder.setSpan(foregroundColorSpanBlue2, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "隐私保护指引");
                bundle.putString("url", pro.calratra.net.ServerSetting.url("http://app.example/doc/yszc.html"));
                ARouterUtils.onpenActivity("/user/ProtocolActivity", bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableStringBuilder);
        //支持超链接点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // The color drawn behind a pressed link is set to a fully transparent one.
        textView.setHighlightColor(Color.parseColor("#00000000"));
    }

    @OnClick({R2.id.tv_find_password, R2.id.ic_show_pwd, R2.id.iv_delete_phone, R2.id.tv_submit, R2.id.tv_phone_login})
    public void onclick(View view) {
        if (view.getId() == R.id.ic_show_pwd) {
            if (hidden) {
                hidden = false;
                icShowPwd.setImageResource(R.mipmap.hc_show_pwd);
                // 显示密码
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                // 隐藏密码
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                hidden = true;
                icShowPwd.setImageResource(R.mipmap.hc_login_hidden_pwd);
            }
            // After the transformation change, the cursor is put back at the end of the text.
            etPassword.setSelection(etPassword.getText().length());
        } else if (view.getId() == R.id.tv_submit) {
            String phone = etPhone.getText().toString().trim();
            // Validation stops at the first failed check. The agreement checkbox is tested last,
            // so its toast appears only when the other input is valid.
            if (BaseUtility.isNull(phone)) {
                showToast("请输入手机号码");
                return;
            }
            if (!BaseUtility.isPhoneNo(phone)) {
                showToast("手机号码不正确");
                return;
            }
            String password = etPassword.getText().toString().trim();
            if (BaseUtility.isNull(password)) {
                showToast("密码不能为空");
                return;
            }
            if (!mCheckBox.isChecked()) {
                showToast("请先勾选同意");
                return;
            }
            // The middle argument is passed as an empty string. The loading indicator is closed by
            // hide in geterror or in gotoMainPage.
            loading("登录中");
                mPresenter.login(phone, "", password);


        } else if (view.getId() == R.id.iv_delete_phone) {
            etPhone.setText("");
        } else if (view.getId() == R.id.tv_find_password) {
            ARouterUtils.onpenActivity("/user/passwordintroduce");
        }
        else if (view.getId() == R.id.tv_phone_login) {
            // The same agreement gate as on submit applies here, before any permission prompt.
            if (!mCheckBox.isChecked()) {
                showToast("请先勾选同意");
                return;
            }
            XXPermissions.with(PasswordLoginActivity.this)
                    .permission(Permission.CAMERA)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            ARouterUtils.onpenActivity("/user/EasyCaptureActivity");
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            showToast("请手动授予app所需的相机权限");
                            XXPermissions.startPermissionActivity(PasswordLoginActivity.this, permissions);
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the return from the permission settings page is handled here; the scanner opens if
        // the camera permission was granted there.
        if (requestCode == XXPermissions.REQUEST_CODE) {
            if (XXPermissions.isGranted(PasswordLoginActivity.this, Permission.CAMERA)) {
                ARouterUtils.onpenActivity("/user/EasyCaptureActivity");
            } else {
                showToast("请稍后手动授予app所需相机权限");
            }
        }
    }

    @Override
    public void geterror(String error) {
        super.geterror(error);
        hide();
        showToast(error);
    }

    @Override
    public void login(String s) {
        // The phone is read from the field again at response time and saved as it is shown then.
        GlobalCache.getInstance(this).savePhone(etPhone.getText().toString().trim());
        // s must be the JSON of an AskUserModel, because its identifier and usersig feed the
        // TUIKit login below.
        AskUserModel userModel = JSONObject.parseObject(s, AskUserModel.class);
        GlobalCache.getInstance(this).saveUserMsg(userModel);

        // 登陆即时通信
        TUIKit.login(userModel.getIdentifier(), userModel.getUsersig(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                Log.v("userlogin", "TUIKit登录成功");
                Intent intent = new Intent(PasswordLoginActivity.this, ChatService.class);
                // From Android 8.0 (API 26) a service may have to be started as a foreground
                // service, so startForegroundService is used there and startService is used below
                // that level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
                gotoMainPage();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

                Log.v("userlogin", "TUIKit登录失败：" + module + "--------" + errCode + "----" + errMsg);
                // A TUIKit failure is only logged. The user still reaches the main page, but
                // ChatService is not started.
                gotoMainPage();
            }
        });
    }

    private void gotoMainPage() {

        // The work is posted to the UI thread because it is reached from TUIKit callbacks and it
        // touches views and starts an activity.
        PasswordLoginActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hide();
                showToast("登录成功");
                ARouterUtils.onpenActivity("/main/MainActivity");
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in initData.
        EventBus.getDefault().unregister(this);

    }

    /**
     * This receives any String posted on the default EventBus while the activity is registered,
     * and it is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanCodeEvent(String message) {

        //扫码跳转到注册绑定页面
        Log.v("userlogin", message);
        String[] s = message.split(",");
        // split drops trailing empty strings, so a message of only commas gives length 0 and is
        // skipped. "AB12,x" gives code "AB12", and a message without a comma is used whole.
        if (s.length > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("code", s[0]);
            ARouterUtils.onpenActivity("/user/Register",bundle);
        }
    }

}
