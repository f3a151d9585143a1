/*
 * Serializable holder for a list of strings in bindSnNums, null until set and returned by
 * reference.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class NewDeviceBindingInfo implements Serializable {
    private List<String> bindSnNums;

    public List<String> getBindSnNums() {
        return bindSnNums;
    }

    public void setBindSnNums(List<String> bindSnNums) {
        this.bindSnNums = bindSnNums;
    }
}
