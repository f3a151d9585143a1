/*
 * Wraps one status string, which stays null until it is set.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class TopicCanBean implements Serializable {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
