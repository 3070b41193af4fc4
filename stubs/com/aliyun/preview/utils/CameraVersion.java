package com.aliyun.preview.utils;

/**
 * Stand-in for the Aliyun short-video SDK's CameraVersion, which no registry serves: which Android
 * camera API a capture uses.
 */
public class CameraVersion {
    public enum Version {
        CAMERA1,
        CAMERA2
    }
}
