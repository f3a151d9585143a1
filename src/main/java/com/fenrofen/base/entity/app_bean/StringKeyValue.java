/*
 * Serializable trio of key, value and check, built empty or all at once. Key and value are free
 * text, and nothing here keeps check unique across a list of these objects.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * A choice whose key and value are texts.
 */
public class StringKeyValue implements Serializable {

    public StringKeyValue() {
    }

    public StringKeyValue(String key, String value, boolean check) {
        this.key = key;
        this.value = value;
        this.check = check;
    }

    private String key;
    private String value;
    private boolean check;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
