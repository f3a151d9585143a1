/*
 * Holds two int counters and a list of Date entries, each pairing a t string with a type string.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class BabyMovementData implements Serializable {
    private int downSleepCount;
    private int bodyMoveCount;
    /**
     * The element type is the nested BabyMovementData.Date declared below, not java.util.Date,
     * which this file does not import.
     */
    private List<Date> dateList;

    public int getDownSleepCount() {
        return downSleepCount;
    }

    public void setDownSleepCount(int downSleepCount) {
        this.downSleepCount = downSleepCount;
    }

    public int getBodyMoveCount() {
        return bodyMoveCount;
    }

    public void setBodyMoveCount(int bodyMoveCount) {
        this.bodyMoveCount = bodyMoveCount;
    }

    public List<Date> getDateList() {
        return dateList;
    }

    public void setDateList(List<Date> dateList) {
        this.dateList = dateList;
    }

    /**
     * The class is static, so entries can be built and serialized without an outer instance; both
     * of its fields stay null until set.
     */
    public static class Date implements Serializable {
        private String t;
        private String type;

        public String getT() {
            return t;
        }

        public void setT(String t) {
            this.t = t;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
