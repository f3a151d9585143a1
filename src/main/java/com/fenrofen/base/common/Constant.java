/*
 * Keeps app-wide state in static fields that any class can read and write without locking,
 * alongside fixed string keys and counts. width, height and densityDpi stay 0 until start-up code
 * assigns them.
 */
package com.fenrofen.base.common;

import android.os.Environment;

import com.fenrofen.sdk.bean.TypeNameValue;

import java.util.List;

/**
 * App-wide values: the screen size (set at start), the product catalogue of the last add-device list,
 * and the keys and counts of the cloud promotion entries.
 */
public class Constant {

    public static int width;
    public static int height;
    public static int densityDpi;

    public static String imgPreview = "";
    public static int deviceType;
    /**
     * Null until it is first assigned, so readers must check it before iterating.
     */
    public static List<TypeNameValue> typeNameValueList;
    public static boolean isOpenSecret = false;

    public static final String ALL_DEVICES = "all_devices";
    public static final String CUSTOM_AI_LIST = "_custom_ai_list";
    public static final String CLOUD_ENTRY_HOME = "_cloud_entry_home";
    public static final String CLOUD_ENTRY_MESSAGE = "_cloud_entry_message";
    public static final String CLOUD_ENTRY_PREVIEW = "_cloud_entry_preview";
    public static final String CLOUD_ENTRY_SD_PLAYBACK = "_cloud_entry_sd_playback";
    public static final String CLOUD_ENTRY_SHOT_VIDEO = "_cloud_entry_shot_video";
    public static final long CLOUD_ENTRY_NUM = 3;
    public static final long CLOUD_ENTRY_NUM_C = 3;
    /**
     * Unlike the counts above, these flags are mutable and can be changed at run time by any
     * caller.
     */
    public static boolean CLOUD_ENTRY_SHOW = true;
    public static boolean IS_CLOUD_PROMOTION_STATUS = false;
    public static boolean IS_CLOUD_PROMOTION_CARD_SHOW = false;
    public static final String DISCOUNT_DIALOG = "_discount_dialog";
    public static final long DISCOUNT_DIALOG_NUM = 1;

    /**
     * Both paths are computed once, when the class loads, from the external storage root. Each
     * ends with a slash, so a file name can be appended directly.
     */
    public static final String DOCUMENT_ALERT_IMAGE_CACHE_PATH =
            Environment.getExternalStorageDirectory().getPath() + "/AlertImage/";
    public static final String DOCUMENT_ALERT_IMAGE_CACHE_PATH_NEW =
            Environment.getExternalStorageDirectory().getPath() + "/AlertImageNew/";
}
