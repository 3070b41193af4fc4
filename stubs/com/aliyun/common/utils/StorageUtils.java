package com.aliyun.common.utils;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the Aliyun short-video SDK's StorageUtils, which no registry serves: the app's
 * external cache folder, or its internal cache folder when there is no external storage.
 */
public class StorageUtils {

    public static File getCacheDirectory(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        return dir;
    }
}
