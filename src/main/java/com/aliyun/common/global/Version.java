/*
 * Holds constants that identify this library build: its version string, module name, the commit
 * identifiers of its component sources and a build number.
 */
package com.aliyun.common.global;

public class Version {

    public static final String VERSION = "3.16.1";
    public static final String MODULE = "svideo_basic";

    public static final String ANDROID_COMMIT_ID = "e9ef812";
    public static final String ALIVC_COMMIT_ID = "7b3c612";
    public static final String RACE_COMMIT_ID = "99627c1";
    public static final String SRC_COMMIT_ID = "0";
    public final static String BUILD_ID= "13310386";
}
