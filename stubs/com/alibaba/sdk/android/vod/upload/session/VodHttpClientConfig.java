package com.alibaba.sdk.android.vod.upload.session;

/**
 * Stand-in for the Aliyun VOD HTTP settings (see
 * com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl): the stand-in uses the timeouts
 * and makes a single attempt.
 */
public class VodHttpClientConfig {

    private int connectionTimeout;
    private int socketTimeout;

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public static final class Builder {

        private final VodHttpClientConfig config = new VodHttpClientConfig();

        /**
         * The retry count is ignored here, unlike in the SDK, which retries failed requests up to
         * this count.
         */
        public Builder setMaxRetryCount(int maxRetryCount) {
            return this;
        }

        public Builder setConnectionTimeout(int connectionTimeout) {
            config.connectionTimeout = connectionTimeout;
            return this;
        }

        public Builder setSocketTimeout(int socketTimeout) {
            config.socketTimeout = socketTimeout;
            return this;
        }

        public VodHttpClientConfig build() {
            return config;
        }
    }
}
