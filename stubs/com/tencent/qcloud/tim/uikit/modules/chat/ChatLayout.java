/*
 * Fetches the chat's whole C2C history (count Integer.MAX_VALUE) and reloads all of it on each new
 * message from this chat and after each successful send. The kit instead loads history a page at a
 * time as the list scrolls and updates rows in place.
 */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TUIKit's ChatLayout (see com.tencent.qcloud.tim.uikit.TUIKit), with the app's
 * public mInputLayout and setInputActionListener: title bar, the chat's messages from the IM
 * store, and the input, which sends through C2CChatManagerKit.
 */
public class ChatLayout extends LinearLayout {

    private final TitleBarLayout mTitleBar;
    private final MessageLayout mMessageLayout;
    public InputLayout mInputLayout;
    private ChatInfo mChatInfo;

    private final V2TIMAdvancedMsgListener mMsgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (mChatInfo != null && msg.getUserID().equals(mChatInfo.getId())) {
                loadMessages();
            }
        }
    };

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitleBar = new TitleBarLayout(context);
        addView(mTitleBar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mMessageLayout = new MessageLayout(context);
        addView(mMessageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mInputLayout = new InputLayout(context);
        addView(mInputLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void initDefault() {
        mInputLayout.mMessageHandler = new InputLayout.MessageHandler() {
            @Override
            public void sendMessage(MessageInfo msg) {
                C2CChatManagerKit.getInstance().sendMessage(msg, false, new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        // In this stub a sent message appears only after this reload, and a failed
                        // send shows just a toast. The kit adds the message to the list at once
                        // with a sending state and marks it when it fails.
                        loadMessages();
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        ToastUtil.toastShortMessage(errMsg);
                    }
                });
            }
        };
    }

    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        mTitleBar.setTitle(chatInfo.getChatName());
        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(mMsgListener);
        loadMessages();
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public MessageLayout getMessageLayout() {
        return mMessageLayout;
    }

    public void setInputActionListener(InputLayout.ActionClickLinstener listener) {
        mInputLayout.setActionClickListener(listener);
    }

    public void exitChat() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(mMsgListener);
    }

    private void loadMessages() {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(mChatInfo.getId(), Integer.MAX_VALUE, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage(desc);
                    }

                    @Override
                    public void onSuccess(List<V2TIMMessage> messages) {
                        List<MessageInfo> infos = new ArrayList<>();
                        for (int i = messages.size() - 1; i >= 0; i--) {
                            infos.add(MessageInfoUtil.TIMMessage2MessageInfo(messages.get(i)));
                        }
                        mMessageLayout.setDataSource(infos);
                    }
                });
    }
}
