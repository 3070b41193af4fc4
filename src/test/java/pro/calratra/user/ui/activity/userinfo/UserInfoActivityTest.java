/*
 * Robolectric tests of the profile screens, run with native graphics so drawables render to real
 * pixels whose colours can be read. The avatar test grants camera and storage permission and picks
 * a PNG through ACTION_GET_CONTENT. It then waits for the server to store a new upload and for the
 * shown avatar to turn blue. The other tests edit the nickname and sex through their sub-screens
 * and check the server and the refreshed profile. They also refuse a blank nickname, close the
 * image screen, and check that, offline, the nickname and sex rows start nothing.
 */
package pro.calratra.user.ui.activity.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import com.hjq.permissions.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import appserver.AppServer;
import pro.calratra.user.ProfileTestSupport;
import pro.calratra.user.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserInfoActivityTest extends ProfileTestSupport {

    /**
     * Draws the view's drawable into an 8x8 bitmap and returns the pixel at (4,4), so a scaled or
     * rounded image still gives its middle colour. The view must already hold a drawable, or the
     * draw call fails.
     */
    private static int centre(ImageView view) {
        Drawable d = view.getDrawable();
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, 8, 8);
        d.draw(new Canvas(b));
        return b.getPixel(4, 4);
    }

    /**
     * Sums the absolute red, green and blue differences, ignores alpha, and accepts a total under
     * 24 to allow for the colour shift of a re-encoded upload. For example, 0x3F7FE6 against
     * 0x417DE8 gives 2+2+2 = 6, which counts as near.
     */
    private static boolean near(int a, int rgb) {
        return Math.abs(Color.red(a) - Color.red(rgb)) + Math.abs(Color.green(a) - Color.green(rgb))
                + Math.abs(Color.blue(a) - Color.blue(rgb)) < 24;
    }

    @Test
    public void picksUploadsAndShowsAvatar() throws Exception {
        loginAs("13800000003");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE);
        Activity a = open("/user/userinfo", new Bundle());
        waitFor(() -> "小王".equals(text(a, R.id.et_nickname)) && "男".equals(text(a, R.id.tv_sex)));

        click(a.findViewById(R.id.riv_userimage));
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), AppServer.files().get("face2.png")); // 蓝色 3F7FE6
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The seeded face path ends in .png, so .jpg marks a new upload whose bytes were not a
        // PNG.
        waitFor(() -> AppServer.user("13800000003").face.endsWith(".jpg"));
        ImageView avatar = a.findViewById(R.id.riv_userimage);
        // The seeded avatar is a different solid colour, so a centre near 0x3F7FE6 means the
        // picked image is now the one displayed.
        waitFor(() -> later() && near(centre(avatar), 0x3F7FE6));
    }

    @Test
    public void changesNicknameAndSex() {
        loginAs("13800000003");
        Activity info = open("/user/userinfo", new Bundle());
        waitFor(() -> "小王".equals(text(info, R.id.et_nickname)));

        click(info.findViewById(R.id.ll_nickname));
        Activity nick = start(nextStarted());
        assertEquals("小王", text(nick, R.id.et_nickname));
        ((EditText) nick.findViewById(R.id.et_nickname)).setText("王小二");
        click(nick.findViewById(R.id.tv_submit));
        waitFor(() -> "王小二".equals(AppServer.user("13800000003").nickname));

        click(info.findViewById(R.id.ll_xingbie));
        Activity sex = start(nextStarted());
        click(sex.findViewById(R.id.tv_nv));
        click(sex.findViewById(R.id.tv_submit));
        // The seed gives this user sex 1; 2 is what choosing tv_nv submits.
        waitFor(() -> AppServer.user("13800000003").sex == 2);

        // Returning to the info screen must reload the profile, as the final wait expects both new
        // values there.
        back(info);
        waitFor(() -> "王小二".equals(text(info, R.id.et_nickname)) && "女".equals(text(info, R.id.tv_sex)));
    }

    @Test
    public void emptyNicknameIsRefused() {
        loginAs("13800000003");
        Bundle b = new Bundle();
        b.putString("nickname", "小王");
        Activity nick = open("/user/UpdateUserNickActivity", b);
        ((EditText) nick.findViewById(R.id.et_nickname)).setText("  ");
        click(nick.findViewById(R.id.tv_submit));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertEquals("小王", AppServer.user("13800000003").nickname);
    }

    @Test
    public void imageScreenGoesBack() {
        Activity a = open("/user/UpdateUserImageActivity", new Bundle());
        assertEquals("头像", text(a, R.id.top_title));
        click(a.findViewById(R.id.topback));
        assertTrue(a.isFinishing());
    }

    @Test
    public void nicknameAndSexRowsWaitForTheProfile() throws Exception {
        loginAs("13800000003");
        goOffline();
        Activity a = open("/user/userinfo", new Bundle());
        click(a.findViewById(R.id.ll_xingbie));
        click(a.findViewById(R.id.ll_nickname));
        // Offline, the profile never arrives, so the rows are clicked with no data and are
        // expected to start no screen.
        assertNull(startedName());
    }
}
