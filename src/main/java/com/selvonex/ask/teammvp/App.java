/*
 * Runs once per process at startup. It loads route groups into ARouter by reflection before
 * ARouter.init, brings up the chat kit and the WeChat helper, and then logs a cached user back in
 * to chat. Activity lifecycle callbacks keep two shared counters in BaseUtility balanced: actCount
 * across create and destroy, and refCount across start and stop.
 */
package com.selvonex.ask.teammvp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.ui.service.ChatService;

import java.util.HashMap;
import java.util.Map;

import pro.calratra.common.db.GlobalCache;
import pro.calratra.model.AskUserModel;
import pro.calratra.user.utils.WxLogin;
import pro.calratra.utils.BaseUtility;
import pro.calratra.utils.Constants;

/**
 * The application: registers the route groups that arouter-compiler made (the app's and
 * arouter-api's own), initialises ARouter, the chat kit and the WeChat API, logs a stored user in
 * to chat again, and counts live and started activities for BaseUtility.actCount and refCount.
 */
public class App extends Application {

    /**
     * These root class names are loaded by reflection. A name that cannot be loaded is caught per
     * root in registerRoutes, so the other root still loads.
     */
    private static final String[] ROUTE_ROOTS = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi"};

    @Override
    public void onCreate() {
        super.onCreate();
        registerRoutes();
        ARouter.init(this);
        // The chat kit is set up before loginChat below calls TUIKit.login.
        TUIKit.init(this, Constants.TUI_KIT_APP_ID, TUIKitConfigs.getConfigs());
        WxLogin.init(this);
        AskUserModel user = GlobalCache.getInstance(this).getUserMsg();
        // With no cached user, nothing logs in here.
        if (!BaseUtility.isNull(user)) {
            loginChat(this, user);
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Paired with the decrement in onActivityDestroyed, so actCount is the number of
                // activities created and not yet destroyed.
                BaseUtility.actCount++;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // refCount rises on start and falls on stop, so it counts started activities; for
                // example, two started and one stopped leaves 1.
                BaseUtility.refCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                BaseUtility.refCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                BaseUtility.actCount--;
            }
        });
    }

    /**
     * 登录即时通信，成功后启动消息服务；已登录用户重启后也由此重新登录
     */
    public static void loginChat(final Context context, AskUserModel user) {
        // Both credentials come from the cached user model. The callback may run after this method
        // returns, and it uses the captured context then.
        TUIKit.login(user.getIdentifier(), user.getUsersig(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The message service starts only after a successful login.
                context.startService(new Intent(context, ChatService.class));
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    /**
     * ARouter finds its generated groups by scanning the APK's dex files; where there are none,
     * they are registered here from the generated roots.
     */
    private void registerRoutes() {
        for (String rootName : ROUTE_ROOTS) {
            try {
                // Each root gets a fresh map, which that root's loadInto fills with group names
                // mapped to group classes.
                Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
                ((IRouteRoot) Class.forName(rootName).getConstructor().newInstance()).loadInto(groups);
                for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                    // Each group class is built through its public no-argument constructor and
                    // registered under its group name.
                    LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
                }
            } catch (Exception e) {
                // A failure is printed and skipped, so startup goes on without that root's routes.
                e.printStackTrace();
            }
        }
    }
}
