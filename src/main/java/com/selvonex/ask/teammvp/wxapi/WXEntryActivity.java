/*
 * Handles WeChat sign-in callbacks. onCreate builds the SDK handle, and both onCreate and
 * onNewIntent pass the launching Intent to it so the SDK calls back onReq or onResp here. On a
 * successful SendAuth response, the authorization code is posted on the default EventBus as a
 * String and the activity finishes. A user cancel shows a toast and finishes.
 */
package com.selvonex.ask.teammvp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import pro.calratra.utils.BaseUtility;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v("userlogin", "微信回调 onCreate--------------+++++++++++--------");
        api= WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Toast.makeText(this, "Test ", Toast.LENGTH_SHORT).show();
        baseReq.getType();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Relies on the api built in onCreate; setIntent above makes later getIntent calls return
        // this same Intent.
        api.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.v("userlogin", "微信回调--------------+++++++++++--------");
        // Only success and user-cancel are matched; any other error code posts nothing and leaves
        // the activity open.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //登录成功
                if (baseResp instanceof SendAuth.Resp) {
                    final String code = ((SendAuth.Resp) baseResp).code;
                    Log.v("userlogin", code + "--------------+++++++++++--------");
                    // Posted as a plain String, so every String subscriber receives it, including
                    // the empty strings posted by the payment callback.
                    EventBus.getDefault().post(code);
                    finish();
                } else {

                    finish();
                }

                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //用户取消
                BaseUtility.Toast(this, "用户取消");
                finish();
                break;
        }
    }
}
