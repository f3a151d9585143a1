/*
 * Serializable choice holding a key string, an int value and a check flag. The three-argument
 * constructor sets all three; the empty one leaves key null, value 0 and check false. Nothing
 * stops two entries from sharing a value.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * A choice: its text and number.
 */
public class KeyValue implements Serializable {

    public KeyValue() {
    }

    public KeyValue(String key, int value, boolean check) {
        this.key = key;
        this.value = value;
        this.check = check;
    }

    private String key;
    private int value;
    private boolean check;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
