/*
 * Turns an array of country objects into a map from each country code to its phone code.
 */
package com.fenrofen.base.util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Reads the bundled country list: country code to telephone code.
 */
public class JsonUtils {

    public static HashMap<String, String> getPhoneCode(JSONArray countries) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < countries.length(); i++) {
            JSONObject country = countries.optJSONObject(i);
            if (country != null) {
                // Entries that are not objects are skipped, and missing keys become empty strings.
                // A repeated country code keeps the last phone code seen.
                map.put(country.optString("countryCode"), country.optString("phoneCode"));
            }
        }
        return map;
    }
}
