/*
 * Read-only reply holder: there are no setters, and unset fields read 0 and null.
 */
package com.aliyun.common.license;

/**
 * 授权服务器的应答 {code, feature}，feature 为逗号分隔的功能编号
 */
public class LicenseResponse {
    private int code;
    private String feature;

    public int getCode() {
        return code;
    }

    public String getFeature() {
        return feature;
    }
}
