/*
 * Rotation action that stores the time per full circle, the direction and a repeat flag in
 * inherited ActionBase fields, tagged with type code 3.
 */
package com.aliyun.svideo.sdk.external.struct.effect;

public class ActionRotate extends ActionBase {

    public ActionRotate() {
        super();
        mType = 3;
    }


    public float getDurationPerCircle() {
        return mDurationPerCircle;
    }

    public boolean isClockwise() {
        return mClockwise;
    }

    public boolean isRepeat() {
        return mRepeat;
    }

    public void setClockwise(boolean mClockwise) {
        this.mClockwise = mClockwise;
    }

    /**
     * Stored as given with no check, so zero or negative values reach the base field unchanged.
     */
    public void setDurationPerCircle(float mDurationPerCircle) {
        this.mDurationPerCircle = mDurationPerCircle;
    }

    public void setRepeat(boolean mRepeat) {
        this.mRepeat = mRepeat;
    }
}
