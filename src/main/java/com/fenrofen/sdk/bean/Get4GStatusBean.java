/*
 * Wraps a list of per-device status entries; the nested StatusListDTO holds one entry's device id,
 * SIM card status, end-time flag and end-time string, and trial type.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class Get4GStatusBean implements Serializable {
    /**
     * Null until set; the getter returns the stored list itself, not a copy. Java serialization
     * succeeds only if the list implementation and each element are serializable.
     */
    private List<StatusListDTO> statusList;

    public List<StatusListDTO> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<StatusListDTO> statusList) {
        this.statusList = statusList;
    }

    /**
     * Static nested, so entries can be created without an outer instance.
     */
    public static class StatusListDTO implements Serializable {
        private String deviceID;
        private String simCardStatus;
        private boolean serverEndTimeAdventPeriod;
        /**
         * Held as a String here, unlike OrderInfo's long serverEndTime; no conversion between the
         * two forms exists in these classes.
         */
        private String serverEndTime;
        private int trialType;

        public String getDeviceID() {
            return deviceID;
        }

        public void setDeviceID(String deviceID) {
            this.deviceID = deviceID;
        }

        public String getSimCardStatus() {
            return simCardStatus;
        }

        public void setSimCardStatus(String simCardStatus) {
            this.simCardStatus = simCardStatus;
        }

        public boolean isServerEndTimeAdventPeriod() {
            return serverEndTimeAdventPeriod;
        }

        public void setServerEndTimeAdventPeriod(boolean serverEndTimeAdventPeriod) {
            this.serverEndTimeAdventPeriod = serverEndTimeAdventPeriod;
        }

        public String getServerEndTime() {
            return serverEndTime;
        }

        public void setServerEndTime(String serverEndTime) {
            this.serverEndTime = serverEndTime;
        }

        public int getTrialType() {
            return trialType;
        }

        public void setTrialType(int trialType) {
            this.trialType = trialType;
        }
    }
}
