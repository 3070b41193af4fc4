/*
 * Sets the inherited mType to 4 on construction and adds nothing else.
 */
package com.aliyun.svideo.sdk.external.struct.effect;

/**
 * 颜色渐变参数
 */
public class TransitionFade extends TransitionBase {

    public TransitionFade() {
        this.mType = 4;
    }

}
