/*
 * Loads the IM error texts from the app's assets, then looks up code 6014 and expects its text.
 */
package com.tencent.qcloud.tim.uikit.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pro.calratra.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class TencentImErrorCodeTest extends AppTestSupport {

    @Test
    public void readsErrorTextsFromAsset() {
        TencentImErrorCode.INSTANCE.errorCodeMapInit(RuntimeEnvironment.getApplication());
        assertEquals("IM 未登录", TencentImErrorCode.INSTANCE.errorMessage(6014));
    }
}
