package com.aliyun.svideo.sdk.external.struct.recorder;

/**
 * Stand-in for the Aliyun short-video SDK's FlashType (闪光灯模式), which no registry serves: the value
 * the app passes to the recorder.
 */
public enum FlashType {
    ON
}
