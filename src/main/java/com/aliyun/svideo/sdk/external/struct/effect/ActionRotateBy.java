/*
 * Rotation action that holds a single degree amount and a direction flag in inherited ActionBase
 * fields, tagged with type code 4; unlike ActionRotateTo it keeps no start angle.
 */
package com.aliyun.svideo.sdk.external.struct.effect;

public class ActionRotateBy extends ActionBase {

    public ActionRotateBy() {
        super();
        mType = 4;
    }

    public float getRotateDegree() {
        return mRotateDegree;
    }

    public boolean isClockwise() {
        return mClockwise;
    }

    public void setClockwise(boolean mClockwise) {
        this.mClockwise = mClockwise;
    }

    public void setRotateDegree(float mRotateDegree) {
        this.mRotateDegree = mRotateDegree;
    }
}
