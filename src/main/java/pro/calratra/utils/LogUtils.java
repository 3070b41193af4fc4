/*
 * Sends debug messages under one fixed tag; a null message logs as null.
 */
package pro.calratra.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "teammvp";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
