/*
 * Delivers the product list as a single string, or an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IProductCallback {
    void onSuccess(String productList);

    void onError(int code, String error);
}
