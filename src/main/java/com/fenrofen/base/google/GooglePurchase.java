/*
 * Carries the details of one Google Play purchase between the pay service and the app: order,
 * product ids, token, time, renewal and acknowledgement flags, and the raw JSON. The class is a
 * plain serializable bean with no checks, and each setter stores exactly what it is given,
 * including null.
 */
package com.fenrofen.base.google;

import java.io.Serializable;
import java.util.List;

/**
 * A purchase made through Google Play, as the pay service hands it to the app.
 */
public class GooglePurchase implements Serializable {

    private String orderId;
    /**
     * One purchase may list several product ids. The setter keeps the caller's list object itself,
     * so later changes to that list show through getProducts.
     */
    private List<String> products;
    private String purchaseToken;
    private long purchaseTime;
    private boolean autoRenewing;
    /**
     * This flag starts false and changes only through setAcknowledged. Nothing in this class
     * updates it by itself.
     */
    private boolean acknowledged;
    /**
     * This keeps the purchase as raw JSON text next to the parsed fields, and the class never
     * checks that the two agree.
     */
    private String originalJson;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<String> getProducts() {
        return products;
    }

    public void setProducts(List<String> products) {
        this.products = products;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    public void setAutoRenewing(boolean autoRenewing) {
        this.autoRenewing = autoRenewing;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public void setAcknowledged(boolean acknowledged) {
        this.acknowledged = acknowledged;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public void setOriginalJson(String originalJson) {
        this.originalJson = originalJson;
    }
}
