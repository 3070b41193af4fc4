package com.aliyun.preview.camera;

import android.content.Context;

import com.aliyun.log.core.Logger2;
import com.aliyun.preview.config.PreviewConfig;
import com.aliyun.preview.utils.CameraVersion;

/**
 * Stand-in for the Aliyun short-video SDK's camera session, which no registry serves. The camera is
 * a device that can't run here: it only keeps what it is given.
 */
public class CameraSession implements CameraRecorder {
    final Context context;
    final PreviewConfig config;
    final Logger2 logger;
    final long handle;
    final CameraVersion.Version version;

    public CameraSession(Context context, PreviewConfig config, Logger2 logger, long handle, CameraVersion.Version version) {
        this.context = context;
        this.config = config;
        this.logger = logger;
        this.handle = handle;
        this.version = version;
    }
}
