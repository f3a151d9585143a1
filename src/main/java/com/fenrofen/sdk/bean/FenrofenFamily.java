/*
 * Serializable record of one family, holding its id, name, location, devices and rooms, a user
 * name, a join status and three flags. Accessors store and return references as given, and two
 * accessor groups use names that differ from the usual pattern of one accessor per field name.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class FenrofenFamily implements Serializable {
    private List<CameraInfo> familyDeviceList;
    private String familyId;
    private String familyName;
    /**
     * check is read by both isCheck and getCheck, which return the same field, so both names
     * always give the same value.
     */
    private boolean check;
    /**
     * roomList holds FenrofenRoom entries; like familyDeviceList, it is stored by reference and is
     * null until set.
     */
    private List<FenrofenRoom> roomList;
    private boolean owner;
    private String userName;
    /**
     * An int with no checks; an unset one reads as zero.
     */
    private int joinStatus;
    private String location;
    /**
     * The field is named defaultFamily, but its accessors are isDefault and setDefault, so tools
     * that map properties by accessor name see a property called default rather than
     * defaultFamily.
     */
    private boolean defaultFamily;

    public List<CameraInfo> getFamilyDeviceList() {
        return familyDeviceList;
    }

    public void setFamilyDeviceList(List<CameraInfo> familyDeviceList) {
        this.familyDeviceList = familyDeviceList;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public boolean isCheck() {
        return check;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<FenrofenRoom> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<FenrofenRoom> roomList) {
        this.roomList = roomList;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isDefault() {
        return defaultFamily;
    }

    public void setDefault(boolean defaultFamily) {
        this.defaultFamily = defaultFamily;
    }
}
