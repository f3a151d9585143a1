/*
 * Mutable serializable holder for a room's id, name, an int target, a list of CameraInfo entries
 * and a check flag; values come in through constructors or setters and go out through getters,
 * with no logic of its own.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class FenrofenRoom implements Serializable {
    private String roomId;
    private String roomName;
    private int roomTarget;
    /**
     * Null until setRoomDeviceList is called; getter and setter pass the same list reference, so
     * changes made through either side show up in this object.
     */
    private List<CameraInfo> roomDeviceList;
    private boolean check;

    /**
     * Leaves every field at its Java default: null strings and list, target 0, check false.
     */
    public FenrofenRoom() {
    }

    public FenrofenRoom(String roomName) {
        this.roomName = roomName;
    }

    /**
     * Sets only name and check; roomId, roomTarget and roomDeviceList keep their defaults.
     */
    public FenrofenRoom(String roomName, boolean check) {
        this.roomName = roomName;
        this.check = check;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getRoomTarget() {
        return roomTarget;
    }

    public void setRoomTarget(int roomTarget) {
        this.roomTarget = roomTarget;
    }

    public List<CameraInfo> getRoomDeviceList() {
        return roomDeviceList;
    }

    public void setRoomDeviceList(List<CameraInfo> roomDeviceList) {
        this.roomDeviceList = roomDeviceList;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
