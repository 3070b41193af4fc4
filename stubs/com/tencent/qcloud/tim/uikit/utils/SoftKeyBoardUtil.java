package com.tencent.qcloud.tim.uikit.utils;

import android.app.Activity;

/**
 * Stand-in for TUIKit's SoftKeyBoardUtil (see com.tencent.qcloud.tim.uikit.TUIKit): the stand-in
 * input does not size its panels to the soft keyboard, so there is nothing to measure.
 */
public class SoftKeyBoardUtil {

    public static void calculateHeight(Activity activity) {
    }
}
