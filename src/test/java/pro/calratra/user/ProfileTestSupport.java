package pro.calratra.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import appserver.AppServer;
import pro.calratra.AppTestSupport;
import pro.calratra.shortvideo.MainActivity;
import pro.calratra.utils.ARouterUtils;

/** Opens the user screens as the app does: by route, then built from the intent ARouter started. */
public abstract class ProfileTestSupport extends AppTestSupport {

    private static final Map<Activity, ActivityController<Activity>> screens = new HashMap<>();

    /** ARouter is set up once per JVM and keeps the first test's application: give it this one's. */
    @Before
    public void routeFromThisApp() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** Opens the screen of path (extras in bundle) and returns it resumed. */
    protected static <T extends Activity> T open(String path, Bundle bundle) {
        ARouterUtils.onpenActivity(path, bundle);
        return started();
    }

    /** The screen the app started last, built and resumed; null when none was started. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T started() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (i == null) {
            return null;
        }
        try {
            ActivityController<Activity> c = Robolectric.buildActivity((Class<Activity>) Class.forName(i.getComponent().getClassName()), i).setup();
            screens.put(c.get(), c);
            return (T) c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The main screen from its launcher, on the user centre tab (no videos on the feed). */
    protected static MainActivity userCentre() {
        AppServer.videos().clear();
        Context c = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                c.getPackageManager().getLaunchIntentForPackage(c.getPackageName())).setup().get();
        main.findViewById(R.id.tab_user).performClick();
        return main;
    }

    /** Comes back to a screen opened earlier, as after closing the one above it. */
    protected static void back(Activity screen) {
        screens.get(screen).pause().stop().restart().start().resume();
    }

    /** Lets 300 ms pass on the app's clock (image loads, timers); true, to sit in a waitFor condition. */
    protected static boolean later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return true;
    }

    /** Clicks as a user does; idles after it, as ButterKnife takes no click until the looper ran. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class name of the screen the app started last, without building it. */
    protected static String startedName() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Row i of a list, laid out as on a 1080x1920 screen. */
    protected static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Answers the dialog shown last with its positive ("确定") button. */
    protected static void confirm() {
        click(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }
}
