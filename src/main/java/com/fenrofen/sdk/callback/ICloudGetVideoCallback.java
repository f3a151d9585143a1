/*
 * Delivers m3u8 content text with start and end strings, or an error code.
 */
package com.fenrofen.sdk.callback;

public interface ICloudGetVideoCallback {
    void onSuccess(String m3u8content, String start, String end);

    void onError(int errorCode, String errorMsg);
}
