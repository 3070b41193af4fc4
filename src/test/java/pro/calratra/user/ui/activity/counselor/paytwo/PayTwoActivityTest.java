/*
 * Tests the second payment step. That screen takes a goods parcel, creates a payment record on the
 * server for the chosen method, and hands off to WeChat or Alipay. A successful WeChat result then
 * sends the consult into the chat with the counselor as a custom IM message. The helpers open that
 * chat and read its custom messages back, so the test can assert on what was sent.
 */
package pro.calratra.user.ui.activity.counselor.paytwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.selvonex.ask.teammvp.wxapi.WXPayEntryActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;

import appserver.AppServer;
import pro.calratra.AppTestSupport;
import pro.calratra.model.AskVideoInfo;
import pro.calratra.user.R;

@RunWith(RobolectricTestRunner.class)
public class PayTwoActivityTest extends AppTestSupport {

    /** 小王 logs in to the app and to chat, and opens the chat with 张老师. */
    public static Activity openChatWithZhang() throws Exception {
        String me = loginAs("13800000003").getIdentifier();
        // The IM SDK is reset before logging in, so the chat session is this user's.
        V2TIMManager.getInstance().unInitSDK();
        V2TIMManager.getInstance().login(me, "usersig:" + me, new V2TIMCallback() {
            public void onError(int code, String desc) { }
            public void onSuccess() { }
        });
        Bundle chat = new Bundle();
        // The chat is keyed by the counselor's IM code under "id", not by the numeric user id.
        chat.putString("id", AppServer.user("13800000001").code);
        chat.putString("name", "张老师");
        return open("/im/ChatActivity", chat);
    }

    private static Bundle goods() {
        AskVideoInfo goods = new AskVideoInfo();
        // The goods carry the counselor's IM code as their identifier, which ties the paid consult
        // to that conversation.
        goods.setIdentifier(AppServer.user("13800000001").code);
        goods.setTitle("情绪咨询");
        goods.setPrice(9.9);
        Bundle bundle = new Bundle();
        bundle.putParcelable("goods", goods);
        return bundle;
    }

    @Test
    public void wechatAndAlipayCreateUnpaidPayments() throws Exception {
        loginAs("13800000003");
        Activity pay = open("/user/PayTwoActivity", goods());
        // Without the WeChat app only a toast appears, yet a payment record is still created, as
        // the count of two below shows.
        pay.findViewById(R.id.tv_submit).performClick();  // WeChat is preselected
        waitFor(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        pay.findViewById(R.id.tv_zhifubao_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();  // ButterKnife takes one click per frame
        pay.findViewById(R.id.tv_submit).performClick();
        // The one-element array lets the polled lambda keep the intent it found, since lambdas
        // can't assign to local variables.
        Intent[] alipay = new Intent[1];
        waitFor(() -> (alipay[0] = shadowOf(pay.getApplication()).getNextStartedActivity()) != null);

        assertEquals(Intent.ACTION_VIEW, alipay[0].getAction());
        assertEquals("stand-in-pay:2", alipay[0].getDataString());
        assertEquals(2, AppServer.payments().size());
        // Payments stay in creation order: the WeChat attempt first with method "2", then Alipay
        // with "3"; neither is paid because no result came back.
        assertEquals("2", AppServer.payments().get(0).method);
        assertEquals("3", AppServer.payments().get(1).method);
        assertFalse(AppServer.payments().get(0).paid || AppServer.payments().get(1).paid);
        // The screen stays open after handing off to Alipay.
        assertFalse(pay.isFinishing());
    }

    @Test
    public void wechatPaidSendsTheConsultInTheChat() throws Exception {
        openChatWithZhang();
        open("/user/PayTwoActivity", goods());
        PayResp resp = new PayResp();  // WeChat's part: the pay result it hands back
        resp.errCode = PayResp.ErrCode.ERR_OK;
        // Calling onResp on a built WXPayEntryActivity feeds the success result into the app's
        // WeChat callback path.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);

        // The consult is sent as JSON in a custom element, carrying the goods title under
        // "goodsname" and "type" "4".
        waitFor(() -> sentToZhang().contains("\"goodsname\":\"情绪咨询\""));
        assertTrue(sentToZhang().contains("\"type\":\"4\""));
    }

    /** The custom messages in 小王's conversation with 张老师. */
    public static String sentToZhang() {
        StringBuilder sent = new StringBuilder();
        // Reads up to 20 history messages with the counselor; the text returned holds only what
        // onSuccess appended before this call returned, so callers poll it with waitFor.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(AppServer.user("13800000001").code, 20, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    public void onError(int code, String desc) { }
                    public void onSuccess(List<V2TIMMessage> messages) {
                        for (V2TIMMessage m : messages) {
                            // Only custom elements count; their bytes are decoded as UTF-8 and
                            // joined with no separator.
                            if (m.getCustomElem() != null) {
                                sent.append(new String(m.getCustomElem().getData(), StandardCharsets.UTF_8));
                            }
                        }
                    }
                });
        return sent.toString();
    }
}
