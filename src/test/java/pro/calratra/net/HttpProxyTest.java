/*
 * Exercises HttpProxy against AppServer along each reply path. netSuccess carries the data,
 * netFail carries the server's message, and onNetError fires when nothing listens on the port.
 * Reply records whichever callback came, and each test waits for done() before asserting.
 */
package pro.calratra.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.ServerSocket;

import appserver.AppServer;
import pro.calratra.AppTestSupport;
import pro.calratra.common.db.GlobalCache;
import pro.calratra.model.AskUserModel;

@RunWith(RobolectricTestRunner.class)
public class HttpProxyTest extends AppTestSupport {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Records which HttpNetListener callbacks ran. done() is true once any of the three has run.
     */
    private static class Reply implements HttpNetListener {
        String data, fail;
        boolean success, error;

        @Override
        public void netSuccess(String data, String message) {
            this.data = data;
            success = true;
        }

        @Override
        public void netFail(String message) {
            fail = message;
        }

        @Override
        public void onNetError() {
            error = true;
        }

        boolean done() {
            return success || fail != null || error;
        }
    }

    @Test
    public void successReachesNetSuccessWithData() {
        Reply reply = new Reply();
        HttpProxy.getInstance(context).getGifCode("13900000009", reply);
        waitFor(reply::done);
        // The data must be exactly the code the server stored for that mobile.
        assertEquals(AppServer.codes().get("13900000009"), reply.data);
    }

    @Test
    public void refusalReachesNetFailWithItsMessage() {
        Reply reply = new Reply();
        HttpProxy.getInstance(context).login("13800000003", "", "wrong", reply);
        waitFor(reply::done);
        assertEquals("密码错误", reply.fail);
        // the password is not written to the log
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("userlogin")) {
            assertFalse(item.msg, item.msg.contains("wrong"));
        }
    }

    @Test
    public void unreachableServerReachesOnNetError() throws Exception {
        int port;
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there.
        // The request is therefore refused and reaches onNetError, not netFail.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Reply reply = new Reply();
        new HttpProxy(context, "http://127.0.0.1:" + port + "/api/").getNoticeList(1, 10, reply);
        waitFor(reply::done);
        assertTrue(reply.error);
    }

    @Test
    public void codeLoginThenSessionTokenNamesTheUser() {
        HttpProxy proxy = HttpProxy.getInstance(context);
        Reply code = new Reply();
        proxy.getGifCode("13800000003", code);
        waitFor(code::done);
        Reply login = new Reply();
        // The code fetched above is sent with an empty password. Storing the returned model in
        // GlobalCache is what lets getUserInfo reply with the nickname 小王 for the seed mobile
        // 13800000003.
        proxy.login("13800000003", code.data, "", login);
        waitFor(login::done);
        GlobalCache.getInstance(context).saveUserMsg(JSONObject.parseObject(login.data, AskUserModel.class));

        Reply info = new Reply();
        proxy.getUserInfo(info);
        waitFor(info::done);
        assertEquals("小王", JSONObject.parseObject(info.data).getString("nickname"));
    }
}
