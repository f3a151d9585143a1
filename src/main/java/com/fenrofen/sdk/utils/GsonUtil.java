/*
 * Wraps one shared Gson instance for converting objects to and from JSON. Parse failures become a
 * logged error and a null result instead of an exception.
 */
package com.fenrofen.sdk.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            Logger.e("GsonUtil", "fromJson: " + e.getMessage());
            return null;
        }
    }

    /**
     * The TypeToken form keeps generic parameters, such as a list's element type, which a Class
     * argument would lose.
     */
    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        try {
            return GSON.fromJson(json, typeToken.getType());
        } catch (Exception e) {
            Logger.e("GsonUtil", "fromJson: " + e.getMessage());
            return null;
        }
    }

    /**
     * Delegates to the TypeToken overload, so it behaves identically, including null on failure.
     */
    public static <T> T fromJsonKotlin(String json, TypeToken<T> typeToken) {
        return fromJson(json, typeToken);
    }
}
