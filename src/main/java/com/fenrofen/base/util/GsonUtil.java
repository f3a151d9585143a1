/*
 * Wraps one Gson instance for turning objects into JSON and JSON back into a class or a generic
 * type.
 */
package com.fenrofen.base.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * One shared Gson; a text that does not parse gives null.
 */
public class GsonUtil {

    /**
     * Gson is thread-safe, so this one instance serves every caller.
     */
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        // Any failure, such as malformed JSON or a type mismatch, is swallowed and returns null.
        // Callers must therefore check for null.
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        try {
            return gson.fromJson(json, typeToken.getType());
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T fromJsonKotlin(String json, TypeToken<T> typeToken) {
        return fromJson(json, typeToken);
    }
}
