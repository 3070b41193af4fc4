/*
 * Runs several SDK pieces once and prints their results instead of asserting. It covers a JSON
 * round trip of ActionFade, a new project's JSON, a thumbnail saved and read back, an error code
 * constant, and a license check against a local LicenseServer. Native graphics mode gives the
 * thumbnail real bitmap pixels.
 */
package com.aliyun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import com.aliyun.common.license.LicenseAssetInfoType;
import com.aliyun.common.license.LicenseImpl;
import com.aliyun.common.license.LicenseMessage;
import com.aliyun.jasonparse.JSONSupportImpl;
import com.aliyun.querrorcode.AliyunEditorErrorCode;
import com.aliyun.svideo.sdk.external.struct.effect.ActionFade;
import com.aliyun.svideo.sdk.external.thumbnail.ThumbnailCache;
import com.aliyun.svideo.sdk.internal.project.ProjectUtil;
import com.aliyun.vodlicense.LicenseServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** README 的示例（Video SDK pieces）：mvn -B test -Dtest=SdkExample */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SdkExample {

    @Test
    public void main() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JSONSupportImpl json = new JSONSupportImpl();

        ActionFade fade = new ActionFade();
        fade.setToAlpha(1f);
        // writeValue serializes to text and readValue parses it back, so the printed toAlpha shows
        // the round trip.
        String text = json.writeValue(fade);
        System.out.println("fade " + text + " -> toAlpha " + json.readValue(text, ActionFade.class).getToAlpha());

        // The new project is created under the app's files dir and printed as JSON.
        System.out.println("project " + ProjectUtil.writeProject(ProjectUtil.newProject(app.getFilesDir()), json));

        ThumbnailCache thumbs = new ThumbnailCache(new File(app.getCacheDir(), "thumbs").getPath(), Looper.getMainLooper());
        thumbs.saveBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), "0");
        // Idling the main looper, which the cache was given, runs queued work before the bitmap is
        // read back.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("thumbnail 0 is " + thumbs.getBitmap("0").getWidth() + " px wide");

        System.out.println("invalid param error = " + AliyunEditorErrorCode.ALIVC_COMMON_INVALID_PARAM);

        LicenseServer server = LicenseServer.start(); // 本地授权服务替身，总是拒绝
        LicenseImpl license = LicenseImpl.getInstance(app);
        license.checkLicense(app);
        LicenseMessage m;
        // No result appears until the answer has been posted to the main looper, so this polls
        // with idle and a short sleep.
        while ((m = license.getLicenseMessage()) == null) {
            shadowOf(Looper.getMainLooper()).idle(); // 应答回到主线程后写入
            Thread.sleep(10);
        }
        System.out.println("licence " + m.getLicenseType() + ", failedCount " + m.getFailedCount()
                + ", MV usable " + license.checkLicenseFunction(LicenseAssetInfoType.ASSETINFO_TYPE_SHADER_MV));
        server.stop();
    }
}
