package com.aliyun.preview.camera;

import android.content.Context;

import com.aliyun.log.core.Logger2;
import com.aliyun.preview.config.PreviewConfig;

/**
 * Stand-in for the Aliyun short-video SDK's capture on the camera2 API, which no registry serves.
 * The camera is a device that can't run here: it only keeps what it is given.
 */
public class Camera2Capture implements CameraCapture {
    final Context context;
    final PreviewConfig config;
    final Logger2 logger;

    public Camera2Capture(Context context, PreviewConfig config, Logger2 logger) {
        this.context = context;
        this.config = config;
        this.logger = logger;
    }
}
