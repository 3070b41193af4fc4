package com.aliyun.common.license;

/**
 * 授权结果类型，由服务器返回码换算（见 LicenseImpl.checkLicenseType）
 */
public enum LicenseType {
    normal,       // 200 正常
    overdue,      // 101 过期
    invalid,      // 102 非法
    PopNews,      // 202-299 提示消息
    ServerError,  // 300-399 及其他 服务器错误
    CloseNetWork  // 10002 关闭网络验证
}
