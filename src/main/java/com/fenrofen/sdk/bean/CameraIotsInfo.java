/*
 * Holds a camera's sn, iotType and thingName with two sets of dp parameters: a list of names in
 * dpGetParas and a name-to-value map in dpSetParas. The list is only ever replaced whole by its
 * setter, while the map is filled one entry at a time through addDp.
 */
package com.fenrofen.sdk.bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.io.Serializable;

public class CameraIotsInfo implements Serializable {
    private List<String> dpGetParas;
    private String sn;
    private int iotType;
    private String thingName;

    public List<String> getDpGetParas() {
        return dpGetParas;
    }

    public void setDpGetParas(List<String> dpGetParas) {
        this.dpGetParas = dpGetParas;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getIotType() {
        return iotType;
    }

    public void setIotType(int iotType) {
        this.iotType = iotType;
    }

    public String getThingName() {
        return thingName;
    }

    public void setThingName(String thingName) {
        this.thingName = thingName;
    }

    /**
     * The map is created here, so getDpSetParas never returns null and addDp can put without a
     * check. The getter hands out the live map, so a caller's edits change this object.
     */
    private Map<String, String> dpSetParas = new HashMap<>();

    public Map<String, String> getDpSetParas() {
        return dpSetParas;
    }

    /**
     * A key that is already present has its value replaced, since HashMap keeps one value per key.
     */
    public void addDp(String key, String value) {
        dpSetParas.put(key, value);
    }
}
