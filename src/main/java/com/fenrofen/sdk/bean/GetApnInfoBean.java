/*
 * Holds a list of APN entries and a bindSim flag; each nested ApnsListDTO keeps seven String
 * fields, read and written through plain accessors with no validation.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class GetApnInfoBean implements Serializable {
    /**
     * Null until set, and shared by reference with whoever passed it in or fetched it.
     */
    private List<ApnsListDTO> apnsList;
    private boolean bindSim;

    public List<ApnsListDTO> getApnsList() {
        return apnsList;
    }

    public void setApnsList(List<ApnsListDTO> apnsList) {
        this.apnsList = apnsList;
    }

    public boolean isBindSim() {
        return bindSim;
    }

    public void setBindSim(boolean bindSim) {
        this.bindSim = bindSim;
    }

    public static class ApnsListDTO implements Serializable {
        private String apn;
        /**
         * mcc and mnc are strings, so their exact text is kept, such as a leading zero in "01",
         * which an int field would drop.
         */
        private String mcc;
        private String mnc;
        private String ptc;
        private String auth;
        private String us;
        /**
         * pwd is not transient, so Java serialization of an entry writes it along with the other
         * fields.
         */
        private String pwd;

        public String getApn() {
            return apn;
        }

        public void setApn(String apn) {
            this.apn = apn;
        }

        public String getMcc() {
            return mcc;
        }

        public void setMcc(String mcc) {
            this.mcc = mcc;
        }

        public String getMnc() {
            return mnc;
        }

        public void setMnc(String mnc) {
            this.mnc = mnc;
        }

        public String getPtc() {
            return ptc;
        }

        public void setPtc(String ptc) {
            this.ptc = ptc;
        }

        public String getAuth() {
            return auth;
        }

        public void setAuth(String auth) {
            this.auth = auth;
        }

        public String getUs() {
            return us;
        }

        public void setUs(String us) {
            this.us = us;
        }

        public String getPwd() {
            return pwd;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }
    }
}
