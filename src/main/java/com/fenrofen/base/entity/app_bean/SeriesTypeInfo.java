/*
 * Serializable trio of an int seriesId and two strings, seriesName and snNum, built empty and
 * filled by setters.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * A product series of the add-device list.
 */
public class SeriesTypeInfo implements Serializable {

    public SeriesTypeInfo() {
    }

    /**
     * An unset seriesId reads as 0, and the class does not tell that apart from a real id of 0.
     */
    private int seriesId;
    private String seriesName;
    private String snNum;

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getSnNum() {
        return snNum;
    }

    public void setSnNum(String snNum) {
        this.snNum = snNum;
    }
}
