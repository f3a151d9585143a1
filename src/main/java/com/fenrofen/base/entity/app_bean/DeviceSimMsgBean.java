/*
 * Holds identifiers for two SIM slots, each a nested object with ICCID and IMEI strings read by
 * Gson from upper-case JSON keys. Sim1DTO and Sim2DTO have identical fields but are separate
 * types, so one cannot be assigned to the other.
 */
package com.fenrofen.base.entity.app_bean;

import com.google.gson.annotations.SerializedName;

public class DeviceSimMsgBean {

    /**
     * Both fields are unannotated, so Gson uses "sim1" and "sim2" as keys. A missing key leaves
     * the field null, and getSim1/getSim2 callers must handle that.
     */
    private Sim1DTO sim1;
    private Sim2DTO sim2;

    public Sim1DTO getSim1() {
        return sim1;
    }

    public void setSim1(Sim1DTO sim1) {
        this.sim1 = sim1;
    }

    public Sim2DTO getSim2() {
        return sim2;
    }

    public void setSim2(Sim2DTO sim2) {
        this.sim2 = sim2;
    }

    public static class Sim1DTO {
        /**
         * Gson matches keys to field names case-sensitively, so without the annotation "ICCID"
         * would not fill iCCID. The same holds for "IMEI" and in Sim2DTO.
         */
        @SerializedName("ICCID")
        private String iCCID;
        @SerializedName("IMEI")
        private String iMEI;

        public String getICCID() {
            return iCCID;
        }

        public void setICCID(String ICCID) {
            this.iCCID = ICCID;
        }

        public String getIMEI() {
            return iMEI;
        }

        public void setIMEI(String IMEI) {
            this.iMEI = IMEI;
        }
    }

    public static class Sim2DTO {
        @SerializedName("ICCID")
        private String iCCID;
        @SerializedName("IMEI")
        private String iMEI;

        public String getICCID() {
            return iCCID;
        }

        public void setICCID(String ICCID) {
            this.iCCID = ICCID;
        }

        public String getIMEI() {
            return iMEI;
        }

        public void setIMEI(String IMEI) {
            this.iMEI = IMEI;
        }
    }
}
