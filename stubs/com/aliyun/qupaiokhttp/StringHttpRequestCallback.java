package com.aliyun.qupaiokhttp;

import okhttp3.Headers;

/**
 * Stand-in for StringHttpRequestCallback of the Aliyun SDK's HTTP client (com.aliyun.qupaiokhttp),
 * which no registry serves: told on the main thread of a reply body, or of a failure (the HTTP
 * status, or HttpRequest.ERROR_NETWORK when no answer came).
 */
public class StringHttpRequestCallback {

    public void onFailure(int errorCode, String msg) {
    }

    protected void onSuccess(Headers headers, String response) {
    }
}
