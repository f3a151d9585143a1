/*
 * Wraps a single int index, which reads 0 until it is set.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class PtzIndexBean implements Serializable {
    private int idx;

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }
}
