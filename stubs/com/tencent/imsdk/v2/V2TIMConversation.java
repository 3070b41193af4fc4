package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK's V2TIMConversation (see V2TIMManager): a one-to-one
 * conversation of the logged-in user. The show name is the nickname the peer last sent with, else
 * their user id.
 */
public class V2TIMConversation {

    public static final int V2TIM_C2C = 1;
    static final String CONVERSATION_C2C_PREFIX = "c2c_";

    private final String userID;
    private final String showName;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(String userID, String showName, V2TIMMessage lastMessage) {
        this.userID = userID;
        this.showName = showName;
        this.lastMessage = lastMessage;
    }

    public String getConversationID() {
        return CONVERSATION_C2C_PREFIX + userID;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return showName;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
