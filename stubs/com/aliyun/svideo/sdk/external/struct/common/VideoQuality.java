package com.aliyun.svideo.sdk.external.struct.common;

/**
 * Stand-in for the Aliyun short-video SDK's VideoQuality (录制视频质量), which no registry serves: the value
 * the app passes to the recorder.
 */
public enum VideoQuality {
    HD
}
