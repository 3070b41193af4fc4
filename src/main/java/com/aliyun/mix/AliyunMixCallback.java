/*
 * Receives progress updates, completion, or an error code during mixing.
 */
package com.aliyun.mix;

public interface AliyunMixCallback {
    void onComplete();

    void onError(int errorCode);

    void onProgress(long progress);
}
