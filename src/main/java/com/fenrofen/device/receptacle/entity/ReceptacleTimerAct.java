/*
 * Holds one timer action, made of an active flag, an integer type and a time string, and can pass
 * through a Parcel between Android components.
 */
package com.fenrofen.device.receptacle.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ReceptacleTimerAct implements Parcelable {

    private boolean isActive;
    private int type;
    private String time;

    public ReceptacleTimerAct(boolean isActive, int type, String time) {
        this.isActive = isActive;
        this.type = type;
        this.time = time;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes in as the int 1 or 0, and CREATOR must read the three fields back in
        // exactly this order.
        dest.writeInt(isActive ? 1 : 0);
        dest.writeInt(type);
        dest.writeString(time);
    }

    public static final Creator<ReceptacleTimerAct> CREATOR = new Creator<ReceptacleTimerAct>() {
        @Override
        public ReceptacleTimerAct createFromParcel(Parcel source) {
            // Reads in the order written: the flag, where any non-zero int means true, then the
            // type, then the time. Java evaluates these arguments left to right, which keeps that
            // order.
            return new ReceptacleTimerAct(source.readInt() != 0, source.readInt(), source.readString());
        }

        @Override
        public ReceptacleTimerAct[] newArray(int size) {
            return new ReceptacleTimerAct[size];
        }
    };
}
