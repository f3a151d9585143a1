/*
 * Serializable bean with two flags, cloudOpen and aiOpen, a tp string and a nested
 * AfterSaleInfoDTO of contact strings. Every member is a plain getter and setter pair, so the
 * object stores only what its caller sets and checks nothing.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class CloudInfoBean implements Serializable {
    private String tp;
    private AfterSaleInfoDTO afterSaleInfo;
    /**
     * Both flags read false until set, and so does aiOpen below.
     */
    private boolean cloudOpen;
    private boolean aiOpen;

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    public AfterSaleInfoDTO getAfterSaleInfo() {
        return afterSaleInfo;
    }

    public void setAfterSaleInfo(AfterSaleInfoDTO afterSaleInfo) {
        this.afterSaleInfo = afterSaleInfo;
    }

    public boolean getCloudOpen() {
        return cloudOpen;
    }

    public void setCloudOpen(boolean cloudOpen) {
        this.cloudOpen = cloudOpen;
    }

    public boolean getAiOpen() {
        return aiOpen;
    }

    public void setAiOpen(boolean aiOpen) {
        this.aiOpen = aiOpen;
    }

    /**
     * This is a static nested class, so it can be built and serialized without an enclosing
     * CloudInfoBean. Its email, phone, facebook and tooltip fields each stay null until their
     * setters run.
     */
    public static class AfterSaleInfoDTO implements Serializable {
        private String email;
        private String phone;
        private String facebook;
        private String tooltip;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getFacebook() {
            return facebook;
        }

        public void setFacebook(String facebook) {
            this.facebook = facebook;
        }

        public String getTooltip() {
            return tooltip;
        }

        public void setTooltip(String tooltip) {
            this.tooltip = tooltip;
        }
    }
}
