/*
 * Serializable record of one voice file: six strings, two ints and three booleans. It is built
 * empty and filled only through setters. Nothing here keeps the fields consistent with one
 * another, so, for example, playing can be true while progress stays 0.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * A recorded voice message of the device.
 */
public class RecordVoice implements Serializable {

    public RecordVoice() {
    }

    /**
     * name and rename are separate fields, and setting one leaves the other unchanged.
     */
    private String name;
    private String rename;
    /**
     * path and simplePath are stored independently, and neither is derived from the other.
     */
    private String path;
    private String simplePath;
    /**
     * time and week are kept as ready-made strings, not as a date value, so no date calculation
     * happens here.
     */
    private String time;
    private String week;
    /**
     * position and progress have no bounds check, and both read 0 until set.
     */
    private int position;
    private int progress;
    /**
     * All three flags start false and change only through their setters.
     */
    private boolean edit;
    private boolean expand;
    private boolean playing;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRename() {
        return rename;
    }

    public void setRename(String rename) {
        this.rename = rename;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSimplePath() {
        return simplePath;
    }

    public void setSimplePath(String simplePath) {
        this.simplePath = simplePath;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
