/*
 * Serializable pair of a speed string and a check flag, built empty. The speed is kept as text and
 * never parsed here.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * A playback speed choice.
 */
public class SpeedDataBean implements Serializable {

    public SpeedDataBean() {
    }

    private String speed;
    private boolean check;

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
