/*
 * Image effect built from either a Bitmap or a path, with public position and size fields that
 * start at 0.
 */
package com.aliyun.svideo.sdk.external.struct.effect;

import android.graphics.Bitmap;

public class EffectImage extends EffectBase{
    private Bitmap bitmap;
    public float x;
    public float y;
    public float width;
    public float height;

    public EffectImage(Bitmap bitmap) {
        super();
        this.bitmap = bitmap;
    }

    /**
     * The bitmap stays null here, so getBitmap returns null for instances built from a path.
     */
    public EffectImage(String path){
        super();
        setPath(path);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
