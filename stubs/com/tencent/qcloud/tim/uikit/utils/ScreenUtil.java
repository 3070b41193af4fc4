package com.tencent.qcloud.tim.uikit.utils;

import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

/**
 * Stand-in for TUIKit's ScreenUtil (see com.tencent.qcloud.tim.uikit.TUIKit).
 */
public class ScreenUtil {

    public static boolean hasNavBar;

    /**
     * A navigation bar shows when the display's usable size is smaller than its real size.
     */
    public static boolean isNavigationBarShow(WindowManager windowManager) {
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        return realSize.y != size.y || realSize.x != size.x;
    }
}
