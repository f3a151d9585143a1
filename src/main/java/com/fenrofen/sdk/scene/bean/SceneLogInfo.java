/*
 * Serializable row for one scene log entry: id, name, scene id and a success flag, plus a time
 * string and section, day, month and week fields. Every field is a plain value that is set and
 * read through its accessors.
 */
package com.fenrofen.sdk.scene.bean;

import java.io.Serializable;

public class SceneLogInfo implements Serializable {
    private String id;
    private String name;
    /**
     * Held as text, unlike the long time in SceneLogResBean.SceneLog, so converting between the
     * two needs explicit formatting.
     */
    private String time;
    private String sceneId;
    private boolean success;
    /**
     * An int with no range check; 0 until set.
     */
    private int section;
    private String day;
    private String month;
    private String week;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
