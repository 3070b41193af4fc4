/*
 * Fade action that keeps its start and end alpha in fields inherited from ActionBase.
 */
package com.aliyun.svideo.sdk.external.struct.effect;

public class ActionFade extends ActionBase {

    public ActionFade() {
        super();
        // Set after super() so that type code 0 replaces any value the base constructor assigns.
        mType = 0;
    }

    public float getFromAlpha() {
        return mFromAlpha;
    }

    public float getToAlpha() {
        return mToAlpha;
    }

    public void setFromAlpha(float mFromAlpha) {
        this.mFromAlpha = mFromAlpha;
    }

    public void setToAlpha(float mToAlpha) {
        this.mToAlpha = mToAlpha;
    }
}
