/*
 * Fetches this brand's cloud configuration through the SDK as JSON text and holds the last
 * successful result in a single shared instance for later reads.
 */
package com.fenrofen.base.util;

import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;

/**
 * Fetches the cloud configuration of this brand and keeps the last one received.
 */
public class AppConfigManager {

    private static final AppConfigManager instance = new AppConfigManager();
    /**
     * This is null until the first successful fetch and again after clear. It is replaced only on
     * success, so a failed fetch leaves the previous value in place.
     */
    private String configJson;

    public static AppConfigManager getInstance() {
        return instance;
    }

    public String getConfigJson() {
        return configJson;
    }

    public void clear() {
        configJson = null;
    }

    public void getConfigurations(AppConfigCallback callback) {
        FenrofenUser.getInstance().getConfigurations(CommonFunction.SOURCEAPP, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                // The result is stored before onSuccess runs, so the callback can already read it
                // through getConfigJson.
                configJson = result;
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // The SDK's error code and message are dropped here, and the caller only learns
                // that the fetch failed.
                callback.onFailed();
            }
        });
    }

    public interface AppConfigCallback {

        void onSuccess();

        void onFailed();

        void downloadLanguageComplete();
    }
}
