/*
 * Delivers a list of strings on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import java.util.List;

public interface IRecommendAiListCallback {
    void onSuccess(List<String> recommendAiList);

    void onFailed(int errorCode, String errMsg);
}
