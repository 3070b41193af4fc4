/*
 * Tests the payment screen, opened with a parcelable order built from seeded unpaid order 0 as the
 * list's pay button does. One test checks that a String left sticky on EventBus before opening
 * makes no subscriber throw. Another checks that WeChat and Alipay attempts each create an unpaid
 * payment record and leave the order unpaid. The last feeds a successful WeChat result into the
 * pay-entry activity and expects the order detail to open and the pay screen to finish.
 */
package pro.calratra.user.ui.activity.order.payorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.selvonex.ask.teammvp.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import appserver.AppServer;
import pro.calratra.AppTestSupport;
import pro.calratra.model.OrderBean;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.order.orderdetail.OrderDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class PayOrderActivityTest extends AppTestSupport {

    /** 小王's unpaid order, opened for payment as the order list's pay button does. */
    private static Activity openUnpaidOrder() throws Exception {
        loginAs("13800000003");
        AppServer.Order unpaid = AppServer.orders().get(0);
        OrderBean order = new OrderBean();
        order.setId(unpaid.id);
        order.setStoreId(unpaid.storeId);
        order.setSerialNumber(unpaid.serialNumber);
        order.setPrice(Double.parseDouble(unpaid.price));
        Bundle bundle = new Bundle();
        bundle.putParcelable("order", order);
        bundle.putString("from", "2");
        // The route and "from" value are passed as the screen expects them.
        return open("/user/P1ayOrder", bundle);
    }

    /**
     * EventBus reports a subscriber that throws by posting a SubscriberExceptionEvent, so anything
     * collected here is an exception raised while handling an event.
     */
    public static class Failures {
        public final List<Throwable> seen = new ArrayList<>();

        @Subscribe
        public void on(SubscriberExceptionEvent e) {
            seen.add(e.throwable);
        }
    }

    /** A String left sticky on the bus before the screen opens is not handed to it. */
    @Test
    public void stickyStringFromBeforeIsNotTaken() throws Exception {
        Failures failures = new Failures();
        EventBus.getDefault().register(failures);
        EventBus.getDefault().postSticky("");
        Activity pay = openUnpaidOrder();
        // An empty list shows no subscriber threw on the sticky String, and the screen stays open.
        assertEquals("[]", failures.seen.toString());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void wechatAndAlipayCreateUnpaidPayments() throws Exception {
        Activity pay = openUnpaidOrder();
        pay.findViewById(R.id.tv_pay_order).performClick();  // WeChat is preselected
        // With no WeChat app present, the preselected WeChat attempt ends in a toast; its payment
        // record is still created on the server.
        waitFor(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        pay.findViewById(R.id.tv_zhifubao_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();  // ButterKnife takes one click per frame
        pay.findViewById(R.id.tv_pay_order).performClick();
        Intent[] alipay = new Intent[1];
        // The single-element array lets the lambda keep the intent it finds while waiting.
        waitFor(() -> (alipay[0] = shadowOf(pay.getApplication()).getNextStartedActivity()) != null);

        assertEquals(Intent.ACTION_VIEW, alipay[0].getAction());
        assertEquals("stand-in-pay:2", alipay[0].getDataString());
        assertEquals("2", AppServer.payments().get(0).method);
        assertEquals("1", AppServer.payments().get(1).method);
        // Both attempts leave their payments unpaid, and the order keeps state 1.
        assertFalse(AppServer.payments().get(0).paid || AppServer.payments().get(1).paid);
        assertEquals(1, AppServer.orders().get(0).status);
        assertFalse(pay.isFinishing());
    }

    @Test
    public void wechatPaidOpensTheOrder() throws Exception {
        Activity pay = openUnpaidOrder();
        PayResp resp = new PayResp();  // WeChat's part: the pay result it hands back
        resp.errCode = PayResp.ErrCode.ERR_OK;
        // The pay-entry activity is built and given a success response directly, as WeChat would
        // return one. The pay screen reacts by opening the order and finishing.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);

        Intent detail = shadowOf(pay.getApplication()).getNextStartedActivity();
        assertEquals(String.valueOf(AppServer.orders().get(0).id), detail.getStringExtra("orderid"));
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(pay.isFinishing());
    }
}
