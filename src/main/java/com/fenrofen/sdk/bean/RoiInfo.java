/*
 * Describes a region: an enable value, a bitmap carried as a string, and width and height ints.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class RoiInfo implements Serializable {
    private int enable;
    /**
     * Kept as a String, so any encoding is left to callers; this class neither decodes the bitmap
     * nor checks its length against width and height.
     */
    private String bitmap;
    private int width;
    private int height;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getBitmap() {
        return bitmap;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
