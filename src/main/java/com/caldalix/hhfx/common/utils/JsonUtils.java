/*
 * Parses JSON into the given Type with one shared Gson instance; callers cast the returned Object.
 */
package com.caldalix.hhfx.common.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Json 解析
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static Object fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
