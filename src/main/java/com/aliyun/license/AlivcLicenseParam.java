/*
 * Mutable holder for the app and SDK details used with a license: package name, platform, SDK
 * version code, signing info, version and cache directory. The fields can only be set here.
 * toString renders all six, showing null for any field that was never set.
 */
package com.aliyun.license;

public class AlivcLicenseParam {
    private String cacheDir;
    private String packageName;
    private String platForm;
    private String sdkVersionCode;
    private String signature;
    private String version;

    public void setCacheDir(String str) {
        this.cacheDir = str;
    }

    public void setPackageName(String str) {
        this.packageName = str;
    }

    public void setPlatForm(String str) {
        this.platForm = str;
    }

    public void setSdkVersionCode(String str) {
        this.sdkVersionCode = str;
    }

    public void setSignature(String str) {
        this.signature = str;
    }

    public void setVersion(String str) {
        this.version = str;
    }

    @Override
    public String toString() {
        return "AlivcLicenseParam{packageName='" + this.packageName + "', version='" + this.version + "', signature='" + this.signature + "', sdkVersionCode='" + this.sdkVersionCode + "', platForm='" + this.platForm + "', cacheDir='" + this.cacheDir + "'}";
    }
}
