package com.aliyun.common.utils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

/**
 * Stand-in for the Aliyun short-video SDK's JsonFormatUtils, which no registry serves: the same
 * JSON, indented for reading (through Gson).
 */
public class JsonFormatUtils {

    public static String formatJson(String json) {
        return new GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(json));
    }
}
