/*
 * Public-field holder in which isForceUpdate is a string, while isUpgrade and versionCode are
 * ints.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class AppUpdateVersion1 implements Serializable {
    public String isForceUpdate;
    public int isUpgrade;
    public int versionCode;
}
