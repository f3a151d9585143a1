/*
 * Public-field holder for a version number and two document strings.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class AppConfigInfo implements Serializable {
    public int version;
    public String userAgreement;
    public String privacyPolicy;
}
