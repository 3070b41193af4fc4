package pro.calratra.user.ui.activity.counselor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;


import pro.calratra.AppTestSupport;

/** Shared steps of the counselor-area tests: answer a picker with a picture. */
public abstract class CounselorTestSupport extends AppTestSupport {

    @After
    public void leaveChat() {
        V2TIMManager.getInstance().unInitSDK();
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
}
