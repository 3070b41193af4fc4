package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for TUIKit's C2CChatManagerKit (see com.tencent.qcloud.tim.uikit.TUIKit): sends to the
 * current one-to-one chat through the IM SDK stand-in, and remembers the chats' names for the
 * conversation list.
 */
public class C2CChatManagerKit {

    private static final C2CChatManagerKit sInstance = new C2CChatManagerKit();
    private final Map<String, String> mChatNames = new HashMap<>();
    private ChatInfo mCurrentChatInfo;

    public static C2CChatManagerKit getInstance() {
        return sInstance;
    }

    public void setCurrentChatInfo(ChatInfo chatInfo) {
        mCurrentChatInfo = chatInfo;
        if (chatInfo.getChatName() != null) {
            mChatNames.put(chatInfo.getId(), chatInfo.getChatName());
        }
    }

    public String getChatName(String id) {
        return mChatNames.get(id);
    }

    /**
     * callBack may be null; on success it gets the message sent.
     */
    public void sendMessage(final MessageInfo message, boolean retry, final IUIKitCallBack callBack) {
        V2TIMManager.getMessageManager().sendMessage(message.getTimMessage(), mCurrentChatInfo.getId(), null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callBack != null) {
                            callBack.onError("C2CChatManagerKit", code, desc);
                        }
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        if (callBack != null) {
                            callBack.onSuccess(message);
                        }
                    }
                });
    }

    /**
     * The stand-in chat shows no read state, so read receipts change nothing on screen.
     */
    public void onReadReport(List<V2TIMMessageReceipt> receiptList) {
    }
}
