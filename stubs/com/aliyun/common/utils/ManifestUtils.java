package com.aliyun.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the Aliyun short-video SDK's ManifestUtils, which no registry serves: the app's
 * versionName from its manifest, or null when it can't be read.
 */
public class ManifestUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
