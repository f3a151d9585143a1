/*
 * A Serializable pair of an integer id and a type name. There is no no-argument constructor, so
 * both values are given at construction, and the setters can change them later.
 */
package com.fenrofen.base.entity.entity;

import java.io.Serializable;

public class VideoAOVTypeInfo implements Serializable {
    private int id;
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    /**
     * The field name starts with a capital letter, so the constructor and setter assign it without
     * this.
     */
    private String VideoAOVTypeName;

    public VideoAOVTypeInfo(int id, String videoAOVTypeName) {
        this.id = id;
        VideoAOVTypeName = videoAOVTypeName;
    }

    public String getVideoAOVTypeName() {
        return VideoAOVTypeName;
    }

    public void setVideoAOVTypeName(String videoAOVTypeName) {
        VideoAOVTypeName = videoAOVTypeName;
    }
}
