/*
 * Serializable holder for three int values, id, state and type, each with a plain getter and
 * setter, all 0 until set.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class NvrNeutralChannel implements Serializable {
    private int id;
    private int state;
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
