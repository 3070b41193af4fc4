/*
 * Sets the inherited mType to 0 on construction and exposes the inherited mLineWidth and
 * mOrientation fields through plain getters and setters that do not check their values.
 */
package com.aliyun.svideo.sdk.external.struct.effect;

/**
 * 百叶窗转场参数
 */
public class TransitionShutter extends TransitionBase {

    public TransitionShutter() {
        this.mType = 0;
    }


    public float getLineWidth() {
        return mLineWidth;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setLineWidth(float mLineWidth) {
        this.mLineWidth = mLineWidth;
    }

    public void setOrientation(int mOrientation) {
        this.mOrientation = mOrientation;
    }

}
