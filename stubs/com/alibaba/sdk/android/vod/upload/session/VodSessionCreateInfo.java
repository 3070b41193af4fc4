package com.alibaba.sdk.android.vod.upload.session;

import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;

/**
 * Stand-in for the Aliyun VOD upload request (see
 * com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl). It keeps what the stand-in
 * sends: the video path, the STS key id and token, the HTTP settings and the part size.
 */
public class VodSessionCreateInfo {

    private String videoPath;
    private String accessKeyId;
    private String securityToken;
    private VodHttpClientConfig vodHttpClientConfig = new VodHttpClientConfig();
    private long partSize = 1024 * 1024;

    public String getVideoPath() {
        return videoPath;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public VodHttpClientConfig getVodHttpClientConfig() {
        return vodHttpClientConfig;
    }

    public long getPartSize() {
        return partSize;
    }

    public static final class Builder {

        private final VodSessionCreateInfo info = new VodSessionCreateInfo();

        /**
         * This setter drops the image path, and so do the setters for the secret, expiry,
         * transcode flag and video info. The SDK uses these to sign requests, upload the cover and
         * describe the video.
         */
        public Builder setImagePath(String imagePath) {
            return this;
        }

        public Builder setVideoPath(String videoPath) {
            info.videoPath = videoPath;
            return this;
        }

        public Builder setAccessKeyId(String accessKeyId) {
            info.accessKeyId = accessKeyId;
            return this;
        }

        public Builder setAccessKeySecret(String accessKeySecret) {
            return this;
        }

        public Builder setSecurityToken(String securityToken) {
            info.securityToken = securityToken;
            return this;
        }

        public Builder setExpriedTime(String expriedTime) {
            return this;
        }

        public Builder setIsTranscode(boolean isTranscode) {
            return this;
        }

        public Builder setSvideoInfo(SvideoInfo svideoInfo) {
            return this;
        }

        public Builder setVodHttpClientConfig(VodHttpClientConfig vodHttpClientConfig) {
            info.vodHttpClientConfig = vodHttpClientConfig;
            return this;
        }

        public Builder setPartSize(long partSize) {
            info.partSize = partSize;
            return this;
        }

        public VodSessionCreateInfo build() {
            return info;
        }
    }
}
