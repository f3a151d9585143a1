/*
 * Serializable record of a path with flags, a status, change time, time text and section number,
 * whose natural order puts larger changeTime values first, so sorting a list of them yields the
 * most recent first.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class FileInfo implements Serializable, Comparable<FileInfo> {
    private String path;
    private boolean video;
    private int status;
    private long changeTime;
    private String time;
    private int section;
    /**
     * isFace and face are two separate fields: getIsFace/setIsFace touch only isFace, while
     * isFace()/setFace touch only face, so setting one leaves the other unchanged.
     */
    private boolean isFace;
    private String recordName;
    private boolean face;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(long changeTime) {
        this.changeTime = changeTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public boolean getIsFace() {
        return isFace;
    }

    public void setIsFace(boolean isFace) {
        this.isFace = isFace;
    }

    public String getRecordName() {
        return recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public boolean isFace() {
        return face;
    }

    public void setFace(boolean face) {
        this.face = face;
    }

    /**
     * Arguments are swapped to sort in descending order: with changeTime 5 here and 9 in other,
     * Long.compare(9, 5) returns 1, so this sorts after other. Long.compare also avoids the
     * overflow a subtraction of longs could hit, and equal times give 0.
     */
    @Override
    public int compareTo(FileInfo other) {
        return Long.compare(other.changeTime, changeTime);
    }
}
