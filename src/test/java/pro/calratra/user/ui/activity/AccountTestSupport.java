package pro.calratra.user.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pro.calratra.AppTestSupport;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;
import pro.calratra.utils.ARouterUtils;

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

    /** The activity that the app starts next (waiting for the server's reply), built and shown. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static <A extends Activity> A started() throws ClassNotFoundException {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return (A) Robolectric.buildActivity((Class) Class.forName(i.getComponent().getClassName()), i).setup().get();
    }

    /** Opens the screen of path as its callers do (extras null: the overload without a bundle). */
    protected static <A extends Activity> A open(String path, Bundle extras) throws ClassNotFoundException {
        if (extras == null) {
            ARouterUtils.onpenActivity(path);
        } else {
            ARouterUtils.onpenActivity(path, extras);
        }
        return started();
    }

    /** The class name of the activity started last, or null. */
    protected static String next() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** Taps as a user does: ButterKnife takes no second click until the main looper ran. */
    protected static void tap(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
