/*
 * Groups a maximum channel count, lists of NvrNeutralChannel and NvrNeutralDisk entries, a list of
 * capability strings and two QR code strings into one serializable object.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class NvrNeutralParams implements Serializable {
    private int maxChannelNumber;
    /**
     * Nothing ties this list's size to maxChannelNumber; a list longer than the maximum, or a null
     * list, is accepted.
     */
    private List<NvrNeutralChannel> channels;
    /**
     * Lists are stored and returned by reference; serialization succeeds only if each list and its
     * elements are serializable, as NvrNeutralChannel and NvrNeutralDisk are.
     */
    private List<String> caps;
    private List<NvrNeutralDisk> disks;
    private String qrCodeKey;
    private String qrCodeToken;

    public int getMaxChannelNumber() {
        return maxChannelNumber;
    }

    public void setMaxChannelNumber(int maxChannelNumber) {
        this.maxChannelNumber = maxChannelNumber;
    }

    public List<NvrNeutralChannel> getChannels() {
        return channels;
    }

    public void setChannels(List<NvrNeutralChannel> channels) {
        this.channels = channels;
    }

    public List<String> getCaps() {
        return caps;
    }

    public void setCaps(List<String> caps) {
        this.caps = caps;
    }

    public List<NvrNeutralDisk> getDisks() {
        return disks;
    }

    public void setDisks(List<NvrNeutralDisk> disks) {
        this.disks = disks;
    }

    public String getQrCodeKey() {
        return qrCodeKey;
    }

    public void setQrCodeKey(String qrCodeKey) {
        this.qrCodeKey = qrCodeKey;
    }

    public String getQrCodeToken() {
        return qrCodeToken;
    }

    public void setQrCodeToken(String qrCodeToken) {
        this.qrCodeToken = qrCodeToken;
    }
}
