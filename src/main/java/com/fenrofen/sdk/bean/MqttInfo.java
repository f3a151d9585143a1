/*
 * Serializable holder for one hostname string behind a getter and setter.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class MqttInfo implements Serializable {
    private String hostname;

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }
}
