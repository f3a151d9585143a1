/*
 * Collects a request's path, JSON fields in insertion order and files to upload; OkGo serializes
 * the fields and sends the files as multipart parts.
 */
package com.fenrofen.sdk.http;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RequestParams {
    private final String path;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final List<File> files = new ArrayList<>();

    public RequestParams(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * File values, and lists whose first element is a File, go to the upload list without their
     * key, and every element of such a list is cast to File. org.json values are re-parsed into
     * fastjson types so they are written as nested JSON.
     */
    public RequestParams put(String key, Object value) {
        if (value instanceof File) {
            files.add((File) value);
        } else if (value instanceof List && !((List<?>) value).isEmpty() && ((List<?>) value).get(0) instanceof File) {
            for (Object o : (List<?>) value) files.add((File) o);
        } else if (value instanceof org.json.JSONObject || value instanceof org.json.JSONArray) {
            params.put(key, com.alibaba.fastjson.JSON.parse(value.toString()));
        } else {
            params.put(key, value);
        }
        return this;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public List<File> getFiles() {
        return files;
    }
}
