package com.aliyun.svideo.sdk.external.struct.recorder;

/**
 * Stand-in for the Aliyun short-video SDK's CameraType (摄像头), which no registry serves: the value
 * the app passes to the recorder.
 */
public enum CameraType {
    FRONT
}
