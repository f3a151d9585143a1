/*
 * Serializable holder for two string lists, coverColors and coverPics; the getters return the
 * stored list itself, so changes made through them alter this object.
 */
package com.fenrofen.sdk.scene.bean;

import java.util.List;
import java.io.Serializable;

public class SceneAppearance implements Serializable {
    private List<String> coverColors;
    private List<String> coverPics;

    public List<String> getCoverColors() {
        return coverColors;
    }

    public void setCoverColors(List<String> coverColors) {
        this.coverColors = coverColors;
    }

    public List<String> getCoverPics() {
        return coverPics;
    }

    public void setCoverPics(List<String> coverPics) {
        this.coverPics = coverPics;
    }
}
