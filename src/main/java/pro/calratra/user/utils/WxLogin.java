/*
 * WeChat login helper: init creates and registers the API object once, and longWx then sends an
 * authorisation request through it.
 */
package pro.calratra.user.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import pro.calratra.utils.Constants;

/**
 * 微信登录：Application 启动时 init 注册一次，之后 longWx 发起授权，结果回到 WXEntryActivity
 */
public class WxLogin {
    private static IWXAPI api;

    public static void init(Context context) {
        // The application context keeps the static field from holding an activity.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), Constants.WX_APP_ID, true);
        api.registerApp(Constants.WX_APP_ID);
    }

    public static void longWx() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // init must have run first, or api is still null.
        api.sendReq(req);
    }
}
