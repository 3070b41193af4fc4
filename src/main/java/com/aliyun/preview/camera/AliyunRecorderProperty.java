/*
 * Property key for the surface rotation mode, with the string values true and false used with it.
 */
package com.aliyun.preview.camera;

public final class AliyunRecorderProperty {
    public static final String SURFACE_ROTATION_MODE = "surfaceRotationMode";
    public static final String SURFACE_ROTATION_MODE_FALSE = "false";
    public static final String SURFACE_ROTATION_MODE_TRUE = "true";
}
