/*
 * A process-wide singleton that tracks open activities in a list so that code can finish every
 * open instance of given activity classes.
 */
package pro.calratra.ui.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开的Activity栈
 */
public class AppManager {

    private static final AppManager instance = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        // Null and already-listed activities are ignored, so each instance appears at most once.
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭该类的所有Activity
     */
    public void finishActivitysByClassName(Class<?> cls) {
        finishActivitysByClassName(cls.getName());
    }

    public void finishActivitysByClassName(String... classNames) {
        // Loops over a copy, so removing from activities during the loop is allowed. Class names
        // are compared exactly, so subclasses do not match.
        for (Activity activity : new ArrayList<>(activities)) {
            for (String name : classNames) {
                if (activity.getClass().getName().equals(name)) {
                    activity.finish();
                    activities.remove(activity);
                }
            }
        }
    }
}
