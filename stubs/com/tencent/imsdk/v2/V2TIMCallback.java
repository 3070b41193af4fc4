package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK's V2TIMCallback (see V2TIMManager).
 */
public interface V2TIMCallback {

    void onError(int code, String desc);

    void onSuccess();
}
