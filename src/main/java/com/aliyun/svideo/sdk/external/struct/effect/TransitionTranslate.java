/*
 * Sets the inherited mType to 1 on construction and exposes the inherited mDirection through a
 * getter and setter with no checks.
 */
package com.aliyun.svideo.sdk.external.struct.effect;

/**
 * 平移转场参数
 */
public class TransitionTranslate extends TransitionBase {

    public TransitionTranslate() {
        this.mType = 1;
    }


    public int getDirection() {
        return mDirection;
    }

    public void setDirection(int mDirection) {
        this.mDirection = mDirection;
    }

}
