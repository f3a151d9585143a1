/*
 * Carries a device's cloud storage settings: which media are stored and which playback methods it
 * supports.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class VideoCloudConfig implements Serializable {
    private int type;       // 存储类型：0=默认视频截图都有 1=截图  2=视频
    /**
     * A bit set: 1 and 2 can combine, so 3 means both playback methods; test each with a bitwise
     * and rather than equality.
     */
    private int awsCompat;  // 播放兼容方式（多个二进制标识：1=m3u8播放  2=字节流播放）

    public VideoCloudConfig() {
    }

    /**
     * Sets both fields at once; the no-argument constructor leaves both at 0.
     */
    public VideoCloudConfig(int type, int awsCompat) {
        this.type = type;
        this.awsCompat = awsCompat;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAwsCompat() {
        return awsCompat;
    }

    public void setAwsCompat(int awsCompat) {
        this.awsCompat = awsCompat;
    }
}
