package pro.calratra.user.ui.activity.counselor;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;


import pro.calratra.AppTestSupport;
import pro.calratra.shortvideo.MainActivity;
import pro.calratra.utils.ARouterUtils;

/**
 * Shared steps of the counselor-area tests: open a screen by its route as the app does, take the
 * next screen the app started, launch the main screen on a tab, reach a list row.
 */
public abstract class CounselorTestSupport extends AppTestSupport {

    @After
    public void leaveChat() {
        V2TIMManager.getInstance().unInitSDK();
    }

    /** Opens the screen at path (with the extras in bundle, may be null) and sets it up. */
    protected static <T extends Activity> T open(String path, Bundle bundle) {
        ARouterUtils.onpenActivity(path, bundle == null ? new Bundle() : bundle);
        return start(started());
    }

    /** The next screen of the app that was started (pickers are passed over); fails when there is none. */
    protected static Intent started() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("no screen was started", intent);
        } while (intent.getComponent() == null);
        return intent;
    }

    /** Answers the picker the activity started last with the picture file, as the user picking it. */
    protected static void pick(Activity activity, File picture) {
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** A small solid-colour PNG file, as a photo on the device. */
    protected static File picture(int rgb) {
        try {
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 8; x++) {
                for (int y = 0; y < 8; y++) {
                    image.setRGB(x, y, rgb);
                }
            }
            File file = File.createTempFile("photo", ".png");
            ImageIO.write(image, "png", file);
            return file;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Builds and sets up the activity an intent names. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The main screen from its launcher intent, with the tab whose view id is tabId shown. */
    protected static MainActivity launchMain(int tabId) {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        main.findViewById(tabId).performClick();
        return main;
    }

    /**
     * Clicks a view as a user does: ButterKnife's listeners drop a click that follows another in
     * the same frame, so the main looper runs first.
     */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Row view of a list after the rows have been laid out (null while there is none). */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
