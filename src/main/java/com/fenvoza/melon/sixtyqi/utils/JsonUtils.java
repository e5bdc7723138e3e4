/*
 * Thin pass-through to fastjson's static parsers; parseArray yields a typed list, and malformed
 * input throws fastjson's exception to the caller.
 */
package com.fenvoza.melon.sixtyqi.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * fastjson parsing.
 */
public class JsonUtils {

    public static JSONObject parseObject(String json) {
        return JSON.parseObject(json);
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }
}
