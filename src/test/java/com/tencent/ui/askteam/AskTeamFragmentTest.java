/*
 * Exercises the conversations tab of MainActivity with a logged-in seed user. It covers listing,
 * opening and deleting conversations, the add menu and search, the timed question flow that
 * messages matching counselors, and scanned text posted on EventBus. Server answers arrive off the
 * main thread, so the tests alternate looper idling with short real sleeps and move the shadow
 * clock to run countdowns.
 */
package com.tencent.ui.askteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.ui.ChatTestSupport;
import com.tencent.ui.chat.ChatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pro.calratra.shortvideo.MainActivity;
import pro.calratra.user.ui.activity.counselor.searchfriend.SearchFriendActivity;
import pro.calratra.user.ui.activity.easycapture.EasyCaptureActivity;
import pro.calratra.user.ui.activity.userinvitecode.UserInviteCodeActivity;
import pro.calratra.user.ui.activity.userreceipt.UserReceiptActivity;

@RunWith(RobolectricTestRunner.class)
public class AskTeamFragmentTest extends ChatTestSupport {

    @Test
    public void listsOpensAndDeletesConversations() {
        chatLoginAs("13800000003");
        // A message from user 100001 creates a conversation whose row shows the name, a line break
        // and the last text.
        V2TIMManager.getInstance().receive("100001", "张老师", "你好");
        MainActivity main = conversationsTab();
        RecyclerView list = ((ConversationLayout) main.findViewById(R.id.conversation_layout)).getConversationList();
        assertEquals(Arrays.asList("张老师\n你好"), rows(list));

        // A tap opens ChatActivity for that peer, passing its id and name as extras.
        row(list, 0).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("100001", chat.getStringExtra("id"));
        assertEquals("张老师", chat.getStringExtra("name"));

        // A long press opens a popup menu whose first item deletes the conversation, leaving an
        // empty list.
        row(list, 0).performLongClick();
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.pop_menu_list);
        menu.performItemClick(null, 0, 0);
        assertEquals(Collections.emptyList(), rows(list));
    }

    @Test
    public void addMenuAndSearchOpenTheirScreens() {
        chatLoginAs("13800000001");
        // With the camera granted, the scan item is expected to open the capture screen directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = conversationsTab();

        menu(main, R.id.tv_saoyisao);
        assertEquals(EasyCaptureActivity.class.getName(), startedName());
        // 张老师 is an approved counselor once the status has come
        waitFor(() -> {
            menu(main, R.id.tv_shoukuan);
            return UserReceiptActivity.class.getName().equals(startedName());
        });
        menu(main, R.id.tv_yaoqing);
        assertEquals(UserInviteCodeActivity.class.getName(), startedName());
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.rl_search).performClick();
        assertEquals(SearchFriendActivity.class.getName(), startedName());
    }

    static void menu(MainActivity main, int item) {
        // Each call opens a fresh add popup and clicks the item inside the latest popup window.
        main.findViewById(R.id.iv_add).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(item).performClick();
    }

    @Test
    public void sendsTheQuestionToEachMatchAfterCountdown() throws Exception {
        chatLoginAs("13800000003");
        MainActivity main = conversationsTab();
        // Tapping the question entry opens the search screen, which is started here from the
        // recorded intent.
        main.findViewById(R.id.ll_juece).performClick();
        Activity search = start(nextStarted());
        ((EditText) search.findViewById(pro.calratra.user.R.id.et_keyword)).setText("情感和职场压力");
        search.findViewById(pro.calratra.user.R.id.btn_ask).performClick();
        assertTrue(main.findViewById(R.id.ll_jueceing).isShown());

        // 10 s pass while the server answers
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            if (i == 0) {
                assertTrue(((TextView) main.findViewById(R.id.tv_times)).getText().toString().matches("[0-9]"));
            }
        }
        assertFalse(main.findViewById(R.id.ll_jueceing).isShown());
        List<String> rows = new ArrayList<>(rows(((ConversationLayout) main.findViewById(R.id.conversation_layout)).getConversationList()));
        // Sorted because the two matches may be listed in either order.
        Collections.sort(rows);
        assertEquals(Arrays.asList("张老师\n情感和职场压力", "李咨询\n情感和职场压力"), rows);
    }

    @Test
    public void aSecondQuestionRestartsTheCountdown() throws Exception {
        chatLoginAs("13800000003");
        MainActivity main = conversationsTab();
        // a quick second tap opens a second question screen under the first
        click(main.findViewById(R.id.ll_juece));
        click(main.findViewById(R.id.ll_juece));
        Activity under = start(nextStarted());
        Activity top = start(nextStarted());
        // a new countdown label waits for the next frame instead of moving the clock on to it
        ShadowChoreographer.setPaused(true);
        ask(top, "婚姻问题");
        // The first question is asked at 0 s and the second at 5 s, which restarts the countdown.
        // At 11 s the first countdown would be over, yet the panel still shows. At 16 s, 11 s
        // after the restart, the panel is hidden and only the second question's match is listed.
        later(5000);
        ask(under, "求职困惑");
        later(6000);
        assertTrue(main.findViewById(R.id.ll_jueceing).isShown());
        later(5000);
        assertFalse(main.findViewById(R.id.ll_jueceing).isShown());
        assertEquals(Arrays.asList("李咨询\n求职困惑"), rows(((ConversationLayout) main.findViewById(R.id.conversation_layout)).getConversationList()));
    }

    private static void ask(Activity search, String question) {
        ((EditText) search.findViewById(pro.calratra.user.R.id.et_keyword)).setText(question);
        search.findViewById(pro.calratra.user.R.id.btn_ask).performClick();
    }

    /** The server answers, then the main looper's clock moves on in one step. */
    private static void later(long millis) throws InterruptedException {
        // 50 rounds of idle plus a 10 ms sleep give the server about half a second of real time.
        // The following clock jump is then run by one final idle.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scannedTextWithTwoFieldsOpensNothing() {
        chatLoginAs("13800000003");
        conversationsTab();
        // EventBus posts a SubscriberExceptionEvent when a subscriber throws, so an empty list
        // shows that handling the scanned text raised nothing.
        Failures failures = new Failures();
        EventBus.getDefault().register(failures);
        // /user/EasyCaptureActivity posts the scanned text
        EventBus.getDefault().post("小王,100003");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.emptyList(), failures.events);
        // Text with only a name and an id must start no activity.
        assertNull(startedName());
    }

    public static class Failures {
        final List<Throwable> events = new ArrayList<>();

        @Subscribe
        public void on(SubscriberExceptionEvent e) {
            events.add(e.throwable);
        }
    }
}
