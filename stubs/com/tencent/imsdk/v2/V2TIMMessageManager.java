package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Tencent IM SDK's V2TIMMessageManager (see V2TIMManager): the message store.
 * Each user has a box of conversations, peer → messages in sending order; a message between two
 * users sits in both boxes. Listeners belong to the logged-in user: they hear of messages sent to
 * that user.
 */
public class V2TIMMessageManager {

    static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    private static final V2TIMMessageManager sInstance = new V2TIMMessageManager();
    static final Map<String, Map<String, List<V2TIMMessage>>> sBoxes = new HashMap<>();
    static final Map<String, String> sNickNames = new HashMap<>();
    private static final List<V2TIMAdvancedMsgListener> sListeners = new CopyOnWriteArrayList<>();
    private static long sSeq;

    static V2TIMMessageManager getInstance() {
        return sInstance;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!sListeners.contains(listener)) {
            sListeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        sListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage msg = create(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        msg.textElem = new V2TIMTextElem();
        msg.textElem.setText(text);
        return msg;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage msg = create(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        msg.customElem = new V2TIMCustomElem();
        msg.customElem.setData(data);
        return msg;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage msg = create(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        msg.path = imagePath;
        return msg;
    }

    /**
     * Keeps only the video file's path and ignores type, duration and snapshotPath, which the real
     * SDK carries in the message's video element.
     */
    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        V2TIMMessage msg = create(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO);
        msg.path = videoFilePath;
        return msg;
    }

    /**
     * Sends a one-to-one message from the logged-in user to receiver (groups are not served):
     * stores it in both users' boxes; the receiver's listeners hear of it if they are logged in.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        message.sender = self;
        message.receiver = receiver;
        message.timestamp = System.currentTimeMillis() / 1000;
        deliver(message);
        callback.onSuccess(message);
        return message.getMsgID();
    }

    /**
     * The logged-in user's messages with userID, newest first, older than lastMsg when given.
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> result = new ArrayList<>();
        List<V2TIMMessage> messages = box(self).get(userID);
        if (messages != null) {
            for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
                if (lastMsg == null || messages.get(i).getSeq() < lastMsg.getSeq()) {
                    result.add(messages.get(i));
                }
            }
        }
        callback.onSuccess(result);
    }

    public void deleteMessageFromLocalStorage(V2TIMMessage msg, V2TIMCallback callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> messages = box(self).get(msg.getUserID());
        if (messages != null) {
            messages.remove(msg);
        }
        callback.onSuccess();
    }

    private V2TIMMessage create(int elemType) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = elemType;
        msg.seq = ++sSeq;
        msg.sender = V2TIMManager.getInstance().getLoginUser();
        msg.timestamp = System.currentTimeMillis() / 1000;
        return msg;
    }

    static Map<String, List<V2TIMMessage>> box(String user) {
        Map<String, List<V2TIMMessage>> box = sBoxes.get(user);
        if (box == null) {
            box = new HashMap<>();
            sBoxes.put(user, box);
        }
        return box;
    }

    static void deliver(V2TIMMessage msg) {
        if (msg.nickName != null) {
            sNickNames.put(msg.sender, msg.nickName);
        }
        store(msg.sender, msg.receiver, msg);
        if (!msg.sender.equals(msg.receiver)) {
            store(msg.receiver, msg.sender, msg);
        }
        if (V2TIMManager.isLoginUser(msg.receiver)) {
            for (V2TIMAdvancedMsgListener listener : sListeners) {
                listener.onRecvNewMessage(msg);
            }
        }
    }

    private static void store(String owner, String peer, V2TIMMessage msg) {
        Map<String, List<V2TIMMessage>> box = box(owner);
        boolean isNew = !box.containsKey(peer);
        if (isNew) {
            box.put(peer, new ArrayList<V2TIMMessage>());
        }
        box.get(peer).add(msg);
        if (V2TIMManager.isLoginUser(owner)) {
            V2TIMConversationManager.notifyChanged(peer, isNew);
        }
    }

    static void clear() {
        sBoxes.clear();
        sNickNames.clear();
        sListeners.clear();
    }
}
