/*
 * Three public fields with no accessors, read and written directly.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class ThirdLoginStatus implements Serializable {
    public boolean bindEnable;
    public boolean bindState;
    public String emailAccount;
}
