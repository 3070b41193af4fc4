package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK's V2TIMMessageReceipt (see V2TIMManager): a read receipt. The
 * stand-in cloud sends none.
 */
public class V2TIMMessageReceipt {

    String userID;
    long timestamp;

    public String getUserID() {
        return userID;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
