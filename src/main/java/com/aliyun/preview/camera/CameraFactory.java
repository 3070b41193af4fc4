/*
 * Picks the camera capture implementation. Camera2Capture, which also needs the Context, is used
 * only for CAMERA2, and Camera1Capture for any other version. A null version throws
 * NullPointerException.
 */
package com.aliyun.preview.camera;

import android.content.Context;

import com.aliyun.log.core.Logger2;
import com.aliyun.preview.config.PreviewConfig;
import com.aliyun.preview.utils.CameraVersion;

public class CameraFactory {
    public static CameraCapture create(Context context, PreviewConfig previewConfig, Logger2 logger2, CameraVersion.Version version) {
        return version.equals(CameraVersion.Version.CAMERA2) ? new Camera2Capture(context, previewConfig, logger2) : new Camera1Capture(previewConfig, logger2);
    }
}
