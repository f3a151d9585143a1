/*
 * Holds a video's url and duration as two strings. They are set through the two-argument
 * constructor or the setters, and both stay null after the empty constructor until a setter runs.
 */
package com.fenrofen.sdk;

import java.io.Serializable;

public class VideoInfo implements Serializable {
    private String url;
    private String duration;

    public VideoInfo() {
    }

    public VideoInfo(String url, String duration) {
        this.url = url;
        this.duration = duration;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
