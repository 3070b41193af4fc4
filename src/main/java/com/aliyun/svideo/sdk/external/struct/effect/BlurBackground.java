/*
 * Holds one blurred-background span: an id, a start time, a duration, a stream id and a blur
 * radius, all assigned by the single constructor and changeable through setters.
 */
package com.aliyun.svideo.sdk.external.struct.effect;

public class BlurBackground {
    private int mId;
    private long mStartTimeMills;
    private long mDurationMills;
    private int mStreamId;
    private float mBlurRadius = 15.0f;

    public BlurBackground(int id,long startTimeMills,long durationMills,int streamId,float blurRadius){
        mId = id;
        mStartTimeMills = startTimeMills;
        mDurationMills = durationMills;
        mStreamId = streamId;
        mBlurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BlurBackground) {
            // Identity rests on the id alone, so two instances with the same id but different
            // times, stream or radius compare equal, and a subclass instance also passes the
            // instanceof check.
            return ((BlurBackground) obj).mId == this.mId;
        }
        return false;
    }

    public float getBlurRadius() {
        return mBlurRadius;
    }

    /**
     * Returns the value the constructor stored as durationMills, under a getter name that drops
     * the Mills suffix.
     */
    public long getDuration() {
        return mDurationMills;
    }

    public int getId() {
        return mId;
    }

    public long getStartTime() {
        return mStartTimeMills;
    }

    public int getStreamId() {
        return mStreamId;
    }

    public void setBlurRadius(float mBlurRadius) {
        this.mBlurRadius = mBlurRadius;
    }

    public void setDuration(long mDurationMills) {
        this.mDurationMills = mDurationMills;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public void setStartTime(long mStartTimeMills) {
        this.mStartTimeMills = mStartTimeMills;
    }

    public void setStreamId(int mStreamId) {
        this.mStreamId = mStreamId;
    }
}
