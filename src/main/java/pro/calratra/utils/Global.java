/*
 * Process-wide singleton that holds mutable run settings: a Launch mode, a Control mode and a
 * debug header string, each with a getter and a setter. isDebugMode and isReleaseMode derive
 * booleans from the Launch mode only.
 */
package pro.calratra.utils;

/**
 * 网络模块全局变量
 */

public class Global implements Mode {
    private static Global instance = null;
    /**
     * The defaults differ: launch starts in DEBUG and control starts in RELEASE, until a setter
     * changes them.
     */
    public Launch launchMode = Launch.DEBUG;
    public Control controlMode = Control.RELEASE;

    private String APP_DEBUG_HEADER = "dianzhuang";

    /**
     * Every call takes the lock, not only the first, so all callers share one instance. The fields
     * themselves are read and written without locking.
     */
    public static Global getInstance() {
        synchronized (Global.class) {
            if (instance == null) {
                instance = new Global();
            }
            return instance;
        }
    }

    public Launch getLaunchMode() {
        return launchMode;
    }

    public boolean isDebugMode() {
        if (launchMode == Launch.DEBUG) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each check compares against a single constant, so if launchMode holds any third value, both
     * isDebugMode and isReleaseMode return false.
     */
    public boolean isReleaseMode() {
        if (launchMode == Launch.RELEASE) {
            return true;
        } else {
            return false;
        }
    }

    public void setLaunchMode(Launch launchMode) {
        this.launchMode = launchMode;
    }

    public Control getControlMode() {
        return controlMode;
    }

    public void setControlMode(Control conrolMode) {
        this.controlMode = conrolMode;
    }

    public String getAPP_DEBUG_HEADER() {
        return APP_DEBUG_HEADER;
    }

    public void setAPP_DEBUG_HEADER(String APP_DEBUG_HEADER) {
        this.APP_DEBUG_HEADER = APP_DEBUG_HEADER;
    }
}
