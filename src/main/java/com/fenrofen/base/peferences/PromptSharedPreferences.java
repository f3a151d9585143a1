/*
 * Records which one-time guides or prompts the user has already seen, storing one key per guide in
 * a private preferences file named prompt_guide.
 */
package com.fenrofen.base.peferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers which one-time guides the user has already seen, by name.
 */
public class PromptSharedPreferences {

    private static final String NAME = "prompt_guide";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * This writes synchronously with commit and returns whether the write succeeded. The value is
     * stored but never read back by this class.
     */
    public boolean saveSharedPreferences(Context context, String key, String value) {
        return prefs(context).edit().putString(key, value).commit();
    }

    /**
     * This returns true once the key has been saved with any value, even an empty one, because
     * only the key's presence is checked.
     */
    public boolean takeSharedPreferences(Context context, String key) {
        return prefs(context).contains(key);
    }
}
