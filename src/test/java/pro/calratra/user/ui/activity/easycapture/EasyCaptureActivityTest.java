/*
 * Tests the code scanner's gallery path. A real QR image is encoded with ZXing and written to a
 * temporary PNG, picked from the gallery, and expected to close the scanner and open a chat with
 * the user named in the code. The conversations tab is launched first because the code is meant to
 * open a chat only while that tab is live.
 */
package pro.calratra.user.ui.activity.easycapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

import appserver.AppServer;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.counselor.CounselorTestSupport;

@RunWith(RobolectricTestRunner.class)
public class EasyCaptureActivityTest extends CounselorTestSupport {

    /** A gallery picture holding a QR code with text. */
    private static File qrPicture(String text) throws Exception {
        // The UTF-8 hint keeps a non-ASCII nickname intact inside the code, so the decoded name
        // can be compared exactly.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "utf-8"));
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // A set bit is a dark module and becomes a black pixel; every other pixel is
                // white, giving a 300×300 image with full contrast.
                image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** With the conversations tab live, a gallery picture's code "x,name,id" opens that chat. */
    @Test
    public void galleryCodeOpensTheChatItNames() throws Exception {
        loginAs("13800000003");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppServer.User zhang = AppServer.user("13800000001");
        launchMain(R.id.tab_chat);
        Activity scan = open("/user/EasyCaptureActivity", null);
        // The top-right button starts the gallery pick, and pick hands it the generated picture as
        // the chosen file.
        click(scan.findViewById(R.id.top_right));
        pick(scan, qrPicture("wentuan," + zhang.nickname + "," + zhang.code));
        // The scanner finishes before the chat intent is read, so the start is checked only after
        // decoding has completed.
        waitFor(scan::isFinishing);
        Intent chat = nextStarted();
        assertTrue(chat.getComponent().getClassName().endsWith("ChatActivity"));
        assertEquals(zhang.code, chat.getStringExtra("id"));
        // The name extra equals the nickname field encoded in the picture, the middle of the three
        // comma-separated parts.
        assertEquals("张老师", chat.getStringExtra("name"));
    }
}
