/*
 * Keeps only four fields. The kit's unread count, avatar, pinned flag and last-message time are
 * absent in this stub.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Stand-in for TUIKit's ConversationInfo (see com.tencent.qcloud.tim.uikit.TUIKit): one row of the
 * conversation list.
 */
public class ConversationInfo {

    private String id;
    private String title;
    private boolean group;
    private MessageInfo lastMessage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MessageInfo lastMessage) {
        this.lastMessage = lastMessage;
    }
}
