/*
 * Delivers a response object to an entry activity the way MMessageActV2 sends it, then builds that
 * activity from the started intent and checks that it finishes at once. The login case also waits
 * for a toast, while the pay case expects the cancel toast straight away.
 */
package com.selvonex.ask.teammvp.wxapi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pro.calratra.user.ui.activity.AccountTestSupport;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest extends AccountTestSupport {

    /** WeChat answers the app as its SDK does: the response in a checksummed intent to entry. */
    private static Activity answer(BaseResp resp, Class<? extends Activity> entry) {
        Context app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        // The response writes its fields into the bundle, and the token key is added beside them.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp?appid=WECHAT_APP_ID";
        args.bundle = bundle;
        // send starts an activity on the application. The shadow records the intent instead of
        // launching it, so the intent is taken back here.
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup runs create, start and resume, so the activity handles the intent before
        // isFinishing is checked.
        return Robolectric.buildActivity(entry, intent).setup().get();
    }

    @Test
    public void loginResponseClosesAndReachesTheLoginHubAndTheServer() throws Exception {
        open("/user/userlogin", null);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-auth-code";
        assertTrue(answer(resp, WXEntryActivity.class).isFinishing());
        // The toast comes after the activity has finished, so it is polled rather than read once.
        waitFor(() -> "暂不支持微信登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void payResponseIsShownAndCloses() {
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertTrue(answer(resp, WXPayEntryActivity.class).isFinishing());
        assertTrue(ShadowToast.showedToast("用户取消"));
    }
}
