/*
 * Declares a single-method callback that is invoked when unhandled purchases are found by a query.
 */
package com.fenrofen.base.google;

public interface QueryPurchasesCallback {

    /**
     * 查询到未处理的购买
     */
    void onPurchasesFound();

}
