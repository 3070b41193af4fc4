package pro.calratra.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import appserver.AppServer;
import pro.calratra.AppTestSupport;
import pro.calratra.shortvideo.MainActivity;

/** For the user screens: the user centre tab, coming back to a screen, dialogs and lists. */
public abstract class ProfileTestSupport extends AppTestSupport {

    /** The main screen from its launcher, on the user centre tab (no videos on the feed). */
    protected static MainActivity userCentre() {
        AppServer.videos().clear();
        return launchMain(R.id.tab_user);
    }

    /** Comes back to a screen opened earlier, as after closing the one above it. */
    protected static void back(Activity screen) {
        SCREENS.get(screen).pause().stop().restart().start().resume();
    }

    /** Lets 300 ms pass on the app's clock (image loads, timers); true, to sit in a waitFor condition. */
    protected static boolean later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return true;
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Answers the dialog shown last with its positive ("确定") button. */
    protected static void confirm() {
        click(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }
}
