package com.aliyun.preview.camera;

import com.aliyun.log.core.Logger2;
import com.aliyun.preview.config.PreviewConfig;

/**
 * Stand-in for the Aliyun short-video SDK's capture on the old camera API, which no registry
 * serves. The camera is a device that can't run here: it only keeps what it is given.
 */
public class Camera1Capture implements CameraCapture {
    final PreviewConfig config;
    final Logger2 logger;

    public Camera1Capture(PreviewConfig config, Logger2 logger) {
        this.config = config;
        this.logger = logger;
    }
}
