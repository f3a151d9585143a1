/*
 * Plain Serializable holder for the five string fields a PreCondition carries: loops, start, end,
 * time interval and time zone id. Values are stored exactly as given, with no parsing, so any
 * checking of time or zone formats has to happen in callers.
 */
package com.fenrofen.sdk.scene.bean;

import java.io.Serializable;

public class PreConditionExpr implements Serializable {
    private String loops;
    private String start;
    private String end;
    private String timeInterval;
    private String timeZoneId;

    public String getLoops() {
        return loops;
    }

    public void setLoops(String loops) {
        this.loops = loops;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }
}
