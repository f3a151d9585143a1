/*
 * Wraps a single int, sleetDelay, which reads 0 until it is set.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class VoiceBellParams implements Serializable {
    private int sleetDelay;

    public int getSleetDelay() {
        return sleetDelay;
    }

    public void setSleetDelay(int sleetDelay) {
        this.sleetDelay = sleetDelay;
    }
}
