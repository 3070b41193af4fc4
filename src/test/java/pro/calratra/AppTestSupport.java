package pro.calratra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import appserver.AppServer;
import pro.calratra.common.db.GlobalCache;
import pro.calratra.model.AskUserModel;
import pro.calratra.net.HttpProxy;
import pro.calratra.shortvideo.MainActivity;
import pro.calratra.utils.ARouterUtils;

/**
 * Base class for every Robolectric test that reaches the server through HttpProxy, directly or
 * through a screen (extend it even when the test only opens a screen that loads data):
 * <pre>
 * &#64;RunWith(RobolectricTestRunner.class)
 * public class FeedbackActivityTest extends AppTestSupport {
 *     &#64;Test
 *     public void sendsFeedback() {
 *         loginAs("13800000003");                    // 小王, as after a password login
 *         ... open the screen by its route, type, click ...
 *         waitFor(() -&gt; AppServer.feedbacks().size() == 1);
 *     }
 * }
 * </pre>
 * - Loading this class starts one appserver.AppServer on a free port of 127.0.0.1 and sets the
 *   system property app.server to it before any app class reads it (HttpProxy.IP_URL and the image
 *   and document hosts go through pro.calratra.net.ServerSetting).
 * - Before each test: the server state goes back to its seed, the HttpProxy, GlobalCache and
 *   default EventBus singletons are dropped, ARouter starts screens from this test's application,
 *   ButterKnife takes clicks again and the cached user is logged out.
 * - Replies come on an io thread and are handed to the main looper: waitFor(condition) idles the
 *   main looper until the condition holds, and fails after about 5 s.
 * - Seed: 13800000001 张老师 and 13800000002 李咨询 (approved counselors with videos), 13800000003
 *   小王 (follows 张老师, one address, orders in state 1 and 3); every password is 123456. The
 *   static accessors of AppServer (users(), videos(), comments(), orders(), codes(), ...) read and
 *   change the server's state.
 * - Screens: open(route, extras) opens a screen as the app does and returns it set up;
 *   nextStarted() is the next screen the app started, start(intent) builds it; click(view) clicks
 *   as a user does; row(list, i) is a list's row on screen; launchMain(tabId) is the main screen.
 * - goOffline(): from then on every HttpProxy call fails as with no network (onError, onNetError).
 */
public abstract class AppTestSupport {

    protected static final HttpServer SERVER;

    /** The controller of every screen start(intent) built, to drive its lifecycle later. */
    protected static final Map<Activity, ActivityController<Activity>> SCREENS = new HashMap<>();

    static {
        try {
            SERVER = AppServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("app.server", "http://127.0.0.1:" + SERVER.getAddress().getPort());
    }

    @Before
    public void resetApp() throws Exception {
        // a test class in another sandbox (another graphics mode) starts its own server
        System.setProperty("app.server", "http://127.0.0.1:" + SERVER.getAddress().getPort());
        AppServer.reset();
        for (Class<?> c : new Class<?>[]{HttpProxy.class, GlobalCache.class}) {
            Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // ARouter initialises once per process: hand it this test's application
        Field router = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        router.setAccessible(true);
        router.set(null, RuntimeEnvironment.getApplication());
        // ButterKnife drops clicks until its "enable again" runs on the main looper, which a test
        // that ended before would never run
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        GlobalCache.getInstance(RuntimeEnvironment.getApplication()).removeUser();
        SCREENS.clear();
    }

    /** Logged out after each test too: the next test's App would log a stored user in to chat while Robolectric sets it up. */
    @After
    public void logOut() {
        GlobalCache.getInstance(RuntimeEnvironment.getApplication()).removeUser();
    }

    /** Logs a seed user in as the password login does: a new session, stored in GlobalCache. */
    public static AskUserModel loginAs(String mobile) {
        AppServer.User user = AppServer.user(mobile);
        AskUserModel model = new AskUserModel();
        model.setSessionToken(AppServer.newSession(user));
        model.setIdentifier(user.code);
        model.setUsersig("usersig:" + user.code);
        GlobalCache cache = GlobalCache.getInstance(RuntimeEnvironment.getApplication());
        cache.saveUserMsg(model);
        cache.savePhone(mobile);
        return model;
    }

    /** The network fails from now on: HttpProxy's calls go to a closed port of this machine. */
    public static void goOffline() throws Exception {
        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        Field instance = HttpProxy.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, new HttpProxy(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + port + "/api/"));
    }

    /** Idles the main looper until the condition holds; fails after about 5 s. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met within 5 s");
    }

    /**
     * Opens a route as its callers do (extras null: the overload without a bundle, which clears the
     * task for the root screens) and returns its screen, set up.
     */
    protected static <T extends Activity> T open(String path, Bundle extras) {
        if (extras == null) {
            ARouterUtils.onpenActivity(path);
        } else {
            ARouterUtils.onpenActivity(path, extras);
        }
        return start(nextStarted());
    }

    /**
     * The next screen the app started (ARouter starts it from the main looper); intents without a
     * component (pickers) are passed over.
     */
    protected static Intent nextStarted() {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null) {
                    started[0] = i;
                    return true;
                }
            }
            return false;
        });
        return started[0];
    }

    /** The class name of the activity started last, without waiting or building it; null when none. */
    protected static String startedName() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** Builds and sets up the activity an intent names, as the system would start it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) {
        try {
            Class<Activity> c = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<Activity> controller = Robolectric.buildActivity(c, intent).setup();
            SCREENS.put(controller.get(), controller);
            return (T) controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Clicks a view as a user does: ButterKnife's listeners drop a click that follows another in
     * the same frame, so the main looper runs before and after.
     */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at a position of a list, scrolled into view (laid out as on a 1080x1920 screen if need be). */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null || layOut(list).findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The main screen from its launcher intent, with the tab whose view id is tabId shown. */
    protected static MainActivity launchMain(int tabId) {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        main.findViewById(tabId).performClick();
        return main;
    }
}
