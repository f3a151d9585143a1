/*
 * Describes one kind of device: main type, display and feature names, an int uri, a series id, and
 * a sign that selects one of the SIGN_BT, SING_5G or SIGN_LAN constants. The three constructors
 * set more and more fields; anything not passed keeps its default.
 */
package com.fenrofen.base.entity.add_device;

public class DeviceDetailType {
    private int mainType;
    private String name;
    private String featuresName;
    /**
     * Held as an int, not a string, despite its name.
     */
    private int uri;
    private int seriesId;
    public final static int SIGN_BT = 1;//蓝牙配网
    public final static int SING_5G = 2;//5g频段
    public final static int SIGN_LAN = 3;//有线配网
    /**
     * The default -1 matches none of the three constants above; only the six-argument constructor
     * or setSign changes it.
     */
    private int sign = -1;

    /**
     * featuresName stays null and sign stays -1.
     */
    public DeviceDetailType(int mainType, String name, int uri, int seriesId) {
        this.mainType = mainType;
        this.name = name;
        this.uri = uri;
        this.seriesId = seriesId;
    }

    /**
     * sign stays -1.
     */
    public DeviceDetailType(int mainType, String name, String featuresName, int uri, int seriesId) {
        this.mainType = mainType;
        this.name = name;
        this.featuresName = featuresName;
        this.uri = uri;
        this.seriesId = seriesId;
    }

    public DeviceDetailType(int mainType, String name, String featuresName, int uri, int seriesId, int sign) {
        this.mainType = mainType;
        this.name = name;
        this.featuresName = featuresName;
        this.uri = uri;
        this.seriesId = seriesId;
        this.sign = sign;
    }

    public int getMainType() {
        return mainType;
    }

    public void setMainType(int mainType) {
        this.mainType = mainType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFeaturesName() {
        return featuresName;
    }

    public void setFeaturesName(String featuresName) {
        this.featuresName = featuresName;
    }

    public int getUri() {
        return uri;
    }

    public void setUri(int uri) {
        this.uri = uri;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }
}
