/*
 * Sends license or feature failure reports to a remote endpoint. A lazily created singleton reads
 * the app's package name, signing info, version name, telephony service and the device ANDROID_ID
 * once. exceptionReport then puts these identity fields, together with the given license and
 * feature, into a JSON map and posts it with a callback that only logs the outcome. Callers get
 * the object from getInstance, and later calls reuse it whatever context they pass.
 */
package com.aliyun.common.license;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.aliyun.common.utils.ManifestUtils;
import com.aliyun.common.utils.SignatureUtils;
import com.aliyun.jasonparse.JSONSupportImpl;
import com.aliyun.qupaiokhttp.HttpRequest;
import com.aliyun.qupaiokhttp.RequestParams;
import com.aliyun.qupaiokhttp.StringHttpRequestCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;

/**
 * 异常上报实现
 * 1）license
 * 2）feature
 */
public class LicenseExceptionReport {

    private String packageName;
    private String signature;
    private TelephonyManager telephonyManager;
    private String uuid;
    private String versionName;
    /**
     * The shared single instance; getInstance creates it once and the shown code never resets it.
     */
    private static LicenseExceptionReport instance;

    private JSONSupportImpl jsonSupport = new JSONSupportImpl();

    /**
     * The base address; REPORT_API is appended to it to form the post target.
     */
    public static final String LICENSE_API = "https://report-api.vendor.example";

    public static final String REPORT_API = "/api/license";

    /**
     * Private, so instances come only from getInstance; the package name, signing info and version
     * name are read through the application context.
     */
    private LicenseExceptionReport(Context context) {
        this.packageName = context.getApplicationContext().getPackageName();
        this.signature = SignatureUtils.getSingInfo(context.getApplicationContext()).toString();
        versionName = ManifestUtils.getVersionName(context.getApplicationContext());
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        this.uuid = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Double-checked locking: the outer null check skips the lock once the instance exists, and
     * the inner check stops two threads that both saw null from building two instances. Only the
     * first caller's context is used.
     */
    public static LicenseExceptionReport getInstance(Context context) {

        if (instance == null) {
            synchronized (LicenseExceptionReport.class) {
                if (instance == null) {
                    instance = new LicenseExceptionReport(context);
                }
            }
        }
        return instance;
    }


    /**
     * Builds the report body and posts it; license and feature go into the map exactly as given.
     */
    public void exceptionReport(String license, String feature) {
        Map<String, Object> map = new HashMap<>();
        // type is fixed at 1 for every report this method sends.
        map.put("type", 1);
        map.put("uuid", uuid);
        map.put("packageName", packageName);
        map.put("signature", signature);
        map.put("license", license);
        map.put("feature", feature);
        // Seconds since the epoch; for example, 1700000000123 ms becomes 1700000000.
        map.put("time", System.currentTimeMillis() / 1000);
        RequestParams requestParams = new RequestParams();
        requestParams.addHeader("Content-type", "application/json");
        // If serialization throws, the stack trace is printed and the request is still posted,
        // without the body this step would have set.
        try {
            requestParams.setRequestBodyString(jsonSupport.writeValue(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both callbacks only log; a failure is not retried or passed back to the caller.
        HttpRequest.post(LICENSE_API + REPORT_API, requestParams, new StringHttpRequestCallback() {
            @Override
            public void onFailure(int statusCode, String error) {
                super.onFailure(statusCode, error);

                Log.d("TAG", "====== onFailure " + statusCode + " msg is "+ error);

            }

            @Override
            protected void onSuccess(Headers headers, String s) {
                super.onSuccess(headers, s);

                Log.d("TAG", "====== onSuccess");
            }
        });

    }

}
