/*
 * Subclass of Fresco's RetainingDataSourceSupplier that adds a public setSupplier, which forwards
 * to replaceSupplier to swap the supplier it draws data sources from.
 */
package com.fenrofen.base.view.widget;

import com.facebook.common.internal.Supplier;
import com.facebook.datasource.DataSource;

public class RetainingDataSourceSupplier<T> extends com.facebook.datasource.RetainingDataSourceSupplier<T> {
    public void setSupplier(Supplier<DataSource<T>> supplier) {
        replaceSupplier(supplier);
    }
}
