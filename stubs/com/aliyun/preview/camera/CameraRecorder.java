package com.aliyun.preview.camera;

/**
 * Stand-in for the Aliyun short-video SDK's camera recorder, which no registry serves. The camera
 * is a device that can't run here: a plain type that CameraSessionFactory returns.
 */
public interface CameraRecorder {
}
