/*
 * Device queries: an exact manufacturer check, and a best-effort test for an on-screen navigation
 * bar. The test reads the framework's config_showNavigationBar flag and then lets the
 * qemu.hw.mainkeys system property override it.
 */
package pro.calratra.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import java.lang.reflect.Method;

public class DeviceUtil {
    public static boolean isHUAWEI() {
        // The match is exact and case-sensitive, so a value such as "Huawei" returns false.
        return Build.MANUFACTURER.equals("HUAWEI");
    }

    //是否存在导航栏
    public static  boolean checkDeviceHasNavigationBar(Context activity) {
        boolean hasNavigationBar = false;
        //通过判断设备是否有返回键、菜单键(不是虚拟键,是手机屏幕外的按键)来确定是否有navigation bar
        try {
            Resources rs = activity.getResources();
            // getIdentifier returns 0 when the framework resource is absent, which leaves the
            // default of false.
            int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
            if (id > 0) {
                hasNavigationBar = rs.getBoolean(id);
            }
            try {
                Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
                Method m = systemPropertiesClass.getMethod("get", String.class);
                // Reflection calls the static SystemProperties.get. A value of "1" forces no bar
                // and "0" forces one; any other result, including empty, keeps the resource value.
                String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
                if ("1".equals(navBarOverride)) {
                    hasNavigationBar = false;
                } else if ("0".equals(navBarOverride)) {
                    hasNavigationBar = true;
                }
            } catch (Exception e) {

            }
        } catch (Exception e) {

        }
        // Failures in either step are swallowed, so this returns whatever was decided before the
        // failure.
        return hasNavigationBar;
    }
}
