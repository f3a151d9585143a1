/*
 * Receives each OkGo.post outcome with its requestCode, on the main thread.
 */
package com.fenrofen.sdk.http;

public interface HttpRequestCallback {
    void callback(ResponseData responseData, int requestCode);
}
