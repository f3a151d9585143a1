/*
 * A singleton facade for payments that looks up an IGooglePayService through the ARouter path on
 * every call and forwards each request to it. Connection, order creation, billing launch and
 * product queries all go through that lookup. The class itself only holds the logic for choosing
 * the discount or regular product id and price, and for normalizing price strings. Only
 * startConnection checks the lookup result for null. The other forwarding methods call it
 * directly, so they need the route to resolve.
 */
package com.fenrofen.base.google;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrofen.base.entity.app_bean.TrafficPacketBean;
import com.fenrofen.sdk.bean.ServicePackageBean;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class GooglePayManager {

    /**
     * Created eagerly when the class loads; getInstance always returns this same object.
     */
    private final static GooglePayManager instance = new GooglePayManager();

    public static GooglePayManager getInstance() {
        return instance;
    }

    /**
     * 启动GooglePlayConnection
     */
    public void startConnection(Context context, GooglePayCallback callback) {
        // Each getGooglePayService call runs a fresh ARouter navigation. If no provider is
        // registered, the connection is skipped without any error.
        if (null != getGooglePayService()) {
            getGooglePayService().startConnection(context, callback);
        }
    }

    /**
     * 提供订单号
     */
    public String getCurrencyOrderNum(){
        return getGooglePayService().getCurrencyOrderNum();
    }

    public String getPayProductId(ServicePackageBean servicePackageBean){
        // The discount flag decides which id is billed, and getPayMoney checks the same flag so
        // the price matches the chosen product.
        if (servicePackageBean.isDiscountSaleNew()){
            return servicePackageBean.getDiscountProductId();
        }else{
            return servicePackageBean.getProductId();
        }
    }

    public BigDecimal getPayMoney(ServicePackageBean servicePackageBean){
        if (servicePackageBean.isDiscountSaleNew()){
            return servicePackageBean.getDiscountMoney();
        }else{
            return servicePackageBean.getMoney();
        }
    }

    public void createGooglePayOrder(int type, GooglePurchase googlePurchase, List<String> mProductIds,
                                     String payConfirm, ServicePackageBean servicePackageBean, boolean isAuto, int source){
        // Passes an empty orderParam to the full overload.
        createGooglePayOrder(type, googlePurchase, mProductIds, "", payConfirm, servicePackageBean, isAuto, source);
    }

    public void createGooglePayOrder(int type, GooglePurchase googlePurchase, List<String> mProductIds,
                                     String orderParam, String payConfirm, ServicePackageBean servicePackageBean,
                                     boolean isAuto, int source){
        getGooglePayService().createGooglePayOrder(type, googlePurchase, mProductIds, orderParam, payConfirm, servicePackageBean, isAuto, source);
    }

    public void createGooglePayOrder4G(GooglePurchase googlePurchase, TrafficPacketBean.PackageListDTO selectedPackage,
                                       boolean isAuto, int iccidState, List<String> iccidList, String currencyOrderNum){
        getGooglePayService().createGooglePayOrder4G(googlePurchase, selectedPackage, isAuto, iccidState, iccidList, currencyOrderNum);
    }

    private void handlePurchase(GooglePurchase googlePurchase, boolean shouldRecycler, int source){
        getGooglePayService().handlePurchase(googlePurchase, shouldRecycler, source);
    }

    public static IGooglePayService getGooglePayService(){
        // The returned object is cast without a check, so the provider at this path must implement
        // IGooglePayService.
        return (IGooglePayService) ARouter.getInstance().build("/module_google_pay/google/service").navigation();
    }

    /**
     * 调用goole 支付
     *
     * @param needUpgrade    是否是升级
     * @param oldSubscribeid 原有商品ID
     */
    public void queryAndLaunch(Activity activity, LaunchBillingCallback callback, String skuDetailsList, boolean needUpgrade, boolean isRestore, String oldSubscribeid) {
        getGooglePayService().queryAndLaunch(activity, callback, skuDetailsList, needUpgrade, isRestore, oldSubscribeid);
    }

    /**
     * 调用goole 支付
     *
     * @param needUpgrade    是否是升级
     * @param oldSubscribeid 原有商品ID
     */
    public void queryAndLaunch(Activity activity, String skuDetailsList, boolean needUpgrade, boolean isRestore, String oldSubscribeid) {
        // Passes a null callback, so this caller gets no launch success or failure notice.
        getGooglePayService().queryAndLaunch(activity, null, skuDetailsList, needUpgrade, isRestore, oldSubscribeid);
    }

    /**
     * 服务列表商品详情查询
     */
    public void queryProductListDetails(List<ServicePackageBean> productIds, QueryProductCallback callback){
        getGooglePayService().queryProductListDetails(productIds, callback);
    }

    /**
     * 4G服务列表商品详情查询
     */
    public void queryProductList4GDetails(List<TrafficPacketBean.PackageListDTO> productIds, QueryProduct4GCallback callback){
        getGooglePayService().queryProductList4GDetails(productIds, callback);
    }

    public void queryPurchasesAsync() {
        getGooglePayService().queryPurchasesAsync();
    }

    public String formatPrice(BigDecimal formatPrice) {
        // DecimalFormat uses the default locale's symbols and HALF_EVEN rounding, so 9.999 becomes
        // "10.00", and on a locale with a decimal comma 12.5 becomes "12,50".
        DecimalFormat df = new DecimalFormat("0.00");
        String formatStr = df.format(formatPrice);
        String priceStr = formatStr;
        // When both a comma and a dot appear, the comma is taken as a grouping mark and removed.
        // When only a comma appears, it is the decimal mark and is turned into a dot, so "12,50"
        // becomes "12.50". Spaces are stripped in both branches.
        if (formatStr.contains(",") && formatStr.contains(".")) {
            priceStr = formatStr.replace(" ", "").replace(",", "");
        } else {
            priceStr = formatStr.replace(" ", "").replace(",", ".");
        }
        return priceStr;
    }

}
