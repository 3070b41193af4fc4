/*
 * Holds animation parameters as protected fields with no accessors, so only subclasses and classes
 * in this package can reach them. Numeric fields start at 0 and both flags start false until
 * something sets them.
 */
package com.aliyun.svideo.sdk.external.struct.effect;

/**
 * 动画效果的公共参数，各子类只读写自己用到的字段，mType 由子类构造时设置
 */
public class ActionBase {
    protected int mType;
    protected float mFromAlpha;
    protected float mToAlpha;
    protected float mFromScale;
    protected float mToScale;
    protected float mFromPointX;
    protected float mFromPointY;
    protected float mToPointX;
    protected float mToPointY;
    protected float mDurationPerCircle;
    protected boolean mClockwise;
    protected boolean mRepeat;
    protected float mRotateDegree;
    protected float mFromDegree;
    protected float mRotateToDegree;
}
