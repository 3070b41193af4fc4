/*
 * Contract for refreshing the licence, the two usage gates, and reading stored state.
 */
package com.aliyun.common.license;

import android.content.Context;

public interface LicenseInterface {

    void checkLicense(Context context);

    boolean checkLicenseFunction(int type);

    LicenseMessage getLicenseMessage();

    boolean isLicenseCompletion();
}
