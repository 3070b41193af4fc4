/*
 * Plain holder pairing a file path, a view id, a CanvasInfo and a deprecated bitmap; the setters
 * store values without checks and the getters return them as stored.
 */
package com.aliyun.svideo.sdk.external.struct.effect;

import android.graphics.Bitmap;

import com.aliyun.svideo.sdk.external.struct.CanvasInfo;

public class EffectPaint {
    private String path;
    private int viewId;
    private Bitmap bitmap;
    private CanvasInfo canvasInfo;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setViewId(int id){
        this.viewId = id;
    }

    /**
     * The annotation sits between the modifier and the return type, which Java allows, and it
     * still marks this method deprecated.
     */
    public
    @Deprecated
    void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getViewId() {
        return viewId;
    }

    public
    @Deprecated
    Bitmap getBitmap() {
        return bitmap;
    }

    public void setCanvasInfo(CanvasInfo canvasInfo) {
        this.canvasInfo = canvasInfo;
    }

    public CanvasInfo getCanvasInfo() {
        return canvasInfo;
    }
}
