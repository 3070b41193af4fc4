/*
 * Builds an AlivcLicenseParam from an Android Context. It fills every field from the application
 * context, the version code reported by NativeCodeInfo, the app's signing info, fixed platform and
 * version strings, and the cache directory. A null context returns null instead of a parameter
 * object.
 */
package com.aliyun.license;

import android.content.Context;

import com.aliyun.common.utils.SignatureUtils;
import com.aliyun.common.utils.StorageUtils;
import com.duanqu.nativecode.NativeCodeInfo;

public class LicenseParamFactory {
    public static AlivcLicenseParam create(Context context) {
        if (context == null) {
            return null;
        }
        AlivcLicenseParam alivcLicenseParam = new AlivcLicenseParam();
        // The application context is used for every lookup, so an Activity context gives the same
        // values.
        alivcLicenseParam.setPackageName(context.getApplicationContext().getPackageName());
        alivcLicenseParam.setPlatForm("0");
        alivcLicenseParam.setSdkVersionCode(String.valueOf(NativeCodeInfo.versionCode));
        alivcLicenseParam.setSignature(SignatureUtils.getSingInfo(context.getApplicationContext()));
        alivcLicenseParam.setVersion("3.16.1");
        alivcLicenseParam.setCacheDir(StorageUtils.getCacheDirectory(context.getApplicationContext()).getAbsoluteFile().getPath());
        return alivcLicenseParam;
    }
}
