/*
 * Keeps a single resource path; setPath replaces it without checks.
 */
package com.aliyun.svideo.sdk.external.struct.effect;

/**
 * 特效资源的公共部分：资源路径
 */
public class EffectBase {
    private String mPath;

    public void setPath(String path) {
        mPath = path;
    }
}
