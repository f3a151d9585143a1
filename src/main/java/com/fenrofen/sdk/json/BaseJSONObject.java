/*
 * Wraps org.json's JSONObject so writes and required reads throw unchecked
 * IllegalArgumentException instead of checked JSONException, and puts return this type for
 * chaining. Nested values parsed from text are plain org.json types, so optBaseJSONObject and
 * optBaseJSONArray convert them by copying through their JSON text. A null string builds an empty
 * object.
 */
package com.fenrofen.sdk.json;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseJSONObject extends JSONObject {

    public BaseJSONObject() {
        super();
    }

    public BaseJSONObject(String json) throws JSONException {
        super(json == null ? "{}" : json);
    }

    @Override
    public BaseJSONObject put(String name, boolean value) {
        try {
            super.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    @Override
    public BaseJSONObject put(String name, double value) {
        try {
            super.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    @Override
    public BaseJSONObject put(String name, int value) {
        try {
            super.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    @Override
    public BaseJSONObject put(String name, long value) {
        try {
            super.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    @Override
    public BaseJSONObject put(String name, Object value) {
        try {
            super.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    @Override
    public long getLong(String name) {
        try {
            return super.getLong(name);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String getString(String name) {
        try {
            return super.getString(name);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * A nested BaseJSONObject is returned as it is. A plain JSONObject is copied through its text,
     * so edits to the copy do not reach this object. Other values or a failed copy give null.
     */
    public BaseJSONObject optBaseJSONObject(String name) {
        Object o = opt(name);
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

    /**
     * Follows the same rule as optBaseJSONObject: a plain array is copied through its text, so
     * writes to the result do not reach this object.
     */
    public BaseJSONArray optBaseJSONArray(String name) {
        Object o = opt(name);
        if (o instanceof BaseJSONArray) return (BaseJSONArray) o;
        if (o instanceof org.json.JSONArray) {
            try {
                return new BaseJSONArray(o.toString());
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }
}
