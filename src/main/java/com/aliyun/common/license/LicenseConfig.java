/*
 * Collects default values and parameter names for license requests: defaults for package name,
 * signature, nonce, timestamp, platform, license version and SDK version, plus the keys under
 * which those values are sent.
 */
package com.aliyun.common.license;

import java.util.UUID;

/**
 * Every member is static and non-final, so any code can replace a default; the nonce and timestamp
 * are computed once, when the class is loaded, not per request.
 */
public class LicenseConfig {

    /** 默认packageName */
    public static String DEFAULT_PACKAGENAME = "com.qupaicloud.paas.duanqu";
    /** 默认签名 */
    public static String DEFAULT_SIGNATURE  = "fd9y922lfkh8239s98829fh389sf";

    /** 默认随机数 */
    public static String DEFAULT_NONCE       = UUID.randomUUID().toString();
    /** 默认时间戳 */
    public static long DEFAULT_TIME        = System.currentTimeMillis() / 1000L;

    public static int DEFAULT_PLATFORM = 0;// 客户端类型

    public static int DEFAULT_SDKLICENSEVERSION = 2;// license版本号

    public static String DEFAULT_SDKVERSION       = "android/1.0.0";// 版本名称

    public static int DEFAULT_SDKVERSIONCODE   = 1;// 版本号


    // 请求参数相关字段定义
    public static String NONCE              = "nonce";
    public static String TIME               = "time";
    public static String PLATFORM           = "platform";
    public static String SDKLICENSEVERSION  = "licenseVersion";
    public static String SDKVERSION         = "sdkVersion";
    public static String SDKVERSIONCODE     = "sdkCode";
    public static String SIGN               = "sign";

    /**
     * These keys pair with DEFAULT_PACKAGENAME and DEFAULT_SIGNATURE; SIGN is the only key with no
     * matching default in this class.
     */
    public static String PACKAGENAME        = "packageName";
    public static String SIGNATURE          = "signature";


}
