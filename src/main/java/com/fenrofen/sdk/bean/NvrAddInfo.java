/*
 * Serializable holder for an entry's int type, string id, sn and ip, and int addStatus.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class NvrAddInfo implements Serializable {
    private int type;
    /**
     * id is a String here, while NvrNeutralChannel uses an int id.
     */
    private String id;
    private String sn;
    /**
     * ip is kept as a plain String with no format check, so any text, including null, is stored.
     */
    private String ip;
    private int addStatus;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getAddStatus() {
        return addStatus;
    }

    public void setAddStatus(int addStatus) {
        this.addStatus = addStatus;
    }
}
