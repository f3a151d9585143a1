/*
 * Reads the device list cached in Preference and swaps in an updated entry by device ID. The one
 * shared instance holds no state of its own.
 */
package com.fenrofen.base.util;

import com.fenrofen.base.common.Preference;
import com.fenrofen.sdk.bean.CameraInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The cached device list of the account, with single devices replaced after a change.
 */
public class DeviceMangerUtils {

    private static final DeviceMangerUtils instance = new DeviceMangerUtils();

    public static DeviceMangerUtils getInstance() {
        return instance;
    }

    public ArrayList<CameraInfo> getList() {
        List<CameraInfo> list = Preference.getPreference().getCacheDeviceList();
        // Returns a copy, so callers can change it without touching the cached list. When there is
        // no cache, the result is an empty list.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public void changeCameraInfo(CameraInfo cameraInfo) {
        List<CameraInfo> list = Preference.getPreference().getCacheDeviceList();
        if (list == null || cameraInfo == null) {
            return;
        }
        // Changes the list object that Preference returned, in place. Every entry whose ID matches
        // as text is replaced, and nothing happens when no ID matches.
        for (int i = 0; i < list.size(); i++) {
            if (String.valueOf(list.get(i).getDeviceID()).equals(String.valueOf(cameraInfo.getDeviceID()))) {
                list.set(i, cameraInfo);
            }
        }
    }
}
