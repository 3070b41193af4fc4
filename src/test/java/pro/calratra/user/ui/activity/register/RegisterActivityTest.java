/*
 * Tests registration. The invite code arrives in the bundle, the avatar comes back from the picker
 * as a file Uri, and the phone code is read from AppServer. Submitting is refused until the
 * agreement is ticked; registering then opens the main screen logged in. The last test shows that
 * required fields are checked in order, nickname first and avatar after the text fields.
 */
package pro.calratra.user.ui.activity.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import appserver.AppServer;
import pro.calratra.shortvideo.MainActivity;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.AccountTestSupport;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends AccountTestSupport {

    @Test
    public void registersWithAvatarAndCodeAndOpensMainLoggedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bundle bundle = new Bundle();
        // The inviting user's code is passed in and must end up as the new user's inviteCode.
        bundle.putString("code", AppServer.user("13800000001").code);
        RegisterActivity screen = open("/user/Register", bundle);

        // the picker (Matisse) answers with a photo the user picked
        click(screen.findViewById(R.id.riv_userimage));
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = new File(app.getCacheDir(), "face.png");
        // An 8×8 PNG in the cache dir is enough for the screen to load and upload as the avatar.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        type(screen, R.id.et_nickname, "新用户");
        type(screen, R.id.et_phone, "13900000009");
        click(screen.findViewById(R.id.tv_getcode));
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(screen, R.id.et_code, AppServer.codes().get("13900000009"));
        type(screen, R.id.et_password, "abc123");
        // This choice is what makes the stored sex 2 below.
        click(screen.findViewById(R.id.tv_nv));
        click(screen.findViewById(R.id.tv_submit));
        assertEquals("请勾选软件许可及服务协议！", ShadowToast.getTextOfLatestToast());

        // Ticking the agreement row is the only change before the second submit, so the earlier
        // refusal came from it alone.
        click(screen.findViewById(R.id.ll_select_xieyi));
        click(screen.findViewById(R.id.tv_submit));
        waitFor(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class.getName(), startedName());
        AppServer.User user = AppServer.user("13900000009");
        assertEquals("abc123", user.password);
        assertEquals(2, user.sex);
        assertEquals(AppServer.user("13800000001").code, user.inviteCode);
        // A non-empty face shows the picked photo was uploaded and linked to the new user.
        assertFalse(user.face.isEmpty());
        assertEquals("新用户", nicknameOfSession());
    }

    @Test
    public void emptyFieldShowsItsMessage() throws Exception {
        RegisterActivity screen = open("/user/Register", new Bundle());
        click(screen.findViewById(R.id.tv_submit));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_nickname, "新用户");
        type(screen, R.id.et_phone, "13900000009");
        type(screen, R.id.et_code, "123456");
        type(screen, R.id.et_password, "abc123");
        click(screen.findViewById(R.id.tv_submit));
        // Filling all four text fields moves the message on to the avatar, so the avatar is
        // checked after them.
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());
    }
}
