/*
 * Creates timestamp-named project folders under a root directory, by default the app's external
 * files directory, and converts Project objects to and from JSON through a supplied JSONSupport.
 * newProject builds a folder with these helpers and binds a new Project to it and to the file that
 * Project.getProjectFile names. The serialization helpers catch any Throwable, log it, and report
 * failure by returning null or false instead of throwing.
 */
package com.aliyun.svideo.sdk.internal.project;

import android.content.Context;
import android.util.Log;

import com.aliyun.jasonparse.JSONSupport;

import java.io.File;

public class ProjectUtil {
    private static final String TAG = "Project";

    public static File newProjectDir(File root) {
        // Calls made within the same millisecond resolve to the same directory.
        return newProjectDir(root, System.currentTimeMillis());
    }

    public static File newProjectDir(File root, long timestamp) {
        // For example, timestamp 1700 gives root/project_json/1700, and mkdirs also creates the
        // project_json parent if it is missing.
        File workDir = new File(root, "project_json" + File.separator + timestamp);
        if (!workDir.exists()) {
            workDir.mkdirs();
        }
        return workDir;
    }

    public static File newProjectDir(Context context, long timestamp) {
        File root = context.getExternalFilesDir(null);
        return newProjectDir(root, timestamp);
    }

    public static File newWorkspace(Context context) {
        return context.getExternalFilesDir(null);
    }

    public static Project newProject(File root) {
        Project project = new Project();
        File dir = newProjectDir(root);
        File projectFile = Project.getProjectFile(dir);
        project.setProjectDir(dir, projectFile);
        return project;
    }

    public static String writeProject(Project project, JSONSupport jsonSupport) {
        String projectData = null;
        try {
            projectData = jsonSupport.writeValue(project);
        } catch (Throwable throwable) {
            Log.v(TAG, "error marshalling project", throwable);
        }

        return projectData;
    }

    public static boolean writeProject(Project project, File file, JSONSupport jsonSupport) {
        boolean isSuccess = false;
        try {
            jsonSupport.writeValue(file, project);
            isSuccess = true;
        } catch (Throwable throwable) {
            Log.v(TAG, "error marshalling project", throwable);
        }
        return isSuccess;
    }

    public static Project read(String project, JSONSupport jsonSupport) {
        Project pro = null;
        try {
            // Unlike readProject, this result is not passed through validate().
            pro = jsonSupport.readValue(project, Project.class);
        } catch (Throwable throwable) {
            Log.v(TAG, "error unmarshalling project", throwable);
        }
        return pro;
    }

    public static Project readProject(File file, JSONSupport jsonSupport) {
        Project pro = null;
        try {
            pro = jsonSupport.readValue(file, Project.class);
        } catch (Throwable throwable) {
            Log.e(TAG, "error unmarshalling project", throwable);

            return null;
        }
        // A parser that returns null without throwing ends here, so callers get null either way.
        if (null == pro) {
            return pro;
        }

        // A null result therefore covers three cases: a parse error, an empty parse, or content
        // rejected by validate().
        if (!pro.validate()) {
            Log.e(TAG, "project validation failure: " + file);
            pro = null;
        }

        return pro;
    }
}
