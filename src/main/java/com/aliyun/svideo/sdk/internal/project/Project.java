/*
 * Holds a project directory and its project file as absolute path strings; validate passes once
 * both are set, for example after setProjectDir.
 */
package com.aliyun.svideo.sdk.internal.project;

import java.io.File;

/**
 * 工程描述，由 ProjectUtil 以 json 读写；路径以字符串保存
 */
public class Project {
    private static final String PROJECT_FILE = "project.json";

    private String mProjectDir;
    private String mProjectFile;

    /**
     * Names project.json inside the given directory, whether or not that file exists.
     */
    public static File getProjectFile(File dir) {
        return new File(dir, PROJECT_FILE);
    }

    public void setProjectDir(File dir, File projectFile) {
        mProjectDir = dir.getAbsolutePath();
        mProjectFile = projectFile.getAbsolutePath();
    }

    /**
     * 读出的工程须带有工程目录和工程文件
     */
    public boolean validate() {
        return mProjectDir != null && mProjectFile != null;
    }
}
