/*
 * Pairs a type name with a list of DeviceData entries; ProductKinds holds a list of these groups,
 * and detail stays null until set.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class TypeNameValue implements Serializable {
    private List<DeviceData> detail;
    private String typeName;

    public List<DeviceData> getDetail() {
        return detail;
    }

    public void setDetail(List<DeviceData> detail) {
        this.detail = detail;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
