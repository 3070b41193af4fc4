/*
 * Creates a CameraSession from the given context, config, logger, handle and camera version.
 * Unlike CameraFactory, it makes no version choice and passes every argument through unchanged.
 */
package com.aliyun.preview.camera;

import android.content.Context;

import com.aliyun.log.core.Logger2;
import com.aliyun.preview.config.PreviewConfig;
import com.aliyun.preview.utils.CameraVersion;

public class CameraSessionFactory {
    public static CameraRecorder create(Context context, PreviewConfig previewConfig, Logger2 logger2, long handle, CameraVersion.Version version) {
        return new CameraSession(context, previewConfig, logger2, handle, version);
    }
}
