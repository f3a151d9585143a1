/*
 * Serializable pair of from and to strings with getters and setters.
 */
package com.fenrofen.sdk.bean.iot;

import java.io.Serializable;

public class TimingModeTimeInfo implements Serializable {
    private String from;
    private String to;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /**
     * Leaves from and to null; the two-argument form sets both at once without checking their
     * format.
     */
    public TimingModeTimeInfo() {
    }

    public TimingModeTimeInfo(String from, String to) {
        this.from = from;
        this.to = to;
    }
}
