/*
 * Sets the inherited mType to 2 on construction and adds nothing else.
 */
package com.aliyun.svideo.sdk.external.struct.effect;

/**
 * 圆形转场参数
 */
public class TransitionCircle extends TransitionBase {

    public TransitionCircle() {
        this.mType = 2;
    }
}
