/*
 * Delivers a CloudCouponInfo on success, or an integer and message on error.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.CloudCouponInfo;

public interface ICouponCallback {
    void onSuccess(CloudCouponInfo cloudCouponInfo);

    void onError(int i, String s);
}
