/*
 * Drives the chat screen end to end under Robolectric for a logged-in seed user. openChat opens
 * the "/im/ChatActivity" route for IM id "100001", and send and action reach into the ChatLayout's
 * input bar by child position to type, send or pick a "+" panel action. Incoming messages are
 * pushed with V2TIMManager.getInstance().receive. The tests then check on-screen rows, relations
 * and notifications recorded by AppServer, started screens, popups and dialogs.
 */
package com.tencent.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.ui.ChatTestSupport;
import com.tencent.ui.location.LocationActivity;
import com.tencent.ui.service.ChatService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import pro.calratra.model.AskVideoInfo;
import pro.calratra.model.NowLocationEvent;
import pro.calratra.user.ui.activity.counselor.counselorinfo.CounselorInfoActivity;
import pro.calratra.user.ui.activity.counselor.payone.PayOneActivity;
import pro.calratra.user.ui.activity.feedback.FeedbackActivity;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest extends ChatTestSupport {

    /** 小王's chat with 张老师 (IM id 100001, user id 1). */
    static Activity openChat(Bundle extras) throws Exception {
        // The keys are written into the caller's own bundle, so extras that already hold "goods"
        // keep it, and any earlier "id", "name" or "userid" is overwritten.
        extras.putString("id", "100001");
        extras.putString("name", "张老师");
        extras.putString("userid", "1");
        // The tests below look up the returned screen in SCREENS to pause, stop or destroy it
        // through its controller.
        return open("/im/ChatActivity", extras);
    }

    static void send(ChatLayout chat, String text) {
        // The input bar is the first child of mInputLayout. Its child 0 is the text field and
        // child 2 the send button, so a change in the bar's child order breaks both send and
        // action.
        ViewGroup bar = (ViewGroup) chat.mInputLayout.getChildAt(0);
        ((EditText) bar.getChildAt(0)).setText(text);
        bar.getChildAt(2).performClick();
    }

    @Test
    public void afterRestartTextShowsInChatAndConversationList() throws Exception {
        chatLoginAs("13800000003");
        ChatLayout chat = openChat(new Bundle()).findViewById(R.id.chat_layout);
        send(chat, "你好，想咨询一下");
        // The typed text lands as the second row, after an empty first row.
        assertEquals(Arrays.asList("", "你好，想咨询一下"), rows(chat.getMessageLayout()));

        ConversationLayout list = conversationsTab().findViewById(R.id.conversation_layout);
        // The conversations tab then holds one entry: the counselor's name and the last text,
        // joined by a newline.
        assertEquals(Arrays.asList("张老师\n你好，想咨询一下"), rows(list.getConversationList()));
    }

    @Test
    public void incomingMessageAddsRelationAndNotifiesInBackground() throws Exception {
        chatLoginAs("13800000003");
        Context app = RuntimeEnvironment.getApplication();
        // Logging in must have started ChatService. Robolectric only records a started service, so
        // the test runs create and start itself on that very intent.
        Intent service = shadowOf((Application) app).getNextStartedService();
        assertEquals(ChatService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(ChatService.class, service).create().startCommand(0, 1);
        // Pausing and stopping the chat screen sends the app to the background, the case in which
        // an incoming message must raise a notification.
        SCREENS.get(openChat(new Bundle())).pause().stop();

        V2TIMManager.getInstance().receive("100001", "张老师", "在的，请讲");
        // The pair ends in the chat's userid "1". The wait lets the main looper run until the
        // server call's reply has been handled.
        waitFor(() -> AppServer.relations().contains("3:1"));
        // The message notification is looked up under id 2. Its title is the sender's name and its
        // text the message body.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2);
        assertEquals("张老师", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("在的，请讲", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The intent saved in the notification's PendingIntent is built into a fresh ChatActivity,
        // which must list the received message in its second row.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        ChatLayout chat = Robolectric.buildActivity(ChatActivity.class, tap).setup().get().findViewById(R.id.chat_layout);
        assertEquals(Arrays.asList("", "在的，请讲"), rows(chat.getMessageLayout()));
    }

    @Test
    public void closedChatNoLongerAddsItsRelation() throws Exception {
        chatLoginAs("13800000003");
        // The first chat is fully destroyed before the second opens. The exact-set check below
        // then shows that the incoming message adds only "3:2" for the open chat, and no "3:1" for
        // the destroyed one.
        SCREENS.get(openChat(new Bundle())).pause().stop().destroy();
        Bundle li = new Bundle();
        li.putString("id", "100002");
        li.putString("name", "李咨询");
        li.putString("userid", "2");
        open("/im/ChatActivity", li);

        V2TIMManager.getInstance().receive("100002", "李咨询", "你好");
        waitFor(() -> AppServer.relations().contains("3:2"));
        assertEquals(Collections.singleton("3:2"), AppServer.relations());
    }

    @Test
    public void chatServiceStartedTwiceThenDestroyedNotifiesNoMore() {
        chatLoginAs("13800000003");
        // Two start commands and then destroy: afterwards an incoming message must post nothing
        // under id 2, however many times the service was started.
        Robolectric.buildService(ChatService.class).create().startCommand(0, 1).startCommand(0, 2).destroy();

        V2TIMManager.getInstance().receive("100001", "张老师", "在吗");
        Context app = RuntimeEnvironment.getApplication();
        assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2));
    }

    @Test
    public void sendsGoodsCardPhotoVideoAndLocation() throws Exception {
        chatLoginAs("13800000003");
        // The storage, camera, audio and location permissions are granted up front, so the photo,
        // video and location actions are not held at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        AskVideoInfo goods = new AskVideoInfo();
        goods.setTitle("亲子沟通的三个方法");
        goods.setPrice(9.9);
        Bundle extras = new Bundle();
        // The "goods" parcel makes the chat show a goods card, which is row 1 with type "7" and
        // the title as goodsName.
        extras.putParcelable("goods", goods);
        Activity activity = openChat(extras);
        ChatLayout chat = activity.findViewById(R.id.chat_layout);

        action(chat, "照片");
        // Each picker is started for a result. Feeding back RESULT_OK with a content URI is what
        // sends the photo or the video.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/photo/1")));
        action(chat, "视频");
        pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("video/*", pick.getType());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/video/1")));
        action(chat, "位置");
        // /user/SelectAddress posts the place chosen
        NowLocationEvent place = new NowLocationEvent();
        place.setAddress("贵阳市云岩区中华北路1号");
        place.setName("中华北路");
        place.setLat(26.58);
        place.setLng(106.71);
        // Posting the event on the default EventBus makes the open chat send the location message.
        // The name becomes mapname and lat becomes latitude.
        EventBus.getDefault().post(place);

        List<String> rows = rows(chat.getMessageLayout());
        // Five rows: the empty first row, the goods card, the photo and video summaries, and the
        // location JSON.
        assertEquals(5, rows.size());
        assertEquals("7", JSONObject.parseObject(rows.get(1)).getString("type"));
        assertEquals("亲子沟通的三个方法", JSONObject.parseObject(rows.get(1)).getString("goodsName"));
        assertEquals(Arrays.asList("[图片]", "[视频]"), rows.subList(2, 4));
        JSONObject location = JSONObject.parseObject(rows.get(4));
        assertEquals("6", location.getString("type"));
        assertEquals(26.58, location.getDoubleValue("latitude"), 0);
        assertEquals("中华北路", location.getString("mapname"));

        // the photo's row shows the picked picture; a tap on the location opens it on the map
        assertEquals(View.VISIBLE, ((ViewGroup) row(chat.getMessageLayout(), 2)).getChildAt(2).getVisibility());
        // Index 2 of the history is the photo message, and its path must be the picked content
        // URI. onError turns a failed query into a test failure.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList("100001", 5, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                assertEquals("content://media/photo/1", messages.get(2).getPath());
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        ((ViewGroup) row(chat.getMessageLayout(), 4)).getChildAt(1).performClick();
        // Tapping the location row's second child starts LocationActivity with the message's
        // coordinates as extras, here longitude 106.71.
        Intent map = nextStarted();
        assertEquals(LocationActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(106.71, map.getDoubleExtra("longitude", 0), 0);
    }

    @Test
    public void paidConsultTipMenuAndCounselorAvatar() throws Exception {
        chatLoginAs("13800000003");
        Activity activity = openChat(new Bundle());
        ChatLayout chat = activity.findViewById(R.id.chat_layout);
        Application app = RuntimeEnvironment.getApplication();

        action(chat, "付费咨询");
        // The paid-consult action starts PayOneActivity at once, so the started intent is read
        // without waiting. The goods it carries has the chat's IM id "100001" as its identifier.
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals(PayOneActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("100001", pay.<AskVideoInfo>getParcelableExtra("goods").getIdentifier());

        action(chat, "打赏");
        PopupWindow like = shadowOf(app).getLatestPopupWindow();
        // Confirming in the first popup closes it and opens a second popup for choosing payment,
        // which holds tv_weixin.
        like.getContentView().findViewById(R.id.tv_queding).performClick();
        PopupWindow payChoice = shadowOf(app).getLatestPopupWindow();
        assertFalse(like.isShowing());
        assertTrue(payChoice.isShowing());
        assertNotNull(payChoice.getContentView().findViewById(R.id.tv_weixin));

        chat.getTitleBar().mRightIcon.performClick();
        // The title bar's right icon opens a dialog. Item 0 shows the toast "已拉黑", and item 1
        // opens FeedbackActivity.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("已拉黑", ShadowToast.getTextOfLatestToast());
        chat.getTitleBar().mRightIcon.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(FeedbackActivity.class.getName(), startedName());

        V2TIMManager.getInstance().receive("100001", "张老师", "你好");
        // startedName takes one started intent per call without waiting. So on each pass of the
        // wait, the avatar in the received message's row is clicked again, until a click starts
        // CounselorInfoActivity.
        waitFor(() -> {
            ((ViewGroup) row(chat.getMessageLayout(), 1)).getChildAt(0).performClick(); // the avatar
            return CounselorInfoActivity.class.getName().equals(startedName());
        });
    }

    /** Opens the input's "+" panel and taps the action. */
    static void action(ChatLayout chat, String name) {
        // Child 1 of the input bar toggles the "+" panel, which then sits as child 1 of
        // mInputLayout.
        ViewGroup bar = (ViewGroup) chat.mInputLayout.getChildAt(0);
        bar.getChildAt(1).performClick();
        ViewGroup panel = (ViewGroup) chat.mInputLayout.getChildAt(1);
        // Every panel child must be a TextView, or the cast fails. Every child whose text equals
        // name is clicked, and a name with no match clicks nothing, without failing.
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (name.equals(((TextView) panel.getChildAt(i)).getText().toString())) {
                panel.getChildAt(i).performClick();
            }
        }
    }

}
