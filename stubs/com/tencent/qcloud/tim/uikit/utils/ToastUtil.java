package com.tencent.qcloud.tim.uikit.utils;

import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.TUIKit;

/**
 * Stand-in for TUIKit's ToastUtil (see com.tencent.qcloud.tim.uikit.TUIKit); needs TUIKit.init.
 */
public class ToastUtil {

    public static void toastShortMessage(String message) {
        Toast.makeText(TUIKit.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }
}
