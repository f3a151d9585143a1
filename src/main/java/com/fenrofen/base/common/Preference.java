/*
 * Lazily creates a single Preference whose constructor loads the saved token. After that the token
 * is served from a field, while the play flag and device order are read from SharedPreferences on
 * each call. Families, rooms and device lists live only in memory and are lost when the process
 * ends. Setters replace the stored reference and getters hand out the live lists, so a caller that
 * changes a returned list changes what every screen sees.
 */
package com.fenrofen.base.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.bean.FenrofenRoom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's session state: the token and a few choices kept in SharedPreferences, plus the families
 * and devices of the last list, cached in memory for every screen.
 */
public class Preference {

    /**
     * Plain static fields, shared without locking.
     */
    public static boolean MIGRATE = false;
    public static String MIGRATE_COUNTRY_CODE;

    private static final String COMMON_PREFERENCES = "common_preferences";
    private static final String LOGIN_PREFERENCES = "login_preferences";
    private static final String MQTT_PREFERENCES = "mqtt_preferences";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_PLAY = "is_play";
    private static final String KEY_DEVICE_ORDER = "device_list_order";

    /**
     * volatile lets the double-checked lookup in getPreference see a fully built instance without
     * taking the lock on every call.
     */
    private static volatile Preference preference;
    /**
     * Static and outside the instance, so it can be set and read without creating the singleton.
     */
    private static FenrofenDevice fenrofenDevice;

    public String token;
    public boolean isAutoAdd;
    public View msgImgView;
    public View msgDesView;
    public FenrofenFamily currentFamily;
    public FenrofenFamily operatingFamily;
    public FenrofenRoom operatingRoom;
    public List<FenrofenFamily> cacheFamilyList = new ArrayList<>();
    public List<CameraInfo> cacheDeviceList = new ArrayList<>();
    public List<CameraInfo> roomDeviceList = new ArrayList<>();
    private List<CameraInfo> noRoomDeviceList = new ArrayList<>();
    private Map cacheDeviceMap = new HashMap();
    private VersionInfo mVersionInfo;

    private Preference() {
        freshSharedPreferences();
    }

    public static Preference getPreference() {
        // Two threads can both see null here. The second check inside the lock makes sure only one
        // instance is created.
        if (preference == null) {
            synchronized (Preference.class) {
                if (preference == null) {
                    preference = new Preference();
                }
            }
        }
        return preference;
    }

    public static void setFenrofenDevice(FenrofenDevice device) {
        fenrofenDevice = device;
    }

    public static FenrofenDevice getFenrofenDevice() {
        return fenrofenDevice;
    }

    private static SharedPreferences prefs(String name) {
        // Private mode keeps the file readable by this app only. Every call fetches the named file
        // from the application instance.
        return FenrofenApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public SharedPreferences getCommonPreferences() {
        return prefs(COMMON_PREFERENCES);
    }

    public SharedPreferences getLoginSharedPreferences() {
        return prefs(LOGIN_PREFERENCES);
    }

    public SharedPreferences getMqttPreferences() {
        return prefs(MQTT_PREFERENCES);
    }

    public void freshSharedPreferences() {
        // Called by the constructor. It can be called again to reload the token after the file is
        // changed by something other than setToken.
        token = getLoginSharedPreferences().getString(KEY_TOKEN, "");
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        // The field changes at once and apply writes the file in the background, so getToken
        // returns the new value even before the write finishes.
        getLoginSharedPreferences().edit().putString(KEY_TOKEN, token).apply();
    }

    public boolean isPlay() {
        return getCommonPreferences().getBoolean(KEY_PLAY, false);
    }

    public void setPlay(boolean play) {
        getCommonPreferences().edit().putBoolean(KEY_PLAY, play).apply();
    }

    /**
     * Only sets the flag; nothing in this class clears it.
     */
    public void setIsAutoAdd() {
        isAutoAdd = true;
    }

    public void saveDeviceListOrder(String order) {
        getCommonPreferences().edit().putString(KEY_DEVICE_ORDER, order).apply();
    }

    public String getDeviceListOrder() {
        return getCommonPreferences().getString(KEY_DEVICE_ORDER, "");
    }

    public FenrofenFamily getCurrentFamily() {
        return currentFamily;
    }

    public void setCurrentFamily(FenrofenFamily currentFamily) {
        this.currentFamily = currentFamily;
    }

    public FenrofenFamily getOperatingFamily() {
        return operatingFamily;
    }

    public void setOperatingFamily(FenrofenFamily operatingFamily) {
        this.operatingFamily = operatingFamily;
    }

    public FenrofenRoom getOperatingRoom() {
        return operatingRoom;
    }

    public void setOperatingRoom(FenrofenRoom operatingRoom) {
        this.operatingRoom = operatingRoom;
    }

    public List<FenrofenFamily> getCacheFamilyList() {
        return cacheFamilyList;
    }

    public void setCacheFamilyList(List<FenrofenFamily> cacheFamilyList) {
        // Keeps the caller's list itself, not a copy.
        this.cacheFamilyList = cacheFamilyList;
    }

    public List<CameraInfo> getCacheDeviceList() {
        return cacheDeviceList;
    }

    public void setCacheDeviceList(List<CameraInfo> cacheDeviceList) {
        this.cacheDeviceList = cacheDeviceList;
    }

    public Map getCacheDeviceMap() {
        return cacheDeviceMap;
    }

    /**
     * A raw Map with no key or value types, so callers must cast what they read.
     */
    public void setCacheDeviceMap(Map cacheDeviceMap) {
        this.cacheDeviceMap = cacheDeviceMap;
    }

    public List<CameraInfo> getRoomDeviceList() {
        // There is no setter, so callers fill this list in place or assign the public field.
        return roomDeviceList;
    }

    public List<CameraInfo> getNoRoomDeviceList() {
        return noRoomDeviceList;
    }

    public void setNoRoomDeviceList(List<CameraInfo> noRoomDeviceList) {
        this.noRoomDeviceList = noRoomDeviceList;
    }

    public VersionInfo getmVersionInfo() {
        return mVersionInfo;
    }

    public void setmVersionInfo(VersionInfo versionInfo) {
        this.mVersionInfo = versionInfo;
    }

    /**
     * Holds one version number, which is 0 until setVersionID is called. It is stored only through
     * setmVersionInfo and kept in memory.
     */
    public static class VersionInfo {
        private int versionID;

        public int getVersionID() {
            return versionID;
        }

        public void setVersionID(int versionID) {
            this.versionID = versionID;
        }
    }
}
