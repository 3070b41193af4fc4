/*
 * Bare protected fields with no accessors; only subclasses or package classes reach them.
 */
package com.aliyun.svideo.sdk.external.struct.effect;

/**
 * 转场的公共参数，mType 由子类构造时设置
 */
public class TransitionBase {
    protected int mType;
    protected float mLineWidth;
    protected int mOrientation;
    protected int mDirection;
}
