/*
 * Tests the counselor profile screen, opened by route with the counselor's id under "userid". It
 * checks the follow toggle, the circle link, the block and report menu, and the chat entry. The
 * helper openZhang waits until the user record is bound to the name and field views before
 * returning. Taps therefore run on a filled screen, except in the offline test, which checks that
 * taps do nothing before the record arrives.
 */
package pro.calratra.user.ui.activity.counselor.counselorinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import pro.calratra.model.AskUserModel;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.counselor.CounselorTestSupport;

@RunWith(RobolectricTestRunner.class)
public class CounselorInfoActivityTest extends CounselorTestSupport {

    /**
     * Taken from the fixture once per test instance; its id and IM code are the values the
     * screen's extras and chat identity are checked against.
     */
    private final AppServer.User zhang = AppServer.user("13800000001");

    private Activity openZhang() {
        Bundle bundle = new Bundle();
        bundle.putString("userid", String.valueOf(zhang.id));
        Activity info = open("/user/CounselorInfoActivity", bundle);
        // Both texts come from the same user record, so waiting for both means the record has been
        // bound before any tap.
        waitFor(() -> "张老师".equals(text(info, R.id.tv_name)) && "十年婚姻家庭咨询经验".equals(text(info, R.id.tv_lingyu)));
        return info;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void unfollowsOpensCircleBlocksAndReports() {
        loginAs("13800000003"); // follows 张老师
        Activity info = openZhang();
        assertEquals("取消关注", text(info, R.id.tv_state));
        // The label doubles as the follow state, so after the tap the test waits for it to flip
        // and then checks the server's follow list.
        click(info.findViewById(R.id.tv_state));
        waitFor(() -> "+关注".equals(text(info, R.id.tv_state)));
        assertFalse(AppServer.user("13800000003").follows.contains(zhang.id));

        click(info.findViewById(R.id.ll_guwenquan));
        Intent circle = nextStarted();
        assertTrue(circle.getComponent().getClassName().endsWith("CircleListActivity"));
        assertEquals(String.valueOf(zhang.id), circle.getStringExtra("userid"));

        click(info.findViewById(R.id.top_right));
        // Item 0 of the options dialog blocks and item 1 opens the report screen; each tap on
        // top_right builds a new dialog, so the latest one is fetched each time.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("已拉黑", ShadowToast.getTextOfLatestToast());
        click(info.findViewById(R.id.top_right));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertTrue(nextStarted().getComponent().getClassName().endsWith("FeedbackActivity"));
    }

    /** The chat gets the counselor's user id under "userid", so its first incoming message records the relation. */
    @Test
    public void chatCarriesUseridForTheRelation() {
        AskUserModel me = loginAs("13800000003");
        // The chat screen needs an IM session to receive messages; the callbacks are empty because
        // the test only needs the login to happen.
        V2TIMManager.getInstance().login(me.getIdentifier(), me.getUsersig(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        Activity info = openZhang();
        click(info.findViewById(R.id.iv_tochat));
        Intent chat = nextStarted();
        assertEquals(String.valueOf(zhang.id), chat.getStringExtra("userid"));
        // Robolectric records started intents without running them, so the chat intent is launched
        // explicitly here.
        start(chat);
        // Delivers an incoming text from the counselor's IM code, which is what makes the chat
        // screen record the relation.
        V2TIMManager.getInstance().receive(zhang.code, zhang.nickname, "你好");
        int wang = AppServer.user("13800000003").id;
        // Relations are stored as "followerId:counselorId" strings; with ids 3 and 1, the entry
        // would read "3:1".
        waitFor(() -> AppServer.relations().contains(wang + ":" + zhang.id));
    }

    /** Follow, circle and chat wait for the user record: taps before it arrives do nothing. */
    @Test
    public void tapsBeforeTheRecordArrivesDoNothing() throws Exception {
        loginAs("13800000003");
        // Going offline before opening keeps the user record from ever loading.
        goOffline();
        Bundle bundle = new Bundle();
        bundle.putString("userid", String.valueOf(zhang.id));
        Activity info = open("/user/CounselorInfoActivity", bundle);
        for (int id : new int[]{R.id.tv_state, R.id.ll_guwenquan, R.id.iv_tochat}) {
            click(info.findViewById(id));
        }
        // Passes only if none of the three taps started an activity.
        assertNull(startedName());
    }
}
