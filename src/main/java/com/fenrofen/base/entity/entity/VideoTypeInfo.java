/*
 * Describes one video stream option by its stream id and display name, plus a check flag that
 * callers can toggle.
 */
package com.fenrofen.base.entity.entity;

import java.io.Serializable;

/**
 * A video stream choice: its stream id and name.
 */
public class VideoTypeInfo implements Serializable {

    public VideoTypeInfo() {
    }

    /**
     * This constructor fills the id and name only, and it leaves check false just as the
     * no-argument constructor does.
     */
    public VideoTypeInfo(String streamId, String videoTypeName) {
        this.streamId = streamId;
        this.videoTypeName = videoTypeName;
    }

    private String streamId;
    private String videoTypeName;
    /**
     * It is never derived from the other fields, so it stays false until setCheck is called.
     */
    private boolean check;

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getVideoTypeName() {
        return videoTypeName;
    }

    public void setVideoTypeName(String videoTypeName) {
        this.videoTypeName = videoTypeName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
