// Stand-in for the Google Play Billing pay module (Play Billing is not served): products are listed, nothing is ever paid.
package com.fenrofen.google_pay;

import android.app.Activity;
import android.content.Context;

import com.fenrofen.base.entity.app_bean.TrafficPacketBean;
import com.fenrofen.base.google.GooglePayCallback;
import com.fenrofen.base.google.GooglePurchase;
import com.fenrofen.base.google.IGooglePayService;
import com.fenrofen.base.google.LaunchBillingCallback;
import com.fenrofen.base.google.QueryProduct4GCallback;
import com.fenrofen.base.google.QueryProductCallback;
import com.fenrofen.sdk.bean.ServicePackageBean;

import java.util.List;

public class GooglePayServiceImpl implements IGooglePayService {

    /**
     * 3 is the Play Billing response code BILLING_UNAVAILABLE, which every order and purchase
     * launch here reports, whatever the device's Play support.
     */
    public static final int BILLING_UNAVAILABLE = 3;

    private GooglePayCallback callback;
    private String currencyOrderNum = "";

    @Override
    public void init(Context context) {
    }

    @Override
    public void startConnection(Context context, GooglePayCallback callback) {
        this.callback = callback;
    }

    @Override
    public String getCurrencyOrderNum() {
        return currencyOrderNum;
    }

    @Override
    public void createGooglePayOrder(int type, GooglePurchase googlePurchase, List<String> mProductIds, String orderParam,
                                     String payConfirm, ServicePackageBean servicePackageBean, boolean isAuto, int source) {
        failOrder();
    }

    @Override
    public void createGooglePayOrder4G(GooglePurchase googlePurchase, TrafficPacketBean.PackageListDTO selectedPackage,
                                       boolean isAuto, int iccidState, List<String> iccidList, String currencyOrderNum) {
        failOrder();
    }

    private void failOrder() {
        if (callback != null) {
            callback.onCreateOrderFailed(BILLING_UNAVAILABLE, currencyOrderNum);
        }
    }

    @Override
    public void handlePurchase(GooglePurchase googlePurchase, boolean shouldRecycler, int source) {
    }

    @Override
    public void handleSubscriptionPurchase(GooglePurchase googlePurchase, boolean shouldRecycler, int source) {
    }

    @Override
    public void handleOncePurchase(GooglePurchase googlePurchase, boolean shouldRecycler) {
    }

    @Override
    public void queryAndLaunch(Activity activity, LaunchBillingCallback callback, String skuDetailsList, boolean needUpgrade,
                               boolean isRestore, String oldSubscribeid) {
        if (callback != null) {
            callback.onFailed(BILLING_UNAVAILABLE);
        }
    }

    @Override
    public void queryProductListDetails(List<ServicePackageBean> productIds, QueryProductCallback callback) {
        // Hands back the products as given, with no prices or details queried from Play.
        callback.onQuerySuccess(productIds);
    }

    @Override
    public void queryProductList4GDetails(List<TrafficPacketBean.PackageListDTO> productIds, QueryProduct4GCallback callback) {
        callback.onQuerySuccess(productIds);
    }

    @Override
    public void queryPurchasesAsync() {
    }
}
