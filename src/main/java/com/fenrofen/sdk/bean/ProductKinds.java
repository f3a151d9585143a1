/*
 * Pairs a path string with a list of TypeNameValue groups, each of which holds DeviceData entries;
 * productKind stays null until it is set.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class ProductKinds implements Serializable {
    private String ossPath;
    private List<TypeNameValue> productKind;

    public String getOssPath() {
        return ossPath;
    }

    public void setOssPath(String ossPath) {
        this.ossPath = ossPath;
    }

    public List<TypeNameValue> getProductKind() {
        return productKind;
    }

    public void setProductKind(List<TypeNameValue> productKind) {
        this.productKind = productKind;
    }
}
