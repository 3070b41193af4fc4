/*
 * Wraps ARouter navigation in four static overloads that build a route from a path string and
 * launch it, optionally carrying a Bundle of extras or starting for a result from a given
 * Activity. Every overload catches any exception from building or navigating and only prints its
 * stack trace, so callers get no signal that navigation failed.
 */
package pro.calratra.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

public class ARouterUtils {
    /**
     * 打开 Activity
     */
    public static void onpenActivity(String path) {
        try {
            // These three routes start in a new task and clear the existing one, which empties the
            // back stack; any other path navigates normally. A null path throws on equals and is
            // caught below.
            if (path.equals("/guide/GuideActivity")
                    ||path.equals("/main/MainActivity")
                    ||path.equals("/user/passwordlogin")){
                    ARouter.getInstance().build(path)
                    .withFlags( Intent.FLAG_ACTIVITY_NEW_TASK |  Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();
            }else {
                ARouter.getInstance().build(path)
                   .navigation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 跳转打开 Activity
     */
    public static void onpenActivity(String path, Bundle bundle) {
        try {
            ARouter.getInstance().build(path)
                    .with(bundle)
                    .navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 跳转回调打开 Activity
     */
    public static void onpenActivity(String path, Activity activity, int requestCode) {
        try {
            // navigation(activity, requestCode) launches for a result, so the result comes back to
            // that activity under requestCode.
            ARouter.getInstance().build(path)
                    .navigation(activity, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 跳转回调打开 Activity
     */
    public static void onpenActivity(String path, Bundle bundle, Activity activity, int requestCode) {
        try {
            ARouter.getInstance().build(path)
                    .with(bundle)
                    .navigation(activity, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
