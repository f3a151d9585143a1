/*
 * Describes one preset point: a type, a nested pan-tilt holder, index and uid ints, two URL
 * strings and several flags. Only the two transient flags get special handling in serialization.
 * Every other field is plain state, read and written exactly as set.
 */
package com.fenrofen.sdk.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PrefabricationPointBean implements Serializable {
    // The preset panel's own flags (a tile not saved yet, the chosen tile): kept out of the
    // saved list (Gson) and of the list read back (fastjson).
    @JSONField(deserialize = false)
    private transient boolean temp;
    private int type;
    private PtzDTO ptz;
    private int idx;
    private int uid;
    /**
     * Because it is transient, this flag is also skipped by Java serialization, so a copy restored
     * through Serializable reads selected as false; the same holds for temp.
     */
    @JSONField(deserialize = false)
    private transient boolean selected;
    private String url;
    private String imageUrl;
    /**
     * Unlike temp and selected, watchPosition and check are ordinary fields, so they are written
     * and read back whenever the object is serialized.
     */
    private boolean watchPosition;
    private boolean check;

    public boolean isTemp() {
        return temp;
    }

    public void setTemp(boolean temp) {
        this.temp = temp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PtzDTO getPtz() {
        return ptz;
    }

    public void setPtz(PtzDTO ptz) {
        this.ptz = ptz;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isWatchPosition() {
        return watchPosition;
    }

    public void setWatchPosition(boolean watchPosition) {
        this.watchPosition = watchPosition;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * A nested holder for one int; a point whose ptz was never set returns null from getPtz, so
     * callers must check for null before calling getVId.
     */
    public static class PtzDTO implements Serializable {
        private int vId;

        public int getVId() {
            return vId;
        }

        public void setVId(int vId) {
            this.vId = vId;
        }
    }
}
