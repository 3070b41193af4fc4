package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

/**
 * Stand-in for the Aliyun VOD short-video upload client (com.alibaba.sdk.android.vod.upload),
 * which no registry serves; see {@link VODSVideoUploadClientImpl}. Only the members the app calls.
 */
public interface VODSVideoUploadClient {

    void init();

    void uploadWithVideoAndImg(VodSessionCreateInfo info, VODSVideoUploadCallback callback);

    void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expriedTime);
}
