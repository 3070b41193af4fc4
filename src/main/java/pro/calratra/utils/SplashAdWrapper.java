/*
 * Observes every activity in the application and reopens the "/guide/GuideActivity" route with
 * showAd set to true when an activity starts again after it was the last one paused. Each pause
 * records the class name and the time. A later start of that same class, unless it is one of the
 * four excluded classes, clears the record and opens the route if at least 500 ms have passed.
 * onTrimMemory sets mIsBackground when the UI is hidden.
 */
package pro.calratra.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

public class SplashAdWrapper implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * Callbacks begin as soon as the object is constructed; release must receive the same
     * Application to unregister them.
     */
    public SplashAdWrapper(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        application.registerComponentCallbacks(this);
    }

    public void release(Application application) {
        application.unregisterActivityLifecycleCallbacks(this);
        application.unregisterComponentCallbacks(this);
    }

    private boolean mIsBackground;
    /**
     * No class name is empty, so the initial empty value matches nothing until the first pause.
     */
    private String className = "";
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        String activityName = activity.getClass().getName();
        Log.i("test","onActivityStarted: "+activityName);
        // A match requires that no other activity was paused in between. The guide activity itself
        // is excluded, so starting it cannot reopen the guide route.
        if(activityName.equals(className)&&!"com.selvonex.ask.teammvp.ui.guide.GuideActivity".equals(activityName)
                &&!"pro.calratra.user.ui.activity.easycapture.EasyCaptureActivity".equals(activityName)
                &&!"com.zhihu.matisse.ui.MatisseActivity".equals(activityName)
                &&!"com.tencent.ui.chat.ChatActivity".equals(activityName)){
            mIsBackground =  false;
            className = "";
            long elapsed = System.currentTimeMillis() -time;
            Log.i("test","从广告页回到前台, dex: "+elapsed);
            // For example, restarting 300 ms after the pause shows nothing, while 2000 ms opens
            // the guide. The flag and className are already reset before this return.
            if(elapsed<500){
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("showAd",true);
            ARouterUtils.onpenActivity("/guide/GuideActivity",bundle);
        }

    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.i("test"," onActivityResumed: "+activity.getClass().getName());
    }
    /**
     * Wall-clock milliseconds of the most recent pause.
     */
    private long time = 0;
    @Override
    public void onActivityPaused(Activity activity) {
        // This is overwritten on every pause, so only the most recently paused activity can
        // trigger the guide.
        className = activity.getClass().getName();
        time = System.currentTimeMillis();
        Log.i("test"," onActivityPaused: "+className);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.i("test","onActivityStopped: "+activity.getClass().getName());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.i("test","onActivityDestroyed: "+activity.getClass().getName());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {
        // Other trim levels are ignored.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            mIsBackground = true;
            Log.i("test", "应用退出到后台");
        }
    }
}
