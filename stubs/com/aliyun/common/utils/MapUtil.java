package com.aliyun.common.utils;

import java.util.Map;

/**
 * Stand-in for the Aliyun short-video SDK's MapUtil, which no registry serves: the map's value for
 * a key, or the given default when the key is missing or null.
 */
public class MapUtil {

    public static Object parseMapValue(Map<String, Object> map, String key, Object defaultValue) {
        Object value = map == null ? null : map.get(key);
        return value == null ? defaultValue : value;
    }
}
