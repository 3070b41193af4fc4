package com.zhihu.matisse.internal.entity;

/**
 * Stand-in for Matisse's CaptureStrategy (see com.zhihu.matisse.Matisse): where a photo taken in
 * the picker would be stored. The stand-in offers no camera, so it only keeps the values.
 */
public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
