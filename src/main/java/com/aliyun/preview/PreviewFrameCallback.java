/*
 * Receives preview frames as raw bytes, plus a notification when preview stops.
 */
package com.aliyun.preview;

public interface PreviewFrameCallback {
    void onFrame(byte[] data);

    void onStop();
}
