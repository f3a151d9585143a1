/*
 * The ARouter provider contract that GooglePayManager finds at its fixed route path. It covers the
 * billing connection, order creation for service and 4G packages, purchase handling, launching the
 * billing flow and product detail queries. Apart from getCurrencyOrderNum, results come back
 * through callbacks passed in, not through return values. Because it extends IProvider, ARouter
 * creates the implementation and calls its init(Context).
 */
package com.fenrofen.base.google;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenrofen.base.entity.app_bean.TrafficPacketBean;
import com.fenrofen.sdk.bean.ServicePackageBean;

import java.util.List;

public interface IGooglePayService extends IProvider {

    /**
     * 启动GooglePlayConnection
     */
    void startConnection(Context context, GooglePayCallback callback);

    /**
     * 提供订单号
     */
    String getCurrencyOrderNum();

    /**
     * 创建GooglePayOrder
     */
    void createGooglePayOrder(int type, GooglePurchase googlePurchase, List<String> mProductIds,
                              String orderParam, String payConfirm, ServicePackageBean servicePackageBean,
                              boolean isAuto, int source);

    /**
     * 创建GooglePayOrder4G
     */
    void createGooglePayOrder4G(GooglePurchase googlePurchase, TrafficPacketBean.PackageListDTO selectedPackage,
                                boolean isAuto, int iccidState, List<String> iccidList, String currencyOrderNum);

    void handlePurchase(GooglePurchase googlePurchase, boolean shouldRecycler, int source);

    /**
     * 支付下单成功处理
     */
    void handleSubscriptionPurchase(GooglePurchase googlePurchase, boolean shouldRecycler, int source);

    /**
     * 一次性支付下单成功处理
     */
    void handleOncePurchase(GooglePurchase googlePurchase, boolean shouldRecycler);

    //--------------------------------------google支付--------------------------------------------------
    /**
     * google支付唤起
     * @param skuDetailsList 下单商品ID
     * @param needUpgrade 是否升级
     * @param oldSubscribeid 原订阅的productId
     */
    void queryAndLaunch(Activity activity, LaunchBillingCallback callback, String skuDetailsList, boolean needUpgrade, boolean isRestore, String oldSubscribeid);

    //--------------------------------------服务列表商品详情查询-------------------------------------------
    /**
     * 服务列表商品详情查询
     */
    void queryProductListDetails(List<ServicePackageBean> productIds, QueryProductCallback callback);

    /**
     * 4G服务列表商品详情查询
     */
    void queryProductList4GDetails(List<TrafficPacketBean.PackageListDTO> productIds, QueryProduct4GCallback callback);

    /**
     * Takes no callback and returns nothing, so the caller gets no direct result from this call.
     */
    void queryPurchasesAsync();
}
