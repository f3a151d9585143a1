/*
 * Holds a visitor message: an id, a type string, a long creation time, a voice length string and
 * two display flags.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class VisitorMessage implements Serializable {
    private String msgID;
    /**
     * showTime and playAnimation are plain flags stored with the message; nothing here derives
     * them from createDate or msgType.
     */
    private boolean showTime;
    private long createDate;
    private String msgType;
    private boolean playAnimation;
    /**
     * The duration is kept as a String, so showing or parsing it is left to callers, and no unit
     * is fixed here.
     */
    private String voiceDuration;

    public String getMsgID() {
        return msgID;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public boolean isShowTime() {
        return showTime;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public boolean isPlayAnimation() {
        return playAnimation;
    }

    public void setPlayAnimation(boolean playAnimation) {
        this.playAnimation = playAnimation;
    }

    public String getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(String voiceDuration) {
        this.voiceDuration = voiceDuration;
    }
}
