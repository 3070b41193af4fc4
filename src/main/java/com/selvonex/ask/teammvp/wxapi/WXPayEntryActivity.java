/*
 * Handles WeChat payment callbacks the same way as the sign-in entry: onCreate and onNewIntent
 * hand the Intent to the SDK handle, which calls back onResp. Success posts an empty String on the
 * default EventBus, shows a toast and finishes. User cancel shows a toast, posts the same empty
 * String and finishes, so a subscriber cannot tell the two outcomes apart from the event alone.
 */
package com.selvonex.ask.teammvp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import pro.calratra.utils.BaseUtility;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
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
        // Relies on api from onCreate; setIntent first keeps getIntent in step with the Intent
        // being handled.
        api.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.v("userlogin", "微信回调--------------+++++++++++--------");
        // Error codes other than success and cancel match no case, so nothing is posted and the
        // activity stays open.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //支付成功
                EventBus.getDefault().post("");
                BaseUtility.Toast(this, "支付成功");
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //支付取消
                BaseUtility.Toast(this, "用户取消");
                // Same empty-string payload as on success. Only subscribers registered at this
                // moment receive it.
                EventBus.getDefault().post("");
                finish();
                break;
        }
    }
}
