/*
 * Integer constants that select how camera capture data is handled: auto, CPU or GPU.
 */
package com.aliyun.preview;

public class CameraCaptureDataMode {
    public static final int CAMERA_CAPTURE_DATA_MODE_AUTO = 0;
    public static final int CAMERA_CAPTURE_DATA_MODE_CPU = 1;
    public static final int CAMERA_CAPTURE_DATA_MODE_GPU = 2;
}
