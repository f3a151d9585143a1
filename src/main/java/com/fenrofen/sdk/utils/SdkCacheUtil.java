/*
 * Holds app-wide session data in memory through one eagerly created instance: the user's device
 * list, the NVR list and QR-code key, a token, a delete flag, loose boolean, string and int values
 * by key, device statuses by serial number, and a JSON text of 4G statuses that is parsed again on
 * every isStandardCard call. Nothing here is written to storage, so all values are gone when the
 * process ends.
 */
package com.fenrofen.sdk.utils;

import android.text.TextUtils;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.Get4GStatusBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SdkCacheUtil {

    /**
     * Loose per-key values; the getters below turn a missing key into false, null or a default
     * int.
     */
    private final Map<String, Boolean> booleanMap = new HashMap<>();
    private final Map<String, String> stringMap = new HashMap<>();
    private final Map<String, Integer> intMap = new HashMap<>();
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final SdkCacheUtil instance = new SdkCacheUtil();
    private boolean deleteChannelDevice;
    private String addToBaseToken;
    private List<CameraInfo> myDevices = new ArrayList<>();
    private List<CameraInfo> nvrList = new ArrayList<>();
    private String nvrQrcodeKey = "";
    private Map<String, Integer> statusMap = new HashMap<>();
    private String status4gList;

    public static SdkCacheUtil getInstance() {
        return instance;
    }

    public boolean isDeleteChannelDevice() {
        return deleteChannelDevice;
    }

    public void setDeleteChannelDevice(boolean deleteChannelDevice) {
        this.deleteChannelDevice = deleteChannelDevice;
    }

    public String getAddToBaseToken() {
        return addToBaseToken;
    }

    /**
     * add token
     *
     * @param addToBaseToken
     */
    public void setAddToBaseToken(String addToBaseToken) {
        this.addToBaseToken = addToBaseToken;
    }

    public List<CameraInfo> getMyDevices() {
        return myDevices;
    }

    public void setMyDevices(List<CameraInfo> myDevices) {
        if (myDevices != null && !myDevices.isEmpty()) {
            // Copies a non-empty list, so later changes to the caller's list do not show here.
            this.myDevices = new ArrayList<>(myDevices);
        } else {
            // A null or empty argument leaves an immutable empty list, so adding to the list
            // returned by getMyDevices then throws UnsupportedOperationException; before any set
            // call the list is a mutable ArrayList.
            this.myDevices = Collections.emptyList();
        }
    }

    public List<CameraInfo> getNvrList() {
        return nvrList;
    }

    public void setNvrList(List<CameraInfo> nvrList) {
        // Kept by reference, and null is stored as given.
        this.nvrList = nvrList;
    }

    public String getNvrQrcodeKey() {
        return nvrQrcodeKey;
    }

    public void setNvrQrcodeKey(String nvrQrcodeKey) {
        // A null or empty key is ignored and the previous key, initially "", stays.
        if (!TextUtils.isEmpty(nvrQrcodeKey)) {
            this.nvrQrcodeKey = nvrQrcodeKey;
        }
    }

    public void setBoolean(String key, boolean value) {
        booleanMap.put(key, value);
    }

    public boolean getBoolean(String key) {
        // A missing key reads as false.
        return Boolean.TRUE.equals(booleanMap.get(key));
    }

    public void setString(String key, String value) {
        stringMap.put(key, value);
    }

    public String getString(String key) {
        return stringMap.get(key);
    }

    public void setInt(String key, int value) {
        intMap.put(key, value);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        // Falls back to defValue only when the key is absent, e.g. getInt("x") with no entry gives
        // 0, and a stored 0 also gives 0.
        Integer i = intMap.get(key);
        if (i != null) {
            return i;
        }
        return defValue;
    }

    public void setStatusMap(Map<String, Integer> statusMap) {
        // Replaces the map by reference; it must not be null, since getDeviceStatus calls
        // containsKey on it.
        this.statusMap = statusMap;
    }

    public Integer getDeviceStatus(String sn) {
        // The serial number goes through SdkUtils.formatSn, so map keys must already be in that
        // form; an unknown serial gives 0.
        if (statusMap.containsKey(SdkUtils.formatSn(sn))) {
            return statusMap.get(SdkUtils.formatSn(sn));
        }
        return 0;
    }

    public boolean jumpToDataManager(String sn) {
        return false;
    }

    public void setStatus4gList(String status4gList) {
        this.status4gList = status4gList;
    }

    public boolean isStandardCard(String deviceId) {
        // Parses the stored JSON on each call rather than caching the result.
        Get4GStatusBean get4GStatusBean = GsonUtil.fromJson(status4gList, Get4GStatusBean.class);
        if (null != get4GStatusBean && get4GStatusBean.getStatusList() != null && !get4GStatusBean.getStatusList().isEmpty()) {
            List<Get4GStatusBean.StatusListDTO> list = get4GStatusBean.getStatusList();
            for (Get4GStatusBean.StatusListDTO dto : list) {
                // The first entry whose device ID equals deviceId decides: a SIM card status of
                // "1" gives true, anything else false; deviceId must not be null.
                if (deviceId.equals(dto.getDeviceID())) {
                    return "1".equals(dto.getSimCardStatus());
                }
            }
        }
        // No parsed data, no status list, an empty list or no matching device all give false.
        return false;
    }

}
