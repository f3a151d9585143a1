/*
 * Holds one watch-position setting for a camera: an enable flag, a preset number, a time in
 * seconds, and a vid value.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class WatchPosition implements Serializable {

    public int getVid() {
        return vid;
    }

    public void setVid(int vid) {
        this.vid = vid;
    }

    /**
     * vid, presetNo and time start at -1 while enable starts at 0, so an object never set can be
     * told apart from one holding 0 in those three fields.
     */
    private int vid = -1;
    private int enable;
    private int presetNo = -1;
    private int time = -1;  //单位为秒

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getPresetNo() {
        return presetNo;
    }

    public void setPresetNo(int presetNo) {
        this.presetNo = presetNo;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

}
