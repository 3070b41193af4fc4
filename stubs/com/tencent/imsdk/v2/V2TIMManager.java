package com.tencent.imsdk.v2;

import java.util.Objects;

/**
 * Stand-in for the Tencent IM SDK's V2TIMManager (com.tencent.imsdk:imsdk), whose served AAR needs
 * its native library and Tencent's cloud, neither of which runs here. The stand-in SDK is an
 * in-memory, process-wide store of users' conversations and messages (V2TIMMessageManager,
 * V2TIMConversationManager) standing in for the cloud too. Only the members the app and the kit
 * stand-in call, plus receive (the cloud's delivery, for tests) and unInitSDK (clears the store).
 */
public class V2TIMManager {

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager sInstance = new V2TIMManager();
    private static String sLoginUser;

    public static V2TIMManager getInstance() {
        return sInstance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.getInstance();
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.getInstance();
    }

    /**
     * 登录：userSig 已由 TUIKit 向服务器核对过，这里只记下登录用户。
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        sLoginUser = userID;
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        sLoginUser = null;
        callback.onSuccess();
    }

    public String getLoginUser() {
        return sLoginUser;
    }

    public int getLoginStatus() {
        return sLoginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    /**
     * The cloud's part, for tests: a text message from another user reaches the logged-in user. It
     * is stored in their conversation with fromUserId and the message listeners are called, on the
     * caller's thread (call it on the main thread, as the SDK calls its listeners there).
     */
    public V2TIMMessage receive(String fromUserId, String nickName, String text) {
        V2TIMMessage msg = getMessageManager().createTextMessage(text);
        msg.sender = fromUserId;
        msg.nickName = nickName;
        msg.receiver = sLoginUser;
        V2TIMMessageManager.deliver(msg);
        return msg;
    }

    /**
     * Clears the whole stand-in store: logs out, drops every message, conversation, nickname and
     * listener (tests call it between runs).
     */
    public void unInitSDK() {
        sLoginUser = null;
        V2TIMMessageManager.clear();
        V2TIMConversationManager.sListener = null;
    }

    static boolean isLoginUser(String userID) {
        return sLoginUser != null && Objects.equals(sLoginUser, userID);
    }
}
