/*
 * Serializable holder of seventeen lists of CameraInfo: allList plus sixteen other lists, each
 * with a plain getter and setter. Nothing in the class fills, sorts or syncs these lists, so
 * keeping allList consistent with the others is up to whoever sets them. Each setter stores the
 * caller's list reference as is, and each list is null until set.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class FenrofenDevice implements Serializable {
    /**
     * A separate field from the other lists; nothing stops one CameraInfo from appearing both here
     * and in another list, either as the same reference or as a different object.
     */
    private List<CameraInfo> allList;
    private List<CameraInfo> chimes;
    private List<CameraInfo> ipcs;
    private List<CameraInfo> doorBells;
    private List<CameraInfo> voiceBells;
    private List<CameraInfo> fourthGenerations;
    private List<CameraInfo> cellularInfos;
    private List<CameraInfo> batteryCameras;
    private List<CameraInfo> flightCameras;
    /**
     * nvrs and nvrNeutrals are two independent lists; nothing here merges them or removes
     * duplicates.
     */
    private List<CameraInfo> nvrs;
    private List<CameraInfo> nvrNeutrals;
    private List<CameraInfo> bases;
    private List<CameraInfo> newIoTDeviceList;
    private List<CameraInfo> picDoorbellInfos;
    private List<CameraInfo> jingleInfos;
    private List<CameraInfo> locatorList;
    private List<CameraInfo> jingleBridgeList;

    /**
     * Returns the stored reference itself, so a caller that adds or removes items changes this
     * object's contents; there is no copy or read-only wrapper.
     */
    public List<CameraInfo> getAllList() {
        return allList;
    }

    /**
     * Accepts null, which makes getAllList return null; callers reading any list here should check
     * for null before iterating.
     */
    public void setAllList(List<CameraInfo> allList) {
        this.allList = allList;
    }

    public List<CameraInfo> getChimes() {
        return chimes;
    }

    public void setChimes(List<CameraInfo> chimes) {
        this.chimes = chimes;
    }

    public List<CameraInfo> getIpcs() {
        return ipcs;
    }

    public void setIpcs(List<CameraInfo> ipcs) {
        this.ipcs = ipcs;
    }

    public List<CameraInfo> getDoorBells() {
        return doorBells;
    }

    public void setDoorBells(List<CameraInfo> doorBells) {
        this.doorBells = doorBells;
    }

    public List<CameraInfo> getVoiceBells() {
        return voiceBells;
    }

    public void setVoiceBells(List<CameraInfo> voiceBells) {
        this.voiceBells = voiceBells;
    }

    public List<CameraInfo> getFourthGenerations() {
        return fourthGenerations;
    }

    public void setFourthGenerations(List<CameraInfo> fourthGenerations) {
        this.fourthGenerations = fourthGenerations;
    }

    public List<CameraInfo> getCellularInfos() {
        return cellularInfos;
    }

    public void setCellularInfos(List<CameraInfo> cellularInfos) {
        this.cellularInfos = cellularInfos;
    }

    public List<CameraInfo> getBatteryCameras() {
        return batteryCameras;
    }

    public void setBatteryCameras(List<CameraInfo> batteryCameras) {
        this.batteryCameras = batteryCameras;
    }

    public List<CameraInfo> getFlightCameras() {
        return flightCameras;
    }

    public void setFlightCameras(List<CameraInfo> flightCameras) {
        this.flightCameras = flightCameras;
    }

    public List<CameraInfo> getNvrs() {
        return nvrs;
    }

    public void setNvrs(List<CameraInfo> nvrs) {
        this.nvrs = nvrs;
    }

    public List<CameraInfo> getNvrNeutrals() {
        return nvrNeutrals;
    }

    public void setNvrNeutrals(List<CameraInfo> nvrNeutrals) {
        this.nvrNeutrals = nvrNeutrals;
    }

    public List<CameraInfo> getBases() {
        return bases;
    }

    public void setBases(List<CameraInfo> bases) {
        this.bases = bases;
    }

    public List<CameraInfo> getNewIoTDeviceList() {
        return newIoTDeviceList;
    }

    public void setNewIoTDeviceList(List<CameraInfo> newIoTDeviceList) {
        this.newIoTDeviceList = newIoTDeviceList;
    }

    public List<CameraInfo> getPicDoorbellInfos() {
        return picDoorbellInfos;
    }

    public void setPicDoorbellInfos(List<CameraInfo> picDoorbellInfos) {
        this.picDoorbellInfos = picDoorbellInfos;
    }

    public List<CameraInfo> getJingleInfos() {
        return jingleInfos;
    }

    public void setJingleInfos(List<CameraInfo> jingleInfos) {
        this.jingleInfos = jingleInfos;
    }

    public List<CameraInfo> getLocatorList() {
        return locatorList;
    }

    public void setLocatorList(List<CameraInfo> locatorList) {
        this.locatorList = locatorList;
    }

    public List<CameraInfo> getJingleBridgeList() {
        return jingleBridgeList;
    }

    /**
     * Like every setter here, replaces the whole list rather than adding to it, and this object no
     * longer references the previous list.
     */
    public void setJingleBridgeList(List<CameraInfo> jingleBridgeList) {
        this.jingleBridgeList = jingleBridgeList;
    }
}
