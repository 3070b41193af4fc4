/*
 * Defines integer codes for the kinds of material or operation a license check can concern, such
 * as stickers, fonts, filters, music or imported video; the values run from 1 to 14 with no
 * repeats.
 */
package com.aliyun.common.license;

/***********************************************************************************
 * 授权文件相关的类型定义 注意：以 `ASSETINFO_` 开头的定义是 **素材包** 类型的定义
 ***********************************************************************************/
public class LicenseAssetInfoType {

    public final static int ASSETINFO_TYPE_SHADER_MV      = 1;  // shader mv
    /**
     * Codes 2 and 12 carry the same sticker label but are different values, so a check has to use
     * the one that matches its context.
     */
    public final static int ASSETINFO_TYPE_DIYOVERLAY         = 2;  // 贴纸
    public final static int ASSETINFO_TYPE_PHOTO_COMPOSE  = 3;  // 图片合成
    public final static int ASSETINFO_TYPE_CROP           = 4;  // crop
    public final static int ASSETINFO_TYPE_FONT           = 5;  // font
    public final static int ASSETINFO_TYPE_VIDEO_COMPOSE  = 6;  // 视频合成

    /**
     * Going by the class note, TYPE_MUSIC and TYPE_SHADER_EFFECT are not material-package types
     * because they lack the ASSETINFO_ prefix, yet they share the same numbering.
     */
    public final static int TYPE_MUSIC                 = 7;  // 视频合成：背景音乐
    public final static int TYPE_SHADER_EFFECT         = 8;  // 视频合成：shader-mv
    public final static int ASSETINFO_TYPE_VIDEO_IMPORT   = 9;  // 导入视频的授权文件检测

    public final static int ASSETINFO_TYPE_EDIT_FILTER    = 10; // 滤镜
    public final static int ASSETINFO_TYPE_EDIT_MV        = 11; // mv
    public final static int ASSETINFO_TYPE_EDIT_PASTER    = 12; // 贴纸
    public final static int ASSETINFO_TYPE_EDIT_TEXT      = 13; // 字幕

    public final static int ASSETINFO_TYPE_EDIT_MUSIC  = 14; // 编辑页中背景音乐
}
