/*
 * Delivers the traffic package list from a 4G product detail query, or a failure code as a string.
 */
package com.fenrofen.base.google;

import com.fenrofen.base.entity.app_bean.TrafficPacketBean;

import java.util.List;

public interface QueryProduct4GCallback {

    /**
     * 商品查询成功
     */
    void onQuerySuccess(List<TrafficPacketBean.PackageListDTO> productList);

    /**
     * 商品查询失败
     */
    void onQueryFailed(String code);

}
