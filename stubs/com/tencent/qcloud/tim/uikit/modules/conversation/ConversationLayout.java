/*
 * Each conversation here is treated as one-to-one, with group set to false and the id taken from
 * getUserID, and it carries no unread count, avatar or time. The kit also lists group
 * conversations and shows unread badges.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TUIKit's ConversationLayout (see com.tencent.qcloud.tim.uikit.TUIKit): a title bar
 * over the logged-in user's conversations from the IM store, kept up to date by the SDK's
 * conversation listener.
 */
public class ConversationLayout extends LinearLayout {

    private final TitleBarLayout mTitleBar;
    private final ConversationListLayout mConversationList;

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitleBar = new TitleBarLayout(context);
        addView(mTitleBar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mConversationList = new ConversationListLayout(context);
        addView(mConversationList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void initDefault() {
        mTitleBar.setTitle("会话");
        V2TIMManager.getConversationManager().setConversationListener(new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                loadConversations();
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                loadConversations();
            }
        });
        loadConversations();
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public ConversationListLayout getConversationList() {
        return mConversationList;
    }

    public void deleteConversation(int index, ConversationInfo conversation) {
        V2TIMManager.getConversationManager().deleteConversation("c2c_" + conversation.getId(), new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }

            @Override
            public void onSuccess() {
                loadConversations();
            }
        });
    }

    private void loadConversations() {
        // Reads only one page of up to 100 conversations and ignores the result's next sequence
        // and finished flag. The kit loads later pages as well.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onError(int code, String desc) {
                // 未登录：没有会话
                mConversationList.setDataSource(new ArrayList<ConversationInfo>());
            }

            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<ConversationInfo> infos = new ArrayList<>();
                for (V2TIMConversation conversation : result.getConversationList()) {
                    ConversationInfo info = new ConversationInfo();
                    info.setId(conversation.getUserID());
                    // 打开过的聊天用聊天名，否则用 SDK 给的显示名
                    String chatName = C2CChatManagerKit.getInstance().getChatName(conversation.getUserID());
                    info.setTitle(chatName != null ? chatName : conversation.getShowName());
                    info.setGroup(false);
                    if (conversation.getLastMessage() != null) {
                        info.setLastMessage(MessageInfoUtil.TIMMessage2MessageInfo(conversation.getLastMessage()));
                    }
                    infos.add(info);
                }
                mConversationList.setDataSource(infos);
            }
        });
    }
}
