/*
 * Serializable record of one music item, with an id, a name, a playing flag and a download
 * percentage.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class FenrofenMusic implements Serializable {
    private String musicID;
    private boolean playing;
    /**
     * Stored as any int; no check keeps it within 0 to 100, so a caller that needs that range must
     * enforce it.
     */
    private int downloadPercent;
    private String musicName;

    public String getMusicID() {
        return musicID;
    }

    public void setMusicID(String musicID) {
        this.musicID = musicID;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public int getDownloadPercent() {
        return downloadPercent;
    }

    /**
     * Overwrites the stored value on each call; nothing ties it to the playing flag.
     */
    public void setDownloadPercent(int downloadPercent) {
        this.downloadPercent = downloadPercent;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }
}
