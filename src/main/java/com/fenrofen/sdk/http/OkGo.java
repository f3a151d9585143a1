/*
 * Sends JSON or multipart POST requests through one shared OkHttp client and hands each outcome,
 * as a ResponseData, to an HttpRequestCallback on the Android main thread. post builds the body
 * from RequestParams, adds headers and a tag, and enqueues the call; OkHttp threads parse the
 * reply, and deliver posts it to the main looper. Calls can be cancelled by tag with cancelTag or
 * all at once with cancelAll, and a call already cancelled when its reply or failure arrives is
 * not delivered.
 */
package com.fenrofen.sdk.http;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkGo {
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    private static final MediaType FILE_TYPE = MediaType.get("application/octet-stream");
    private static OkGo mInstance;
    private final OkHttpClient client;
    /**
     * Bound to the main looper, so callbacks run on the UI thread whichever thread finished the
     * call.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OkGo() {
        // One client serves all requests, so cancelTag and cancelAll search a single dispatcher.
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized OkGo getInstance() {
        if (mInstance == null) {
            mInstance = new OkGo();
        }
        return mInstance;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public void post(String url, Map<String, String> headers, RequestParams params, Object tag, final int requestCode, final HttpRequestCallback callback) {
        RequestBody body;
        // DisableCircularReferenceDetect writes a repeated object in full each time instead of as
        // a fastjson $ref path.
        String json = JSON.toJSONString(params.getParams(), SerializerFeature.DisableCircularReferenceDetect);
        if (params.getFiles().isEmpty()) {
            body = RequestBody.create(json, JSON_TYPE);
        } else {
            // With files, the JSON goes in the form part named params and every file in a part
            // named file, since RequestParams keeps no key for files.
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("params", json);
            for (File file : params.getFiles()) {
                builder.addFormDataPart("file", file.getName(), RequestBody.create(file, FILE_TYPE));
            }
            body = builder.build();
        }
        // Untagged requests get OkGo.class as their tag, so cancelTag(OkGo.class) cancels them as
        // a group.
        Request.Builder builder = new Request.Builder().url(url).post(body).tag(Object.class, tag == null ? OkGo.class : tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // Null values are left out because OkHttp's header rejects null.
            if (header.getValue() != null) builder.header(header.getKey(), header.getValue());
        }
        Request request;
        // A build failure reaches the callback as a network error, and nothing is sent.
        try {
            request = builder.build();
        } catch (IllegalArgumentException e) {
            deliver(callback, ResponseData.networkError("Bad url: " + url), requestCode);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) deliver(callback, ResponseData.networkError(e.getMessage()), requestCode);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseData data;
                try {
                    // Every HTTP status is passed on; parse turns a non-2xx status or missing body
                    // into an error ResponseData.
                    data = ResponseData.parse(response.code(), response.body() == null ? null : response.body().string());
                } catch (IOException e) {
                    data = ResponseData.networkError(e.getMessage());
                } finally {
                    // Closing in finally releases the connection even when reading the body fails.
                    response.close();
                }
                // Checked again after reading, so a call cancelled during the read is not
                // delivered.
                if (!call.isCanceled()) deliver(callback, data, requestCode);
            }
        });
    }

    /**
     * With a null callback the reply is dropped; requestCode returns unchanged so one callback can
     * tell requests apart.
     */
    private void deliver(final HttpRequestCallback callback, final ResponseData data, final int requestCode) {
        if (callback != null) mainHandler.post(() -> callback.callback(data, requestCode));
    }

    /**
     * Matches by equals on the Object tag across queued and running calls, so tag must not be
     * null.
     */
    public void cancelTag(Object tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag(Object.class))) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag(Object.class))) call.cancel();
        }
    }

    /**
     * Cancels every call of the shared client, whatever its tag.
     */
    public void cancelAll() {
        client.dispatcher().cancelAll();
    }
}
