/*
 * Keeps an instant-messaging message listener registered from a background service and turns
 * incoming messages into system notifications that open ChatActivity for the sender. On Android O
 * and later, the service starts in the foreground with a status notification. Each start command
 * replaces the previous listener with a new one, and C2C read receipts are forwarded to
 * C2CChatManagerKit. On destruction, the listener is removed and a broadcast with the ChatReceiver
 * action is sent.
 */
package com.tencent.ui.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.ui.chat.ChatActivity;
import com.ycbjie.notificationlib.NotificationUtils;

import java.util.List;

import pro.calratra.utils.BaseUtility;

public class ChatService extends Service {
    private static final int ID = 1;
    /**
     * Kept so the next start command or onDestroy removes the same instance that was added; it is
     * null until the first start.
     */
    private V2TIMAdvancedMsgListener mMsgListener;


    @Override
    public void onCreate() {
        super.onCreate();
        //创建自己的通知
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel nc;
            nc = new NotificationChannel("", "TeamChannel", NotificationManager.IMPORTANCE_DEFAULT);
            nm.createNotificationChannel(nc);
            Notification notification = new Notification.Builder(this)
                    .setChannelId("")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("IM通知后台运行中")
                    .setAutoCancel(true)
                    .build();
            startForeground(ID, notification);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.v("userlogin", "启动chatService");
        //每次启动都注册一个新的高级消息接收监听器，先移除上次启动注册的
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(mMsgListener);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(mMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage v2TIMMessage) {
                // While BaseUtility.refCount is positive, the message is dropped and no
                // notification is posted.
                if (BaseUtility.refCount > 0) {
                    return;
                }

                Log.v("userlogin ChatService", "" + JSONObject.toJSONString(v2TIMMessage));
                String notifi = "";
                // Only text messages fill the notification body with their text; face, sound,
                // image, video, file and any other types leave it empty.
                int elemType = v2TIMMessage.getElemType();
                if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    notifi = v2TIMMessage.getTextElem().getText();
                } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_FACE) {
                    //这个现在没做处理
                } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
                    notifi = "";
                } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                    notifi = "";
                } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
                    notifi = "";
                } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_FILE) {
                    notifi = "";
                }
                Intent intent = new Intent(getBaseContext(), ChatActivity.class);
                // NEW_TASK is needed because the activity is launched from a service context
                // rather than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("id", v2TIMMessage.getUserID());
                intent.putExtra("name", v2TIMMessage.getNickName());
                intent.putExtra("type", 1);
                // Request code 2 and notification id 2 are fixed. With FLAG_UPDATE_CURRENT, each
                // new message rewrites the extras of the same PendingIntent and replaces the
                // previous notification instead of stacking.
                PendingIntent pendingIntent = PendingIntent.getActivity(getBaseContext(), 2, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                new NotificationUtils(getBaseContext())
                        .setContentIntent(pendingIntent)
                        .sendNotificationCompat(2, v2TIMMessage.getNickName(), notifi, R.mipmap.ic_launcher);
            }

            @Override
            public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
                // Read receipts are handed to the C2CChatManagerKit singleton, which handles them
                // for the chat views.
                C2CChatManagerKit.getInstance().onReadReport(receiptList);
            }

            @Override
            public void onRecvMessageRevoked(String msgID) {
                super.onRecvMessageRevoked(msgID);
            }

        });
        return super.onStartCommand(intent, flags, ID);
    }


    @Override
    public void onDestroy() {
        // Removing the listener before the service goes away stops notifications from being posted
        // by a destroyed service.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(mMsgListener);
        //服务销毁时发送一条自定义广播
        Intent intent = new Intent();
        intent.setAction("com.tencent.ui.broadcast.ChatReceiver");
        sendBroadcast(intent);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only used in started mode.
        return null;
    }

}
