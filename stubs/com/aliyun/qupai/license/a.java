package com.aliyun.qupai.license;

import com.duanqu.nativecode.NativeCodeInfo;

/**
 * Stand-in for the Aliyun short-video SDK's obfuscated class com.aliyun.qupai.license.a, which no
 * registry serves: its field a is the SDK's version code, sent with the licence request.
 */
public class a {
    public static int a = NativeCodeInfo.versionCode;
}
