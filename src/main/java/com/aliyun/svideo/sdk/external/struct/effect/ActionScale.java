/*
 * Scale action that holds a start and an end scale factor in inherited ActionBase fields, tagged
 * with type code 1; the setters store values without checks.
 */
package com.aliyun.svideo.sdk.external.struct.effect;

public class ActionScale extends ActionBase {

    public ActionScale() {
        super();
        mType = 1;
    }

    public float getFromScale() {
        return mFromScale;
    }

    public float getToScale() {
        return mToScale;
    }

    public void setFromScale(float mFromScale) {
        this.mFromScale = mFromScale;
    }

    public void setToScale(float mToScale) {
        this.mToScale = mToScale;
    }
}
