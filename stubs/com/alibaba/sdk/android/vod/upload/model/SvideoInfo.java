package com.alibaba.sdk.android.vod.upload.model;

/**
 * Stand-in for the Aliyun VOD video description (see
 * com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl): title, description and category.
 */
public class SvideoInfo {

    private String title;
    private String desc;
    private int cateId;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }
}
