package pro.calratra;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import appserver.AppServer;
import pro.calratra.common.db.GlobalCache;
import pro.calratra.model.AskUserModel;
import pro.calratra.net.HttpProxy;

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
 */
public abstract class AppTestSupport {

    protected static final HttpServer SERVER;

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
}
