/*
 * Sets the inherited mType to 3 on construction and adds nothing else.
 */
package com.aliyun.svideo.sdk.external.struct.effect;

/**
 * 五角星转场参数
 */
public class TransitionFiveStar extends TransitionBase {

    public TransitionFiveStar() {
        this.mType = 3;
    }
}
