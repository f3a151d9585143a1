/*
 * Nested serializable tree for a SIM record. The outer object holds simID and one ResultDataDTO,
 * which holds a SubscriberQuotaDTO plus two lists of PreActivePackageListDTO and HistoryQuotaDTO.
 * None of these types has logic: most amounts, times and quotas are strings kept as given, while
 * trialType, unlimited and quantity are ints. ResultDataDTO exposes getters only, so its three
 * members can be filled only from inside the class or by code that writes fields directly.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;
import java.util.List;

/**
 * The data use of a 4G device's SIM.
 */
public class TrafficNumberBean implements Serializable {

    /**
     * simID has both a getter and a setter.
     */
    private String simID;

    public String getSimID() {
        return simID;
    }

    public void setSimID(String simID) {
        this.simID = simID;
    }

    /**
     * resultData is replaced whole through its setter, never merged, and stays null until set.
     * Readers must check it before walking into the quota and lists.
     */
    private ResultDataDTO resultData;

    public ResultDataDTO getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataDTO resultData) {
        this.resultData = resultData;
    }

    /**
     * No setters here, and the getters return the stored lists themselves, so a caller that
     * changes a returned list changes this object's list.
     */
    public static class ResultDataDTO implements Serializable {

        private SubscriberQuotaDTO subscriberQuota;
        /**
         * Either list may be null rather than empty when nothing filled it, so code iterating them
         * needs a null check first.
         */
        private List<PreActivePackageListDTO> preActivePackageList;
        private List<HistoryQuotaDTO> historyQuota;

        public SubscriberQuotaDTO getSubscriberQuota() {
            return subscriberQuota;
        }

        public List<PreActivePackageListDTO> getPreActivePackageList() {
            return preActivePackageList;
        }

        public List<HistoryQuotaDTO> getHistoryQuota() {
            return historyQuota;
        }

        /**
         * Current quota of the subscription. Balance, consumption and total value are strings, so
         * arithmetic on them needs parsing first, and an empty or non-numeric string would make
         * that parse fail.
         */
        public static class SubscriberQuotaDTO implements Serializable {

            private String money;
            private String mearlType;
            private String mealQuantity;
            private String expireTime;
            private String qtabalance;
            private String qtaconsumption;
            private String qtavalue;
            /**
             * trialType and unlimited are ints with no enforced range, and an unset value reads as
             * 0.
             */
            private int trialType;
            private int unlimited;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getMearlType() {
                return mearlType;
            }

            public void setMearlType(String mearlType) {
                this.mearlType = mearlType;
            }

            public String getMealQuantity() {
                return mealQuantity;
            }

            public void setMealQuantity(String mealQuantity) {
                this.mealQuantity = mealQuantity;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public String getQtabalance() {
                return qtabalance;
            }

            public void setQtabalance(String qtabalance) {
                this.qtabalance = qtabalance;
            }

            public String getQtaconsumption() {
                return qtaconsumption;
            }

            public void setQtaconsumption(String qtaconsumption) {
                this.qtaconsumption = qtaconsumption;
            }

            public String getQtavalue() {
                return qtavalue;
            }

            public void setQtavalue(String qtavalue) {
                this.qtavalue = qtavalue;
            }

            public int getTrialType() {
                return trialType;
            }

            public void setTrialType(int trialType) {
                this.trialType = trialType;
            }

            public int getUnlimited() {
                return unlimited;
            }

            public void setUnlimited(int unlimited) {
                this.unlimited = unlimited;
            }
        }

        /**
         * One entry of preActivePackageList. It keeps an int quantity beside the string
         * mealQuantity as two separate fields, and nothing here keeps them in step.
         */
        public static class PreActivePackageListDTO implements Serializable {

            private String money;
            private String mealType;
            private String mealQuantity;
            private int quantity;
            private String trafficPackage;
            private int trialType;
            private int unlimited;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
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

            public int getTrialType() {
                return trialType;
            }

            public void setTrialType(int trialType) {
                this.trialType = trialType;
            }

            public int getUnlimited() {
                return unlimited;
            }

            public void setUnlimited(int unlimited) {
                this.unlimited = unlimited;
            }
        }

        /**
         * One entry of historyQuota: a time string and its consumption, both stored as text
         * without parsing.
         */
        public static class HistoryQuotaDTO implements Serializable {

            private String time;
            private String qtaconsumption;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getQtaconsumption() {
                return qtaconsumption;
            }

            public void setQtaconsumption(String qtaconsumption) {
                this.qtaconsumption = qtaconsumption;
            }
        }

    }
}
