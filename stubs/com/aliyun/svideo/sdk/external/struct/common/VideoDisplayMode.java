package com.aliyun.svideo.sdk.external.struct.common;

/**
 * Stand-in for the Aliyun short-video SDK's VideoDisplayMode (画面填充方式), which no registry serves: the value
 * the app passes to the recorder.
 */
public enum VideoDisplayMode {
    FILL
}
