/*
 * Gives the app static helpers over MMKV key-value storage: typed set and get overloads on the
 * default store, a second encrypted multi-process store, timestamp checks for expiry, a
 * comma-joined list of keys to clear at logout, and list persistence as one entry per index plus a
 * size entry. Both stores are opened in static initializers, so MMKV has to be initialized before
 * this class is first loaded. Every helper except the encrypted ones and importFenrofenUser reads
 * and writes the default store, and the list helpers reach it through this same static field.
 */
package com.fenrofen.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MMKVUtil {

    /**
     * Default store behind every plain setData, getData and list helper; the field is public and
     * not final, so replacing it redirects all of them at once.
     */
    public static MMKV mmkv = MMKV.defaultMMKV();
    /**
     * A separate store from the default one, opened in multi-process mode so other processes of
     * the app share it. Only the *EncryptData methods and importFenrofenUser use it.
     */
    public static MMKV mmkvEncrypt = MMKV.mmkvWithID("aaddbb", MMKV.MULTI_PROCESS_MODE, "YOUR_CRYPT_KEY");
    //家庭管理里面进行分配时，分配到的房间Id
    public static String DEVICE_ASSIGNMENT_ROOM_ID = "device_assignment_room_id";
    /**
     * Like the other public String keys here that lack final, this one can be reassigned, which
     * would change the entry that the setter and getter below use.
     */
    public static String DEVICE_ASSIGNMENT_FAMILY_ID = "device_assignment_family_id";

    /**
     * Stores under DEVICE_ASSIGNMENT_ROOM_ID in the default store, overwriting the previous room;
     * the getter below returns null if nothing was ever stored.
     */
    public static void setDeviceAssignmentRoomId(String value) {
        mmkv.encode(DEVICE_ASSIGNMENT_ROOM_ID, value);
    }

    public static String getDeviceAssignmentRoomId() {
        return mmkv.decodeString(DEVICE_ASSIGNMENT_ROOM_ID);
    }

    public static void setDeviceAssignmentFamilyId(String value) {
        mmkv.encode(DEVICE_ASSIGNMENT_FAMILY_ID, value);
    }

    public static String getDeviceAssignmentFamilyId() {
        return mmkv.decodeString(DEVICE_ASSIGNMENT_FAMILY_ID);
    }

    public static String DEVICE_LIST_FIRST = "device_list_first";//手机首页设备信息
    //存取数据
    public static void setData(String key, boolean value) {
        // Each setData overload writes to the default store and replaces whatever value the key
        // held before; read it back with the getter of the matching type.
        mmkv.encode(key, value);
    }

    public static void setData(String key, String value) {
        mmkv.encode(key, value);
    }

    public static void setData(String key, int value) {
        mmkv.encode(key, value);
    }

    public static void setData(String key, long value) {
        mmkv.encode(key, value);
    }

    public static void setData(String key, float value) {
        mmkv.encode(key, value);
    }

    public static void setData(String key, double value) {
        mmkv.encode(key, value);
    }

    public static void setData(String key, Set<String> value) {
        mmkv.encode(key, value);
    }

    public static void setData(String key, byte[] value) {
        mmkv.encode(key, value);
    }

    public static void setData(String key, Parcelable value) {
        mmkv.encode(key, value);
    }

    //删除
    public static void deleteData(String key) {
        // Removes one key from the default store only; entries in the encrypted store need
        // deleteEncryptData.
        mmkv.removeValueForKey(key);
    }

    public static void deleteData(String[] key) {
        // Removes every key in the array in one call.
        mmkv.removeValuesForKeys(key);
    }

    //取出摄像机对应的密码
    public static String DEVICE_VIDEO_PASSWORD = "device_video_password_";

    //摄像机密码是否被修改过
    public static String DEVICE_VIDEO_PASSWORD_IS_SET = "device_video_password_is_set";

    //取数据
    public static String getData(String key) {
        // Returns null for a key that was never stored; getDataDefault gives a fallback instead.
        return mmkv.decodeString(key);
    }

    public static boolean getDataBool(String key) {
        // An absent key reads as false.
        return mmkv.decodeBool(key, false);
    }

    public static boolean getDataBool(String key, boolean bool) {
        return mmkv.decodeBool(key, bool);
    }

    public static int getIntData(String key) {
        // An absent key reads as -1 rather than 0, so a stored 0 and a missing entry can be told
        // apart.
        return mmkv.decodeInt(key, -1);
    }

    public static int getIntData(String key, int def) {
        return mmkv.decodeInt(key, def);
    }

    public static long getLongData(String key) {
        // An absent key reads as 0L, which isOverTime treats as a timestamp at the epoch.
        return mmkv.decodeLong(key, 0L);
    }

    public static long getLongData(String key, long def) {
        return mmkv.decodeLong(key, def);
    }

    public static String getDataDefault(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    //加密数据
    public static void setEncryptData(String key, String value) {
        // Writes to the encrypted store, which is separate from the default one, so a value set
        // here is invisible to getData and the reverse.
        mmkvEncrypt.encode(key, value);
    }

    public static String getEncryptData(String key) {
        return mmkvEncrypt.decodeString(key);
    }

    public static void deleteEncryptData(String key) {
        mmkvEncrypt.removeValueForKey(key);
    }

    public static void setCurrentTime(String key) {
        // Stores the current time in epoch milliseconds, the value isOverTime compares against.
        mmkv.encode(key, System.currentTimeMillis());
    }
    //时间过长 输入时间单位h
    public static boolean isOverTime(String key, int minute) {
        // Converts the window to milliseconds by 60*60*1000 per unit: with 24 the limit is
        // 86,400,000 ms, so a stamp set 25 hours ago (90,000,000 ms elapsed) gives true. A key
        // never stamped decodes to 0, making the elapsed time the whole current epoch time, so it
        // reports true.
        long time = mmkv.decodeLong(key, 0L);
        return (System.currentTimeMillis() - time) > minute * 60 * 60 * 1000L;
    }

    public static boolean isOverTime(String key) {
        // Uses a window of 24, one day by the conversion above.
        return isOverTime(key, 24);
    }
    public static String TIME_ZONE_VERSION = "time_zone_version";//时区版本
    public static String TIME_ZONE_STRING = "time_zone_string";//时区string

    public static final String GOOGLE_PLACE_ID = "GOOGLE_PLACE_ID";
    public static final String BABY_VLOG_VIDEO_PATH = "BABY_VLOG_VIDEO_PATH";
    public static final String PET_VLOG_VIDEO_PATH = "PET_VLOG_VIDEO_PATH";

    public static final String AFTER_SALE_DATA = "AFTER_SALE_DATA";

    public static String MMKV_FIRST_ENTER_VIDEO = "mmkv_first_enter_video";//第一次进入直播页面标识
    public static String MMKV_PUSH_ALARM_FREQUENTLY = "mmkv_push_alarm_frequently";//推送频繁报错次数
    public static String MMKV_MQTT_ALARM_FREQUENTLY = "mmkv_mqtt_alarm_frequently";//推送频繁报错次数
    public static String ENTER_CODE_REFRESH = "enter_code_refresh";//从二维码刷新页部设备列表finish
    public static String MMKV_HUNTING = "mmkv_hunting";//刚打开狩猎模式
    public static String MMKV_TOKEN_HUNTING = "token_hunting";//狩猎模式的token
    public static String MMKV_LOGIN_OUT_CLEAR = "mmkv_login_out_clear";//登出时清除的key列表
    public static String MMKV_IS_PAUSE = "mmkv_is_pause";//当前页面是否被挂断
    public static String CLOUD_INTO = "cloud_into";//云存储使用
    public static String CLOUD_SERVER_HINT = "cloud_server_hint";//云 服务 提示
    public static String CLOUD_AI_HINT = "cloud_ai_hint";//云 ai检测 提示
    public static String CLOUD_ALERT_VIDEO_TIPS = "cloud_alert_video_tips";//告警视频提示

    //将key以逗号分隔追加到登出清除列表，已存在则不重复添加
    public static void addDeleteList(String df){
        // When the stored list is null or empty the new key alone becomes the list.
        String res = MMKVUtil.getData(MMKV_LOGIN_OUT_CLEAR);
        if (!TextUtils.isEmpty(res)){
            // Wrapping both sides in commas makes the test match whole entries: with the list
            // "a,ab", adding "b" searches ",a,ab," for ",b,", finds nothing and appends to give
            // "a,ab,b", where a bare indexOf would have matched inside "ab".
            if (("," + res + ",").indexOf("," + df + ",") < 0){
                df = res + "," +df;
            }else {
                // The key is already listed, so the list is written back unchanged.
                df = res;
            }
        }
        MMKVUtil.setData(MMKV_LOGIN_OUT_CLEAR,df);
    }

    //SD卡设备时间补播预览
    public static final String SN_DEVICE_TIME_PREVIEW_STOP = "SN_DEVICE_TIME_PREVIEW_STOP";//补播预览
    public static final String SN_DEVICE_TIME_PREVIEW_TEST = "SN_DEVICE_TIME_PREVIEW_TEST";//补播预览缓存

    public static final String SN_MODEL = "SN_MODEL";//保存当前sn的设备类型
    public static final String SN_UPGRADE_TIME = "SN_UPGRADE_TIME";//设备升级时间
    public static final String OPEN_LOG_COLLECT = "OPEN_LOG_COLLECT";//是否开启日志收集
    public static final String SN_ALARM_FREQUENTLY_DATA = "SN_ALARM_FREQUENTLY_DATA";
    public static final String SN_ALARM_FREQUENTLY_CAMERA_DATA = "SN_ALARM_FREQUENTLY_CAMERA_DATA";
    public static final String SN_ALARM_FREQUENTLY_TIME = "SN_ALARM_FREQUENTLY_TIME";
    public static final String CACHE_FIRMWARE_VERSION = "CACHE_FIRMWARE_VERSION";//固件版本缓存信息
    public static final String ADD_DEVICE_TO_SERVER_CURRENT_DEVICE = "ADD_DEVICE_TO_SERVER_CURRENT_DEVICE";//添加设备至服务器当前正在处理的设备
    public static final String ADD_DEVICE_TO_SERVER_LOADING = "ADD_DEVICE_TO_SERVER_LOADING";//添加设备至服务器提示加载
    public static final String ADD_DEVICE_TO_SERVER_FAIL_CAUSE = "ADD_DEVICE_TO_SERVER_FAIL_CAUSE";//添加设备至服务器失败原因
    public static final String ADD_DEVICE_TO_SERVER_ALL_DATA = "ADD_DEVICE_TO_SERVER_ALL_DATA";//添加设备至服务器当前正在处理的设备数据
    public static final String ADD_DEVICE_TO_SERVER_ALL_DATA_TIME = "ADD_DEVICE_TO_SERVER_ALL_DATA_TIME";//添加设备至服务器当前正在处理的设备数据进入时间

    public static final String CACHE_HUNT_UPDATE_DES = "CACHE_HUNT_UPDATE_DES";//狩猎 添加后台缓存的各个设备的升级信息
    public static final String CACHE_HUNT_UPDATE_DIALOG_IS_SHOW = "CACHE_HUNT_UPDATE_DIALOG_IS_SHOW";//狩猎 当前设备是否已经展示过升级弹框
    public static final String SN_LOCATOR_NAV = "SN_LOCATOR_NAV";//狩猎 导航中的设备

    public static final String SHOW_PAIR_TOOL_BAR_GUIDE = "SHOW_PAIR_TOOL_BAR_GUIDE";
    public static final String IS_BT_FIRST = "IS_BT_FIRST";//是否有使用过蓝牙
    public static final String IS_PULL_HIOSTROY_INTERFACE = "IS_PULL_HIOSTROY_INTERFACE";

    public static final String OPEN_BASIC_CLOUD_SERVICE_TIME = "OPEN_BASIC_CLOUD_SERVICE_TIME";//开启免费云存储服务倒计时 记录时间

    public static final String DEF_DEVICE_VOLUME_SPEAKER = "DEF_DEVICE_VOLUME_SPEAKER";//默认的扬声器音量
    public static final String DEF_DEVICE_VOLUME_MICROPHONE = "DEF_DEVICE_VOLUME_MICROPHONE";//默认的麦克风音量

    public static final String DEVICE_VOLUME_SPEAKER = "DEVICE_VOLUME_SPEAKER";//扬声器音量
    public static final String DEVICE_VOLUME_MICROPHONE = "DEVICE_VOLUME_MICROPHONE";//麦克风音量

    public static final String DEVICE_TEMPERATURE_UNIT = "DEVICE_TEMPERATURE_UNIT";//设备温度单位

    public static final String TIP_NEW_AI_SEARCH_BOX = "TIP_NEW_AI_SEARCH_BOX";
    public static final String TIP_NEW_AI_SEARCH_MESSAGE = "TIP_NEW_AI_SEARCH_MESSAGE";
    public static final String TIP_NEW_AI_SEARCH_MESSAGE_LIST = "TIP_NEW_AI_SEARCH_MESSAGE_LIST";
    public static final String TIP_NEW_CLOUD_MESSAGE = "TIP_NEW_CLOUD_MESSAGE";

    public static final String MINIMALIST_MODE = "MINIMALIST_MODE";
    public static final String STORE_INFO = "STORE_INFO";
    public static final String FISH_EYE_MODE = "FISH_EYE_MODE";

    public static final String DEVICE_CONNECT_SUCCESS = "DEVICE_CONNECT_SUCCESS";

    public static final String IS_SHOW_BABY_INSTALL_GUIDE = "IS_SHOW_BABY_INSTALL_GUIDE";
    public static final String IS_SHOW_BABY_INSTALL_GUIDE_NO_FIRST = "IS_SHOW_BABY_INSTALL_GUIDE_NO_FIRST";

    //账号下是否插入过无卡设备
    public static final String DEVICE_CONNECT_NO_SD_CARD = "DEVICE_CONNECT_NO_SD_CARD";

    //设备是否用4G卡 - 流量包到期提醒
    public static final String DEVICE_4G_DATA_PLAN_REMINDER = "DEVICE_4G_DATA_PLAN_REMINDER";

    //按flag+序号以json保存列表，flag+"size"保存列表长度
    public static <T> Boolean setArray(Context context, List<T> objects, String flag){
        MMKV mmkv = MMKVUtil.mmkv;
        // A null or empty list takes the else branch, which clears the stored list instead of
        // writing one.
        if (objects!=null && objects.size()!=0){
            // The size entry is what getArray loops over. If the new list is shorter than the old
            // one, the higher indices keep their old JSON but fall outside the new size and are
            // never read.
            mmkv.putInt(flag+"size", objects.size()); // 存入的list的size
            for (int i=0; i< objects.size();i++){
                // Each element is serialized with Gson and stored under flag followed by its
                // index, e.g. flag "dev" with two items gives "dev0", "dev1" and "devsize" = 2.
                mmkv.remove(flag+i);
                Gson gson = new Gson();
                final String json = gson.toJson(objects.get(i));
                mmkv.putString(flag+i, json);
            }
        }else {
            // Reads the old size before setting it to 0 so the loop below still knows which index
            // entries to delete.
            final int mySize = mmkv.getInt(flag+"size", 0);
            mmkv.putInt(flag+"size", 0); // 存入的list的size
            for (int i = 0; i< mySize;i++){
                if (mmkv.getString(flag+i, null)!=null){
                    mmkv.remove(flag+i);
                }
            }
        }
        // Returns the result of MMKV's commit on the default store.
        return mmkv.commit();
    }

    //按flag读取setArray保存的列表，元素类型取自T的实例
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> getArray(Context context, String flag, T T){
        // Loops from 0 to the stored size; a missing index is skipped, so the list can be shorter
        // than the size.
        MMKV mmkv = MMKVUtil.mmkv;
        ArrayList<T> list = new ArrayList<>();
        final int mySize = mmkv.getInt(flag+"size", 0);
        for (int i = 0; i< mySize;i++){
            if (mmkv.getString(flag+i, null)!=null){
                try {
                    Gson gson = new Gson();
                    // The element class comes from the runtime class of the third argument, so it
                    // must be non-null whenever at least one entry exists, and a subclass instance
                    // makes Gson parse into that subclass. An entry that fails to parse is logged
                    // and left out.
                    list.add((T) gson.fromJson(mmkv.getString(flag+i, null), T.getClass()));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return list;
    }

    /**
     * Same layout as setArray, but strings are stored as they are without JSON, so the
     * two-argument getArray returns them unchanged.
     */
    public static Boolean setArrayString(Context context, List<String> objects, String flag){
        MMKV mmkv = MMKVUtil.mmkv;
        if (objects!=null && objects.size()!=0){
            mmkv.putInt(flag+"size", objects.size()); // 存入的list的size
            for (int i=0; i< objects.size();i++){
                mmkv.remove(flag+i);
                mmkv.putString(flag+i, objects.get(i));
            }
        }else {
            // As in setArray, the old size is read before being zeroed so the old index entries
            // can be removed.
            final int mySize = mmkv.getInt(flag+"size", 0);
            mmkv.putInt(flag+"size", 0); // 存入的list的size
            for (int i = 0; i< mySize;i++){
                if (mmkv.getString(flag+i, null)!=null){
                    mmkv.remove(flag+i);
                }
            }
        }
        return mmkv.commit();
    }
    /**
     * Moves the "FENROFEN_USER" preferences into the encrypted store, then clears them. The import
     * has to run before the clear. A second call imports nothing, since the source is already
     * empty.
     */
    public static void importFenrofenUser(Context context){
        SharedPreferences sp = context.getSharedPreferences("FENROFEN_USER", Context.MODE_PRIVATE);
        mmkvEncrypt.importFromSharedPreferences(sp);
        sp.edit().clear().apply();
    }
    /**
     * Returns the raw strings stored under flag plus each index up to the size entry, skipping
     * missing ones; it reads lists from setArrayString as written and returns the JSON text for
     * lists from setArray.
     */
    public static ArrayList<String> getArray(Context context, String flag){
        MMKV mmkv = MMKVUtil.mmkv;
        ArrayList<String> list = new ArrayList<String>();
        final int mySize = mmkv.getInt(flag+"size", 0);
        for (int i = 0; i< mySize;i++){
            if (mmkv.getString(flag+i, null)!=null){
                try {
                    list.add(mmkv.getString(flag+i, null));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return list;
    }

    public static void testImportSharedPreferences(Context context) {
        // demo code, show how to import data from SharedPreferences to MMKV
        String mmapID = "myData";

        // Opens an MMKV store whose ID matches the SharedPreferences name, so the imported data
        // keeps the same name.
        MMKV kv = MMKV.mmkvWithID(mmapID);
        // get the SharedPreferences you want to import
        SharedPreferences preferences = context.getSharedPreferences(mmapID, Context.MODE_PRIVATE);
        // Copies all entries across before the preferences are cleared on the next statement;
        // reversing the two would import nothing.
        kv.importFromSharedPreferences(preferences);
        // after this, clear previous data of the SharedPreferences
        preferences.edit().clear().commit();

        // Edits go through MMKV's SharedPreferences.Editor interface, putting one sample value of
        // each supported type into the "myData" store.
        SharedPreferences.Editor editor = kv.edit();
        editor.putBoolean("bool", true);
        editor.putInt("int", Integer.MIN_VALUE);
        editor.putLong("long", Long.MAX_VALUE);
        editor.putFloat("float", -3.14f);
        editor.putString("string", "hello, imported");
        HashSet<String> set = new HashSet<>();
        set.add("W");
        set.add("e");
        set.add("C");
        set.add("h");
        set.add("a");
        set.add("t");
        editor.putStringSet("string-set", set);
    }
}
