/*
 * Serializable description of purchasable plans: top-level simID, trialStatus and
 * maxMonthQuantity, a list of Integer codes, one ClientIDSettings and a list of PackageListDTO.
 * The classes hold data only. notSupportPayType and clientIDSettings have getters but no setters,
 * so they are filled only from inside the class or by code that writes fields directly; the other
 * top-level fields have both.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;
import java.util.List;

/**
 * The data plans a 4G device can buy.
 */
public class TrafficPacketBean implements Serializable {

    private String simID;
    /**
     * trialStatus starts false and maxMonthQuantity starts 0 until set, and no bound on the
     * quantity is kept here.
     */
    private boolean trialStatus;
    private int maxMonthQuantity;

    public String getSimID() {
        return simID;
    }

    public void setSimID(String simID) {
        this.simID = simID;
    }

    public boolean isTrialStatus() {
        return trialStatus;
    }

    public void setTrialStatus(boolean trialStatus) {
        this.trialStatus = trialStatus;
    }

    public int getMaxMonthQuantity() {
        return maxMonthQuantity;
    }

    public void setMaxMonthQuantity(int maxMonthQuantity) {
        this.maxMonthQuantity = maxMonthQuantity;
    }

    /**
     * Nothing here initialises these three, so each may be null as well as empty, and callers need
     * a null check before use.
     */
    private List<Integer> notSupportPayType;
    private ClientIDSettings clientIDSettings;
    private List<PackageListDTO> packageList;

    public List<Integer> getNotSupportPayType() {
        return notSupportPayType;
    }

    public ClientIDSettings getClientIDSettings() {
        return clientIDSettings;
    }

    public List<PackageListDTO> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<PackageListDTO> packageList) {
        this.packageList = packageList;
    }

    /**
     * Holds two client id strings; which one applies is not decided here.
     */
    public static class ClientIDSettings implements Serializable {

        private String clientId;
        private String clientId2;

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getClientId2() {
            return clientId2;
        }

        public void setClientId2(String clientId2) {
            this.clientId2 = clientId2;
        }
    }

    /**
     * One plan. It carries its own clientId string, separate from ClientIDSettings, and nothing
     * here links the two.
     */
    public static class PackageListDTO implements Serializable {

        private String id;
        private String type;
        private int payType;
        private String productId;
        private String discountProductIdNew;
        /**
         * money and discountMoney are typed Object, so this class does not fix their runtime type.
         * Callers must check it, e.g. with instanceof, before casting, or a ClassCastException
         * follows.
         */
        private Object money;
        private Object discountMoney;
        /**
         * discountSale is a separate flag and is not derived from discountMoney or moneyThreshold.
         */
        private boolean discountSale;
        /**
         * moneyThreshold is a string, unlike money, so comparing the two needs a conversion first.
         */
        private String moneyThreshold;
        private String currencyCode;
        private String currencySymbol;
        private String clientId;
        private String mealType;
        private String mealQuantity;
        /**
         * quantity is an int while mealQuantity is a string; both are kept, and neither is
         * computed from the other.
         */
        private int quantity;
        private String trafficPackage;
        /**
         * unlimited is an int, so any value is accepted, and it reads as 0 until set.
         */
        private int unlimited;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getDiscountProductIdNew() {
            return discountProductIdNew;
        }

        public void setDiscountProductIdNew(String discountProductIdNew) {
            this.discountProductIdNew = discountProductIdNew;
        }

        public Object getMoney() {
            return money;
        }

        public void setMoney(Object money) {
            this.money = money;
        }

        public Object getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(Object discountMoney) {
            this.discountMoney = discountMoney;
        }

        public boolean isDiscountSale() {
            return discountSale;
        }

        public void setDiscountSale(boolean discountSale) {
            this.discountSale = discountSale;
        }

        public String getMoneyThreshold() {
            return moneyThreshold;
        }

        public void setMoneyThreshold(String moneyThreshold) {
            this.moneyThreshold = moneyThreshold;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getMealType() {
            return mealType;
        }

        public void setMealType(String mealType) {
            this.mealType = mealType;
        }

        public String getMealQuantity() {
            return mealQuantity;
        }

        public void setMealQuantity(String mealQuantity) {
            this.mealQuantity = mealQuantity;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getTrafficPackage() {
            return trafficPackage;
        }

        public void setTrafficPackage(String trafficPackage) {
            this.trafficPackage = trafficPackage;
        }

        public int getUnlimited() {
            return unlimited;
        }

        public void setUnlimited(int unlimited) {
            this.unlimited = unlimited;
        }
    }
}
