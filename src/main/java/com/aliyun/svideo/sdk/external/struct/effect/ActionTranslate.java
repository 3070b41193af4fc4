/*
 * Translation action that describes movement from one point to another as four separate
 * coordinates in inherited ActionBase fields, tagged with type code 2.
 */
package com.aliyun.svideo.sdk.external.struct.effect;

public class ActionTranslate extends ActionBase {

    public ActionTranslate() {
        super();
        mType = 2;
    }

    public float getFromPointX() {
        return mFromPointX;
    }

    public float getFromPointY() {
        return mFromPointY;
    }

    public float getToPointX() {
        return mToPointX;
    }

    public float getToPointY() {
        return mToPointY;
    }

    /**
     * Each coordinate has its own setter, so changing a point takes both its X and Y setters; a
     * coordinate that is never set keeps whatever value the base field holds.
     */
    public void setFromPointX(float fromPointX) {
        mFromPointX = fromPointX;
    }

    public void setFromPointY(float fromPointY) {
        mFromPointY = fromPointY;
    }

    public void setToPointX(float toPointX) {
        mToPointX = toPointX;
    }

    public void setToPointY(float toPointY) {
        mToPointY = toPointY;
    }
}
