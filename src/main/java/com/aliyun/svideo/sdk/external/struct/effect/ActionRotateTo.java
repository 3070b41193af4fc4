/*
 * Rotation action between a start degree and a target degree, with a direction flag, stored in
 * inherited ActionBase fields under type code 5; the setters accept any float, so no range or
 * order between the two angles is enforced.
 */
package com.aliyun.svideo.sdk.external.struct.effect;

public class ActionRotateTo extends ActionBase {

    public ActionRotateTo() {
        super();
        mType = 5;
    }

    public float getFromDegree() {
        return mFromDegree;
    }

    public float getRotateToDegree() {
        return mRotateToDegree;
    }

    public boolean isClockwise() {
        return mClockwise;
    }

    public void setClockwise(boolean mClockwise) {
        this.mClockwise = mClockwise;
    }

    public void setFromDegree(float mFromDegree) {
        this.mFromDegree = mFromDegree;
    }

    public void setRotateToDegree(float mRotateToDegree) {
        this.mRotateToDegree = mRotateToDegree;
    }


}
