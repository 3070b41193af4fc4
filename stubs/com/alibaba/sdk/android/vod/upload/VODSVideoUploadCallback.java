package com.alibaba.sdk.android.vod.upload;

/**
 * Stand-in for the Aliyun VOD upload callback (see {@link VODSVideoUploadClientImpl}). The
 * stand-in calls every method on the main thread.
 */
public interface VODSVideoUploadCallback {

    void onUploadSucceed(String videoId, String imageUrl);

    void onUploadFailed(String code, String message);

    void onUploadProgress(long uploadedSize, long totalSize);

    void onSTSTokenExpried();

    void onUploadRetry(String code, String message);

    void onUploadRetryResume();
}
