/*
 * Holds static song labels and a shared, mutable device list that starts empty.
 */
package com.fenrofen.base.common;

import android.content.Context;

import com.fenrofen.base.R;

import java.util.ArrayList;
import java.util.List;

public class BaseConstant{
    /**
     * Builds a new array on each call: the localized com_audio text with 1, 2 and 3 appended.
     */
    public static String[] getSongs(Context context) {
        return new String[]{context.getString(R.string.com_audio) + "1", context.getString(R.string.com_audio) + "2", context.getString(R.string.com_audio) + "3"};
    }

    public static String[] songs = {
            "song1",
            "song2",
            "song3"
    };

    /**
     * 这个集合中的设备显示 banner
     */
    public static List<String> showBannerDeviceList = new ArrayList<>();
}
