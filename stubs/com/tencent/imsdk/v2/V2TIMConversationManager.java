package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Tencent IM SDK's V2TIMConversationManager (see V2TIMManager): the logged-in
 * user's conversations, read from the message store, the latest first.
 */
public class V2TIMConversationManager {

    private static final V2TIMConversationManager sInstance = new V2TIMConversationManager();
    static V2TIMConversationListener sListener;

    static V2TIMConversationManager getInstance() {
        return sInstance;
    }

    public void setConversationListener(V2TIMConversationListener listener) {
        sListener = listener;
    }

    /**
     * Answers before it returns, from the in-memory store only, whereas the real SDK's callback
     * comes later. Every conversation built here is one-to-one, so group conversations never
     * appear in a page.
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            callback.onError(V2TIMMessageManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all = new ArrayList<>();
        for (String peer : V2TIMMessageManager.box(self).keySet()) {
            all.add(conversation(self, peer));
        }
        Collections.sort(all, new Comparator<V2TIMConversation>() {
            @Override
            public int compare(V2TIMConversation a, V2TIMConversation b) {
                return Long.compare(seq(b.getLastMessage()), seq(a.getLastMessage()));
            }
        });
        int end = (int) Math.min(all.size(), nextSeq + count);
        callback.onSuccess(new V2TIMConversationResult(all.subList((int) nextSeq, end), end, end == all.size()));
    }

    /**
     * Deletes the conversation (id "c2c_" + user id) and its messages from the logged-in user's box.
     */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            callback.onError(V2TIMMessageManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        // Strips the "c2c_" prefix's length without checking the prefix, so any ID is read as a
        // one-to-one conversation. The real SDK also handles group conversation IDs.
        V2TIMMessageManager.box(self).remove(conversationID.substring(V2TIMConversation.CONVERSATION_C2C_PREFIX.length()));
        callback.onSuccess();
    }

    static void notifyChanged(String peer, boolean isNew) {
        if (sListener == null) {
            return;
        }
        List<V2TIMConversation> changed = Collections.singletonList(conversation(V2TIMManager.getInstance().getLoginUser(), peer));
        if (isNew) {
            sListener.onNewConversation(changed);
        } else {
            sListener.onConversationChanged(changed);
        }
    }

    private static V2TIMConversation conversation(String self, String peer) {
        List<V2TIMMessage> messages = V2TIMMessageManager.box(self).get(peer);
        String nickName = V2TIMMessageManager.sNickNames.get(peer);
        return new V2TIMConversation(peer, nickName != null ? nickName : peer,
                messages.isEmpty() ? null : messages.get(messages.size() - 1));
    }

    private static long seq(V2TIMMessage msg) {
        return msg == null ? 0 : msg.getSeq();
    }
}
