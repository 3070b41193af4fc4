package com.aliyun.qupaiokhttp;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for RequestParams of the Aliyun SDK's HTTP client (com.aliyun.qupaiokhttp), which no
 * registry serves: request headers and a string body.
 */
public class RequestParams {
    final Map<String, String> headers = new LinkedHashMap<>();
    String body;

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void setRequestBodyString(String body) {
        this.body = body;
    }
}
