// Stand-in for Huawei HMS's HmsInstanceId (not served): no HMS on this host, so no push token.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException("HMS push is not available");
    }

    public void deleteToken(String appId, String scope) throws ApiException {
    }
}
