/*
 * Holds one licence result: per-capability feature flags, the raw code and feature list, the
 * derived type, and counters for failed licences and offline attempts. LicenseImpl serializes it
 * to JSON, encrypts it into a cache file, and parses a new copy back on every read. The single
 * instance from getInstance is mutated in place by LicenseImpl and is the object that gets
 * written. equals drives compareLicense, so it decides when stored failures are reset.
 */
package com.aliyun.common.license;

import java.io.Serializable;

/**
 * 获取到的license 的信息
 */
public class LicenseMessage implements Serializable{

    private String message;
    /**
     * Raw comma-separated feature ids as received, for example "1,4". They are kept so that an
     * offline attempt can rebuild the flags.
     */
    private String feature;
    private LicenseType licenseType;
    /**
     * Raw server code from which licenseType is derived.
     */
    private int licenseCode;
    private boolean featureMv;
    private boolean featureOverLay;
    private boolean featureFont;
    private boolean featurePhotoMovie;
    private boolean featureCrop;
    private boolean featureVideoCompose;
    private boolean featureEditorMv;
    private boolean featureEditorText;
    private boolean featureEditorPaster;
    private boolean featureEditorFilter;
    private boolean featureEditorMusic;
    /**
     * Epoch milliseconds of the last check or attempt, used for the one-day refresh throttle.
     */
    private long validateTime;
    /**
     * Set once a failure has been counted in the current refresh round, so the same round cannot
     * count it twice.
     */
    private boolean failedCountAdded;
    /**
     * True when the state came from a server answer, and false after an offline or failed attempt.
     */
    private boolean hasNetWork;
    /**
     * Counts licence failures. At 8 or more, both gates deny.
     */
    private int failedCount;
    /**
     * Counts consecutive offline or failed refreshes and is reset to 0 by a server answer. At 30
     * or more, the gates deny when the state is offline or a server error.
     */
    private int attemptCount;
    /**
     * Format version compared in checkLicense. Any value other than 2 forces a refresh.
     */
    private int sdkClientLicenseVersion;

    private static LicenseMessage instance;

    /**
     * Every caller shares this one object, so a change to it is seen by all code holding it.
     */
    public static LicenseMessage getInstance() {
        if (instance == null) {
            synchronized (LicenseMessage.class) {
                if (instance == null) {
                    instance = new LicenseMessage();
                }
            }
        }
        return instance;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public LicenseType getLicenseType() {
        return licenseType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setLicenseType(LicenseType licenseType) {
        this.licenseType = licenseType;
    }

    public boolean isFeatureMv() {
        return featureMv;
    }

    public void setFeatureMv(boolean featureMv) {
        this.featureMv = featureMv;
    }

    public boolean isFeatureOverLay() {
        return featureOverLay;
    }

    public void setFeatureOverLay(boolean featureOverLay) {
        this.featureOverLay = featureOverLay;
    }

    public boolean isFeatureFont() {
        return featureFont;
    }

    public void setFeatureFont(boolean featureFont) {
        this.featureFont = featureFont;
    }

    public boolean isFeaturePhotoMovie() {
        return featurePhotoMovie;
    }

    public void setFeaturePhotoMovie(boolean featurePhotoMovie) {
        this.featurePhotoMovie = featurePhotoMovie;
    }

    public boolean isFeatureCrop() {
        return featureCrop;
    }

    public void setFeatureCrop(boolean featureCrop) {
        this.featureCrop = featureCrop;
    }

    public boolean isFeatureVideoCompose() {
        return featureVideoCompose;
    }

    public void setFeatureVideoCompose(boolean featureVideoCompose) {
        this.featureVideoCompose = featureVideoCompose;
    }

    public long getValidateTime() {
        return validateTime;
    }

    public void setValidateTime(long validateTime) {
        this.validateTime = validateTime;
    }

    public boolean isFeatureEditorMv() {
        return featureEditorMv;
    }

    public void setFeatureEditorMv(boolean featureEditorMv) {
        this.featureEditorMv = featureEditorMv;
    }

    public boolean isFeatureEditorText() {
        return featureEditorText;
    }

    public void setFeatureEditorText(boolean featureEditorText) {
        this.featureEditorText = featureEditorText;
    }

    public boolean isFeatureEditorPaster() {
        return featureEditorPaster;
    }

    public void setFeatureEditorPaster(boolean featureEditorPaster) {
        this.featureEditorPaster = featureEditorPaster;
    }

    public boolean isFeatureEditorFilter() {
        return featureEditorFilter;
    }

    public void setFeatureEditorFilter(boolean featureEditorFilter) {
        this.featureEditorFilter = featureEditorFilter;
    }

    public boolean isFeatureEditorMusic() {
        return featureEditorMusic;
    }

    public void setFeatureEditorMusic(boolean featureEditorMusic) {
        this.featureEditorMusic = featureEditorMusic;
    }

    public boolean isFailedCountAdded() {
        return failedCountAdded;
    }

    public void setFailedCountAdded(boolean failedCountAdded) {
        this.failedCountAdded = failedCountAdded;
    }

    public boolean isHasNetWork() {
        return hasNetWork;
    }

    public void setHasNetWork(boolean hasNetWork) {
        this.hasNetWork = hasNetWork;
    }

    public int getFailedCount() {
        return failedCount;
    }

    public void setFailedCount(int failedCount) {
        this.failedCount = failedCount;
    }

    public int getAttemptCount() {
        return attemptCount;
    }

    public void setAttemptCount(int attemptCount) {
        this.attemptCount = attemptCount;
    }

    public int getSdkClientLicenseVersion() {
        return sdkClientLicenseVersion;
    }

    public void setSdkClientLicenseVersion(int sdkClientLicenseVersion) {
        this.sdkClientLicenseVersion = sdkClientLicenseVersion;
    }

    public int getLicenseCode() {
        return licenseCode;
    }

    public void setLicenseCode(int licenseCode) {
        this.licenseCode = licenseCode;
    }

    /**
     * Compares ten of the eleven feature flags (all but featureVideoCompose) and the licence type.
     * Counters, the code, the feature string and the time are ignored, so a change in any of those
     * alone still counts as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LicenseMessage that = (LicenseMessage) o;

        if (featureMv != that.featureMv) return false;
        if (featureOverLay != that.featureOverLay) return false;
        if (featureFont != that.featureFont) return false;
        if (featurePhotoMovie != that.featurePhotoMovie) return false;
        if (featureCrop != that.featureCrop) return false;
        if (featureEditorFilter != that.featureEditorFilter) return false;
        if (featureEditorMv != that.featureEditorMv) return false;
        if (featureEditorPaster != that.featureEditorPaster) return false;
        if (featureEditorText != that.featureEditorText) return false;
        if (featureEditorMusic != that.featureEditorMusic) return false;
        return licenseType == that.licenseType;

    }
}
