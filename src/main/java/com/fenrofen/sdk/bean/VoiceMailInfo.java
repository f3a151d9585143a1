/*
 * Holds one voice clip entry with id, URL and name strings, each null until set and stored with no
 * parsing or checks.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class VoiceMailInfo implements Serializable {
    private String voiceId;
    private String voiceUrl;
    private String voiceName;

    public String getVoiceId() {
        return voiceId;
    }

    public void setVoiceId(String voiceId) {
        this.voiceId = voiceId;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public void setVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }
}
