/*
 * Taps through the tip flow on the chat opened by PayTwoActivityTest: "+", then "打赏", then
 * confirm, then both payment choices. It checks that AppServer recorded two unpaid payments while
 * the chat stays open.
 */
package com.tencent.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tencent.qcloud.tim.uikit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import appserver.AppServer;
import pro.calratra.AppTestSupport;
import pro.calratra.user.ui.activity.counselor.paytwo.PayTwoActivityTest;

@RunWith(RobolectricTestRunner.class)
public class ChatTipPayTest extends AppTestSupport {

    /**
     * findViewsWithText matches text by case-insensitive containment, and the first view found is
     * clicked. If nothing matches, get(0) fails with IndexOutOfBoundsException.
     */
    private static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void tipByWechatAndAlipayEndsUnpaid() throws Exception {
        Activity chat = PayTwoActivityTest.openChatWithZhang();
        click(chat.getWindow().getDecorView(), "+");
        click(chat.getWindow().getDecorView(), "打赏");
        shadowOf(chat.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_queding).performClick();
        View choice = shadowOf(chat.getApplication()).getLatestPopupWindow().getContentView();
        choice.findViewById(R.id.tv_weixin).performClick();
        waitFor(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        choice.findViewById(R.id.tv_pengyou).performClick();
        // The one-element array lets the lambda keep the intent it found, since a captured local
        // must be effectively final.
        Intent[] alipay = new Intent[1];
        waitFor(() -> (alipay[0] = shadowOf(chat.getApplication()).getNextStartedActivity()) != null);

        assertEquals(Intent.ACTION_VIEW, alipay[0].getAction());
        assertEquals("stand-in-pay:2", alipay[0].getDataString());
        // The first tap recorded method "2" and the second method "3"; neither payment is marked
        // paid.
        assertEquals("2", AppServer.payments().get(0).method);
        assertEquals("3", AppServer.payments().get(1).method);
        assertFalse(AppServer.payments().get(0).paid || AppServer.payments().get(1).paid);
        assertFalse(chat.isFinishing());
    }
}
