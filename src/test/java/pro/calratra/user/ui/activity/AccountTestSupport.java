package pro.calratra.user.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;

import net.lemonsoft.lemonbubble.LemonBubble;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import pro.calratra.AppTestSupport;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

/** For the account screens: the IM store starts empty too; screens open by route. */
public abstract class AccountTestSupport extends AppTestSupport {

    @Before
    public void clearChat() {
        V2TIMManager.getInstance().unInitSDK();
    }

    /** The nickname the server gives for the session the app now holds (null when refused). */
    protected static String nicknameOfSession() {
        final String[] reply = new String[2];
        HttpProxy.getInstance(RuntimeEnvironment.getApplication()).getUserInfo(new HttpNetListener() {
            @Override
            public void netSuccess(String data, String message) {
                reply[0] = JSONObject.parseObject(data).getString("nickname");
                reply[1] = "done";
            }

            @Override
            public void netFail(String message) {
                reply[1] = "done";
            }

            @Override
            public void onNetError() {
                reply[1] = "done";
            }
        });
        waitFor(() -> reply[1] != null);
        return reply[0];
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks as a user does and waits until the loading bubble is gone (fails if it stays). */
    protected static void clickUntilLoaded(View view) {
        click(view);
        waitFor(() -> LemonBubble.getShowing() == null);
    }
}
