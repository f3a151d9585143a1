/*
 * Serializable bean for one announcement: a protocol version, an id, its text, and a start and end
 * pair stored as long values.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class Announcement implements Serializable {
    private int appProtocolVersion;
    /**
     * end and start are primitive longs that read 0 until set, and nothing here checks that start
     * comes before end.
     */
    private long end;
    private long start;
    /**
     * announcementId and appProtocolVersion are ints that default to 0.
     */
    private int announcementId;
    private String announcementContent;

    public int getAppProtocolVersion() {
        return appProtocolVersion;
    }

    public void setAppProtocolVersion(int appProtocolVersion) {
        this.appProtocolVersion = appProtocolVersion;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public int getAnnouncementId() {
        return announcementId;
    }

    public void setAnnouncementId(int announcementId) {
        this.announcementId = announcementId;
    }

    public String getAnnouncementContent() {
        return announcementContent;
    }

    public void setAnnouncementContent(String announcementContent) {
        this.announcementContent = announcementContent;
    }
}
