/*
 * Serializable face entry with a URL, an id, a user name, a selection flag and an in-memory
 * Bitmap.
 */
package com.fenrofen.sdk.bean;

import android.graphics.Bitmap;
import java.io.Serializable;

public class FaceInfo implements Serializable {
    private String faceUrl;
    private String faceID;
    /**
     * Marked transient, so Java serialization skips it, and a deserialized object has a null
     * bitmap until setBitmap runs again; faceUrl is still restored.
     */
    private transient Bitmap bitmap;
    /**
     * Defaults to false; setSelect changes only this field and has no other effect.
     */
    private boolean select;
    private String userName;

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getFaceID() {
        return faceID;
    }

    public void setFaceID(String faceID) {
        this.faceID = faceID;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
