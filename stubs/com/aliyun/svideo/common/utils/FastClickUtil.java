package com.aliyun.svideo.common.utils;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Aliyun short-video SDK's FastClickUtil, which no registry serves: true when the
 * same screen was asked for less than a second ago, so a double tap opens it once.
 */
public class FastClickUtil {
    private static final long MIN_INTERVAL = 1000;
    private static final Map<String, Long> LAST = new HashMap<>();

    public static synchronized boolean isFastClickActivity(String activityName) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST.put(activityName, now);
        return last != null && now - last < MIN_INTERVAL;
    }
}
