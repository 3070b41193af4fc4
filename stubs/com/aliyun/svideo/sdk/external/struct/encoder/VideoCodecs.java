package com.aliyun.svideo.sdk.external.struct.encoder;

/**
 * Stand-in for the Aliyun short-video SDK's VideoCodecs (视频编码方式), which no registry serves: the value
 * the app passes to the recorder.
 */
public enum VideoCodecs {
    H264_HARDWARE
}
