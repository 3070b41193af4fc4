package com.tencent.qcloud.tim.uikit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import pro.calratra.net.ServerSetting;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * Stand-in for Tencent's chat UI kit (TUIKit, com.tencent.qcloud.tim.uikit), which no registry
 * serves; it works on the IM SDK stand-in (com.tencent.imsdk.v2). Only the members the app calls.
 * Login checks the identifier and usersig with the app server (GET /api/im/checkSig), which issued
 * the usersig; the server's address comes from the app's ServerSetting (system property app.server).
 */
public class TUIKit {

    private static final int ERR_HTTP_REQ_FAILED = 6010;
    private static final int ERR_USER_SIG_INVALID = 70003;
    private static Context sAppContext;

    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        sAppContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    /**
     * Asks the server on a background thread; the callback runs on the main thread.
     */
    public static void login(final String userid, final String usersig, final IUIKitCallBack callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code;
                String msg;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(ServerSetting.url("http://app-server.example/api/im/checkSig") + "?identifier="
                            + URLEncoder.encode(userid, "UTF-8") + "&usersig=" + URLEncoder.encode(usersig, "UTF-8")).openConnection();
                    InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
                    msg = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).optString("msg");
                    conn.disconnect();
                    code = "success".equals(msg) ? 0 : ERR_USER_SIG_INVALID;
                } catch (Exception e) {
                    code = ERR_HTTP_REQ_FAILED;
                    msg = String.valueOf(e.getMessage());
                }
                final int errCode = code;
                final String errMsg = msg;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (errCode != 0) {
                            callback.onError("TUIKit", errCode, errMsg);
                            return;
                        }
                        V2TIMManager.getInstance().login(userid, usersig, new SdkCallback(callback));
                    }
                });
            }
        }).start();
    }

    public static void logout(IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(new SdkCallback(callback));
    }

    private static class SdkCallback implements V2TIMCallback {
        private final IUIKitCallBack callback;

        SdkCallback(IUIKitCallBack callback) {
            this.callback = callback;
        }

        @Override
        public void onError(int code, String desc) {
            callback.onError("TUIKit", code, desc);
        }

        @Override
        public void onSuccess() {
            callback.onSuccess(null);
        }
    }
}
