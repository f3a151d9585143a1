/*
 * Reports whether the billing flow launched, or gives an int failure code.
 */
package com.fenrofen.base.google;

public interface LaunchBillingCallback {

    /**
     * google支付唤起成功
     */
    void onSuccess();

    /**
     * google支付唤起失败
     */
    void onFailed(int code);

}
