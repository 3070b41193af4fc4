package com.duanqu.nativecode;

/**
 * Stand-in for the Aliyun short-video SDK's NativeCodeInfo, which no registry serves: the version
 * code of the SDK's native part, here that of SDK 3.16.1.
 */
public class NativeCodeInfo {
    public static final int versionCode = 31601;
}
