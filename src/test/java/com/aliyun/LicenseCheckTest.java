/*
 * Drives LicenseImpl through a day-by-day sequence against a local LicenseServer whose answers the
 * test expects to be refusals. It toggles the shadow network to see how refusals and offline days
 * are counted. Each phase moves the shadow clock past a day before calling checkLicense.
 * Assertions follow failedCount, attemptCount, the stored license file and the server's request
 * count.
 */
package com.aliyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.aliyun.common.license.LicenseAssetInfoType;
import com.aliyun.common.license.LicenseImpl;
import com.aliyun.common.license.LicenseMessage;
import com.aliyun.common.license.LicenseType;
import com.aliyun.common.utils.FileUtils;
import com.aliyun.common.utils.StorageUtils;
import com.aliyun.vodlicense.LicenseServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;

/** 授权检查：服务器（替身）拒绝，再断网，再拒绝；检查按天进行，故授权类读 Robolectric 的时钟 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.aliyun.common.license")
public class LicenseCheckTest {
    /**
     * The asset type whose usability checkLicenseFunction reports throughout.
     */
    private static final int MV = LicenseAssetInfoType.ASSETINFO_TYPE_SHADER_MV;

    @Test
    public void refusedThenOfflineThenRefusedUntilDisabled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        LicenseServer server = LicenseServer.start();
        try {
            LicenseImpl license = LicenseImpl.getInstance(app);
            assertTrue(license.checkLicenseFunction(MV));

            // 拒绝一次：非法 1 次，仍可用；同一天不再请求
            nextDay();
            license.checkLicense(app);
            LicenseMessage m = awaitFailedCount(license, 1);
            assertEquals(LicenseType.invalid, m.getLicenseType());
            assertEquals(0, m.getAttemptCount());
            // A second check on the same day must not reach the server, so the request count stays
            // 1.
            license.checkLicense(app);
            assertEquals(1, server.requests());
            assertTrue(license.checkLicenseFunction(MV));
            // The license is stored as .license in the storage cache directory, and the failure
            // counter is expected not to appear there under that name.
            String stored = FileUtils.readFileToString(new File(StorageUtils.getCacheDirectory(app), ".license"));
            assertFalse(stored.contains("failedCount"));

            // 断网 30 天：每天尝试次数加一，满 30 次不可用
            shadowOf(cm).setActiveNetworkInfo(null);
            // Offline days make no requests. attemptCount rises by one per day while failedCount
            // stays 1, and the feature is usable before each check until the 30th attempt has been
            // made.
            for (int day = 1; day <= 30; day++) {
                assertTrue(license.checkLicenseFunction(MV));
                nextDay();
                license.checkLicense(app);
                assertEquals(day, license.getLicenseMessage().getAttemptCount());
            }
            assertEquals(1, license.getLicenseMessage().getFailedCount());
            assertFalse(license.checkLicenseFunction(MV));

            // 恢复网络，再被拒绝：尝试次数归零，非法满 8 次后不可用
            shadowOf(cm).setActiveNetworkInfo(network);
            // Failed counts 2 to 8 take seven more refusals, one per day, each resetting
            // attemptCount. The feature stays usable while the count is below 8, giving 1 + 7 = 8
            // server requests in all.
            for (int failed = 2; failed <= 8; failed++) {
                nextDay();
                license.checkLicense(app);
                assertEquals(0, awaitFailedCount(license, failed).getAttemptCount());
                assertEquals(failed < 8, license.checkLicenseFunction(MV));
            }
            assertFalse(license.isLicenseCompletion());
            assertEquals(8, server.requests());
        } finally {
            server.stop();
        }
    }

    private static void nextDay() {
        // 25 hours rather than 24, so each call moves past a full day.
        ShadowSystemClock.advanceBy(Duration.ofHours(25));
    }

    /** 应答在后台到达、回到主线程后才写入结果 */
    private static LicenseMessage awaitFailedCount(LicenseImpl license, int failedCount) throws InterruptedException {
        // Up to 500 rounds of idling the main looper and then sleeping 10 ms, about 5 s in all,
        // before the test fails.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            LicenseMessage m = license.getLicenseMessage();
            if (m != null && m.getFailedCount() == failedCount) {
                return m;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no licence answer with failedCount " + failedCount);
    }
}
