/*
 * Plain mutable holder of a version number and two strings, set field by field or all at once
 * through the three-argument constructor.
 */
package com.dormelin.weeye.bean;

public class AppConfigData {
    public int version;
    public String userAgreement;
    public String privacyPolicy;

    public AppConfigData() {
    }

    public AppConfigData(int version, String userAgreement, String privacyPolicy) {
        this.version = version;
        this.userAgreement = userAgreement;
        this.privacyPolicy = privacyPolicy;
    }
}
