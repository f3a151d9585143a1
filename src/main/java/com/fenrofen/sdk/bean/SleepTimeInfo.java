/*
 * Holds a time period as start and end strings, repeat days, an int flag and an enable flag. Gson
 * maps the two time fields to their JSON names. equals and hashCode leave out delMsgFlag and
 * enable, so two entries that differ only in those fields count as equal.
 */
package com.fenrofen.sdk.bean;

import java.util.ArrayList;
import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class SleepTimeInfo implements Serializable {
    /**
     * Gson writes this field as start_time and reads either start_time or startTime; any other
     * name leaves it null.
     */
    @SerializedName(value = "start_time", alternate = {"startTime"})
    private String startTime;
    /**
     * Written as stop_time; on read both stop_time and endTime are accepted, so the Java name
     * differs from the name Gson writes.
     */
    @SerializedName(value = "stop_time", alternate = {"endTime"})
    private String endTime;
    private ArrayList<Integer> repeat;
    private int delMsgFlag;
    private boolean enable;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public ArrayList<Integer> getRepeat() {
        return repeat;
    }

    public void setRepeat(ArrayList<Integer> repeat) {
        this.repeat = repeat;
    }

    public int getDelMsgFlag() {
        return delMsgFlag;
    }

    public void setDelMsgFlag(int delMsgFlag) {
        this.delMsgFlag = delMsgFlag;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** The same period: start, end and repeat days. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SleepTimeInfo)) return false;
        SleepTimeInfo that = (SleepTimeInfo) o;
        return Objects.equals(startTime, that.startTime) && Objects.equals(endTime, that.endTime) && Objects.equals(repeat, that.repeat);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields that equals compares, which keeps hashing consistent
        // with equality.
        return Objects.hash(startTime, endTime, repeat);
    }
}
