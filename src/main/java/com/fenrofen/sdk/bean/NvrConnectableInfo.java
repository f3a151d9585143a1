/*
 * Holds an int connectable value, an nvrId string and two boolean flags, online and added.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class NvrConnectableInfo implements Serializable {
    /**
     * connectable is an int while online and added are booleans, so it can carry more than two
     * values; the class assigns no meaning to any of them.
     */
    private int connectable;
    private String nvrId;
    private boolean online;
    private boolean added;

    public int getConnectable() {
        return connectable;
    }

    public void setConnectable(int connectable) {
        this.connectable = connectable;
    }

    public String getNvrId() {
        return nvrId;
    }

    public void setNvrId(String nvrId) {
        this.nvrId = nvrId;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }
}
