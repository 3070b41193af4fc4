/*
 * Login entry screen offering phone, password, WeChat and QQ sign-in. A phone number is validated
 * locally and passed on to the code-login route, and the password button opens its own route. A
 * WeChat result arrives as a String event on EventBus while the activity is registered, between
 * initData and onDestroy, and is forwarded to the presenter. A QQ result comes back through
 * onActivityResult and loginListener, and the openid it yields goes to the presenter. Both
 * presenter paths report success through wxCallBack, which stores the user, logs into chat and
 * closes the screen.
 */
package pro.calratra.user.ui.activity.userlogin;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selvonex.ask.teammvp.App;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pro.calratra.common.db.GlobalCache;
import pro.calratra.model.LoginUser;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.user.utils.WxLogin;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;

@Route(path = "/user/userlogin")
public class UserLoginActivity extends MVPBaseActivity<UserLoginContract.View, UserLoginPresenter> implements UserLoginContract.View {


    /**
     * Static, so the SDK instance is shared by every instance of this activity; it is replaced on
     * each QQ tap.
     */
    public static Tencent mTencent;
    @BindView(R2.id.et_phone)
    EditText etPhone;

    @BindView(R2.id.tv_submit)
    TextView tvSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_userlogin;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * One handler for five buttons, chosen by view id. Both checks use the trimmed phone text:
     * empty input and a number rejected by BaseUtility.isPhoneNo each stop with a toast before any
     * screen opens.
     */
    @OnClick({R2.id.tv_submit, R2.id.tv_mima_login, R2.id.iv_weixin, R2.id.iv_weibo, R2.id.iv_close})
    public void onclick(View view) {
        if (view.getId() == R.id.tv_submit) {
            if (BaseUtility.isNull(etPhone.getText().toString().trim())) {
                showToast("请输入手机号码");
                return;
            }
            if (!BaseUtility.isPhoneNo(etPhone.getText().toString().trim())) {
                showToast("手机号码不正确");
                return;
            }
            Bundle bundle = new Bundle();
            // The trimmed number travels under the key "phone" to /user/codelogin, which must read
            // the same key.
            bundle.putString("phone", etPhone.getText().toString().trim());
            ARouterUtils.onpenActivity("/user/codelogin", bundle);
        } else if (view.getId() == R.id.tv_mima_login) {
            ARouterUtils.onpenActivity("/user/passwordlogin");
        } else if (view.getId() == R.id.iv_weixin) {
            WxLogin.longWx();
        } else if (view.getId() == R.id.iv_weibo) {
            loginQQ(view);

        } else if (view.getId() == R.id.iv_close) {
            finish();
        }

    }

    /**
     * 微信授权状态回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLogin(String code) {
        Log.v("userlogin", code);
        // Any String posted on the default EventBus reaches this method, because it subscribes by
        // type String alone. The value is treated as the WeChat authorization code.
        mPresenter.wxCallBack(code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData. Without it, EventBus would keep a reference and
        // deliver events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The shared success path for WeChat and QQ, since UserLoginPresenter.qqLogin also calls this
     * method. The user is cached before the chat login and before the screen closes.
     */
    @Override
    public void wxCallBack(LoginUser loginUser) {
        GlobalCache.getInstance(this).saveUserMsg(loginUser);
        App.loginChat(getApplicationContext(), loginUser);
        showToast("登录成功");
        hideFinish();
    }

    /**
     * Records whether the current QQ session came from server-side login. loginQQ reads it to
     * choose between logging in again and only logging out.
     */
    boolean isServerSideLogin = false;
    /**
     * Used by both the login call and onActivityResult, so every QQ outcome ends in
     * BaseUiListener.onComplete.
     */
    IUiListener loginListener = new BaseUiListener() {
        @Override
        protected void doComplete(JSONObject values) {
            Log.d("SDKQQAgentPref", "AuthorSwitch_SDK:" + SystemClock.elapsedRealtime());
            initOpenidAndToken(values);
        }
    };

    /**
     * QQ登录授权
     */
    public void loginQQ(View view) {
        // The SDK instance is recreated on every tap. With no valid session, login starts with
        // scope "all".
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        if (!mTencent.isSessionValid()) {
            mTencent.login(this, "all", loginListener);
            isServerSideLogin = false;

            Log.d("SDKQQAgentPref", "FirstLaunch_SDK:" + SystemClock.elapsedRealtime());
        } else {
            if (isServerSideLogin) { // Server-Side 模式的登陆, 先退出，再进行SSO登陆
                mTencent.logout(this);
                mTencent.login(this, "all", loginListener);
                isServerSideLogin = false;
                Log.d("SDKQQAgentPref", "FirstLaunch_SDK:" + SystemClock.elapsedRealtime());
                return;
            }
            // A valid session that is not server-side is only logged out, so the user must tap
            // again to start a new login.
            mTencent.logout(this);
        }

    }

    public static void initOpenidAndToken(JSONObject jsonObject) {
        try {
            Log.v("userlogin", jsonObject.toString());
        } catch (Exception e) {
        }
    }


    private class BaseUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            // A null response and an empty JSON object both count as failure and show a toast.
            if (null == response) {
                showToast("登录失败");
                return;
            }
            // The cast expects the SDK to return an org.json JSONObject; any other type throws
            // ClassCastException.
            JSONObject jsonResponse = (JSONObject) response;
            if (null != jsonResponse && jsonResponse.length() == 0) {
                showToast("登录失败");
                return;
            }
            try {
                // A missing openid throws JSONException, which is printed, so no login request is
                // sent in that case.
                Log.v("userlogin", jsonResponse.getString("openid"));
                mPresenter.qqLogin(jsonResponse.getString("openid"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        protected void doComplete(JSONObject values) throws JSONException {
            Log.v("userlogin", values.getString("openid"));

        }

        @Override
        public void onError(UiError e) {

        }

        @Override
        public void onCancel() {
            // Cancelling clears the server-side flag, so the next tap takes the plain login path.
            if (isServerSideLogin) {
                isServerSideLogin = false;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("TAG", "-->onActivityResult " + requestCode
                + " resultCode=" + resultCode);
        // The result goes to the Tencent SDK before super, so the QQ outcome reaches
        // loginListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Network errors arrive from the presenter with an empty message, so the toast then shows no
     * text.
     */
    @Override
    public void geterror(String msg) {
        super.geterror(msg);
        showToast(msg);
    }
}
