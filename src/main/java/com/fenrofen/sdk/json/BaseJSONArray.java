/*
 * Wraps org.json's JSONArray so writes throw unchecked IllegalArgumentException instead of checked
 * JSONException and return this type for chaining, and object lookups return BaseJSONObject.
 * Elements parsed from text are plain JSONObjects, which optBaseJSONObject converts by copying
 * them through their JSON text. A null string builds an empty array.
 */
package com.fenrofen.sdk.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseJSONArray extends JSONArray {

    public BaseJSONArray() {
        super();
    }

    public BaseJSONArray(String json) throws JSONException {
        super(json == null ? "[]" : json);
    }

    @Override
    public BaseJSONArray put(int index, boolean value) {
        try {
            super.put(index, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /**
     * NaN and infinite values are not valid JSON numbers; org.json rejects them, and the error
     * comes back as IllegalArgumentException.
     */
    @Override
    public BaseJSONArray put(int index, double value) {
        try {
            super.put(index, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    @Override
    public BaseJSONArray put(int index, int value) {
        try {
            super.put(index, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    @Override
    public BaseJSONArray put(int index, long value) {
        try {
            super.put(index, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    @Override
    public BaseJSONArray put(int index, Object value) {
        try {
            super.put(index, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /**
     * A missing or non-object element throws IllegalArgumentException instead of JSONException.
     */
    @Override
    public BaseJSONObject getJSONObject(int index) {
        BaseJSONObject o = optBaseJSONObject(index);
        if (o == null) throw new IllegalArgumentException("JSONArray[" + index + "] is not a JSONObject.");
        return o;
    }

    @Override
    public BaseJSONObject optJSONObject(int index) {
        // Routed through optBaseJSONObject so callers of the inherited name also get the subclass.
        return optBaseJSONObject(index);
    }

    /**
     * A BaseJSONObject element is returned as it is. A plain JSONObject is copied through its
     * text, so edits to the copy do not reach this array. Other values, or a copy that fails to
     * parse, give null.
     */
    public BaseJSONObject optBaseJSONObject(int index) {
        Object o = opt(index);
        if (o instanceof BaseJSONObject) return (BaseJSONObject) o;
        if (o instanceof JSONObject) {
            try {
                return new BaseJSONObject(o.toString());
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }
}
