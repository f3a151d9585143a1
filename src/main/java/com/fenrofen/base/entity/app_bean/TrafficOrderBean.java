/*
 * Serializable list of orders. The outer object only wraps a List of OrderListDTO, and each
 * OrderListDTO is a flat record of strings and ints filled by setters, with no logic or checks.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;
import java.util.List;

/**
 * The data-plan orders of a 4G device.
 */
public class TrafficOrderBean implements Serializable {


    /**
     * Null until setOrderList is called. The getter returns the stored list itself, so changes
     * made to it are seen by this object.
     */
    private List<OrderListDTO> orderList;

    public List<OrderListDTO> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListDTO> orderList) {
        this.orderList = orderList;
    }

    /**
     * One order. payDate and payMoney are strings, so sorting or summing orders needs parsing
     * first. String order matches date or number order only if the text format happens to make it
     * so.
     */
    public static class OrderListDTO implements Serializable {

        private String orderNum;
        private String payDate;
        private String payMoney;
        /**
         * payType, trafficQuantity and unlimited are plain ints that read as 0 until set, and no
         * allowed values are checked here.
         */
        private int payType;
        /**
         * currencySymbol is stored beside payMoney but not joined to it, so showing a price means
         * combining the two.
         */
        private String currencySymbol;
        private String mealType;
        private String mealQuantity;
        private String trafficPackage;
        private int trafficQuantity;
        private int unlimited;

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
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

        public String getTrafficPackage() {
            return trafficPackage;
        }

        public void setTrafficPackage(String trafficPackage) {
            this.trafficPackage = trafficPackage;
        }

        public int getTrafficQuantity() {
            return trafficQuantity;
        }

        public void setTrafficQuantity(int trafficQuantity) {
            this.trafficQuantity = trafficQuantity;
        }

        public int getUnlimited() {
            return unlimited;
        }

        public void setUnlimited(int unlimited) {
            this.unlimited = unlimited;
        }
    }
}
