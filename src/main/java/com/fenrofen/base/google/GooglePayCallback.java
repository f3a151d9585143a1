package com.fenrofen.base.google;

/**
 * Handed to IGooglePayService.startConnection; the service implementation decides when and on
 * which thread each method fires.
 */
public interface GooglePayCallback {

    void onRecovered(int privodeType);
    void onCreateOrderFailed(int code, String orderNum);

    //--------------------------------------客户端支付回调-----------------------------------------

    /**
     * 客户端支付调用成功回调
     *
     * @param purchasesState 订阅状态
     * @param googlePurchase 支付信息
     */
    void onPurchasesUpdated(GooglePurchasesState purchasesState, GooglePurchase googlePurchase);

    /**
     * 客户端支付失败
     *
     * @param state  状态
     */
    void onPayFailed(int state);

    /**
     * 客户端支付成功
     */
    void onPaySuccess();

}
