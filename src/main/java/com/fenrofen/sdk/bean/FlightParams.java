/*
 * Serializable holder for a multi-schedule string, light and PIR settings, a schedule window,
 * brightness, durations and linkage flags, exposed through plain getters and setters that store
 * whatever they receive.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class FlightParams implements Serializable {
    /**
     * Kept as an independent String; nothing here relates it to scheduleFrom or scheduleTo.
     */
    private String multiSchedule;
    private int lightStatus;
    /**
     * The enable fields here are int rather than boolean, so any int is accepted and the class
     * gives no value a meaning.
     */
    private int pirEnable;
    private int pirDuration;
    private int scheduleEnable;
    /**
     * scheduleFrom and scheduleTo are raw strings; the class neither parses them nor checks that
     * the start comes before the end.
     */
    private String scheduleFrom;
    private String scheduleTo;
    /**
     * No range is enforced on brightness or on the duration fields; a negative or oversized value
     * is stored as given.
     */
    private int brightness;
    private int manualLightingDuration;
    private int linkLightingEnable;
    private int linkSirenEnable;
    private int sirenDuration;

    public String getMultiSchedule() {
        return multiSchedule;
    }

    public void setMultiSchedule(String multiSchedule) {
        this.multiSchedule = multiSchedule;
    }

    public int getLightStatus() {
        return lightStatus;
    }

    public void setLightStatus(int lightStatus) {
        this.lightStatus = lightStatus;
    }

    public int getPirEnable() {
        return pirEnable;
    }

    public void setPirEnable(int pirEnable) {
        this.pirEnable = pirEnable;
    }

    public int getPirDuration() {
        return pirDuration;
    }

    public void setPirDuration(int pirDuration) {
        this.pirDuration = pirDuration;
    }

    public int getScheduleEnable() {
        return scheduleEnable;
    }

    public void setScheduleEnable(int scheduleEnable) {
        this.scheduleEnable = scheduleEnable;
    }

    public String getScheduleFrom() {
        return scheduleFrom;
    }

    public void setScheduleFrom(String scheduleFrom) {
        this.scheduleFrom = scheduleFrom;
    }

    public String getScheduleTo() {
        return scheduleTo;
    }

    public void setScheduleTo(String scheduleTo) {
        this.scheduleTo = scheduleTo;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public int getManualLightingDuration() {
        return manualLightingDuration;
    }

    public void setManualLightingDuration(int manualLightingDuration) {
        this.manualLightingDuration = manualLightingDuration;
    }

    public int getLinkLightingEnable() {
        return linkLightingEnable;
    }

    public void setLinkLightingEnable(int linkLightingEnable) {
        this.linkLightingEnable = linkLightingEnable;
    }

    public int getLinkSirenEnable() {
        return linkSirenEnable;
    }

    public void setLinkSirenEnable(int linkSirenEnable) {
        this.linkSirenEnable = linkSirenEnable;
    }

    public int getSirenDuration() {
        return sirenDuration;
    }

    public void setSirenDuration(int sirenDuration) {
        this.sirenDuration = sirenDuration;
    }
}
