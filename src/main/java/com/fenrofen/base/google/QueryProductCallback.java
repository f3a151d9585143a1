/*
 * Delivers the service package list from a product detail query, or a failure code as a string.
 */
package com.fenrofen.base.google;

import com.fenrofen.sdk.bean.ServicePackageBean;

import java.util.List;

public interface QueryProductCallback {

    /**
     * 商品查询成功
     */
    void onQuerySuccess(List<ServicePackageBean> productList);

    /**
     * 商品查询失败
     */
    void onQueryFailed(String code);

}
