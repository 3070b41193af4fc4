/*
 * The kit's pinned-chat flag is absent in this stub.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

/**
 * Stand-in for TUIKit's ChatInfo (see com.tencent.qcloud.tim.uikit.TUIKit), with the app's
 * additions isFollowed and userid.
 */
public class ChatInfo {

    private String chatName;
    private String id;
    private int type;
    private String isFollowed;
    private String userid;

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(String isFollowed) {
        this.isFollowed = isFollowed;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
