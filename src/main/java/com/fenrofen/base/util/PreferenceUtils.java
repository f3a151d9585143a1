/*
 * Persists app-wide settings, one-time guide flags and per-device or per-account values in a
 * single private SharedPreferences file named "sp_common", with a getter and setter pair for each
 * value. Callers get the shared instance through getInstance and call init once with a Context,
 * which opens the static preferences handle. After that, every public getter and setter reads from
 * or writes to that one handle. Setters write with apply, so a getter called later in the same
 * process sees the new value at once while the disk write finishes in the background. Per-item
 * values build their key by joining a fixed text to an id, and the current family id is stored
 * tagged with the signed-in user id so it is only handed back to that same user.
 */
package com.fenrofen.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenrofen.base.common.RxBus;
import com.fenrofen.sdk.FenrofenUser;

import java.util.HashMap;
import java.util.Map;

/**
 * Used as a shared singleton through getInstance, although the constructor is public; any extra
 * instance still works on the same static preferences handle, so values never diverge between
 * instances.
 */
public class PreferenceUtils {
    /**
     * Static, so it is shared by every instance of the class. It stays null until init is given a
     * non-null Context, and every accessor dereferences it, so calling any accessor before init
     * throws a NullPointerException.
     */
    private static SharedPreferences commonPreferences;
    /**
     * Created lazily by the first getInstance call and returned unchanged on every later call.
     */
    private static PreferenceUtils preferenceUtils = null;
    /**
     * Taken from RxBus.getInstance when an instance is constructed; only setDoorIsExist posts
     * through it.
     */
    private RxBus rxBus = RxBus.getInstance();
    public Map<String, Boolean> nscTipMap = new HashMap<>();

    /**
     * Instantiates a new Preference utils.
     */
    public PreferenceUtils() {
    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static PreferenceUtils getInstance() {
        // The first call creates the instance; every later call skips this branch and returns that
        // same object.
        if (preferenceUtils == null) {
            preferenceUtils = new PreferenceUtils();
        }
        return preferenceUtils;
    }

    /**
     * 初始化SharedPreferences
     *
     * @param context
     * @return
     */
    public PreferenceUtils init(Context context) {
        // Only the first call with a non-null Context opens the file. Later calls keep the
        // existing handle even if they pass a different Context, and a null Context leaves the
        // handle null. MODE_PRIVATE limits the file to this app.
        if (null == commonPreferences && null != context) {
            commonPreferences = context.getSharedPreferences("sp_common", Context.MODE_PRIVATE);
        }

        // Returns the shared singleton rather than this, so chaining after init always continues
        // on the shared instance.
        return PreferenceUtils.getInstance();
    }

    /**
     * 设置硬解码
     *
     * @param isHard 是否硬解码
     */
    public void setHardDecoding(boolean isHard) {
        // apply updates the in-memory copy right away and writes to disk asynchronously, so no
        // write failure is reported here.
        commonPreferences.edit().putBoolean("hard_decoding", isHard).apply();
    }

    /**
     * 是否硬件解码
     *
     * @param def 默认值
     * @return 是否硬件解码
     */
    public boolean getHardDecoding(boolean def) {
        // Returns def only when the key has never been written; once a value is stored, def is
        // ignored.
        return commonPreferences.getBoolean("hard_decoding", def);
    }

    /**
     * 设置记住密码
     *
     * @param rem 密码
     */
    public void setRememberPwd(boolean rem) {
        commonPreferences.edit().putBoolean("remember_password", rem).apply();
    }

    /**
     * 是否记住密码
     *
     * @param def 默认值
     * @return 密码
     */
    public boolean getRememberPwd(boolean def) {
        return commonPreferences.getBoolean("remember_password", def);
    }

    /**
     * 设置登录密码
     *
     * @param pwd 密码
     */
    public void setLoginPwd(String pwd) {
        // Stores the given text as is under "login_password"; a null pwd is passed straight to
        // putString.
        commonPreferences.edit().putString("login_password", pwd).apply();
    }


    /**
     * 登录密码
     *
     * @param def 默认值
     * @return 密码
     */
    public String getLoginPwd(String def) {
        // Returns def when nothing has been stored under "login_password".
        return commonPreferences.getString("login_password", def);
    }

    public void setDoorIsExist(boolean isExist) {
        // The flag is written before the event is posted. Because apply has already updated the
        // in-memory values, a subscriber that reacts by calling getDoorIsExist reads the new
        // value.
        commonPreferences.edit().putBoolean("door_exsit", isExist).apply();
        // Posts the text "EVENT_KEEP_CHANGE" on the shared bus so subscribers learn that the
        // stored door flag changed; no other setter here posts an event.
        rxBus.post("EVENT_KEEP_CHANGE");
    }

    public boolean getDoorIsExist() {
        // Reads the same "door_exsit" key the setter writes, and gives false until a value is
        // stored.
        return commonPreferences.getBoolean("door_exsit", false);
    }

    public void setIsFirstEnterWirelessChime(boolean isFirstEnter) {
        commonPreferences.edit().putBoolean("firstEnterCharm", isFirstEnter).apply();
    }

    public boolean getIsFirstEnterWirelessChime() {
        // Defaults to true, so the first visit reads true until a caller stores false.
        return commonPreferences.getBoolean("firstEnterCharm", true);
    }

    /**
     * 是否第一次预览
     *
     * @param first
     */
    public void setFirstPreview(boolean first) {
        commonPreferences.edit().putBoolean("first_preview", first).apply();
    }

    /**
     * 是否第一次预览
     */
    public boolean getFirstPreview() {
        // Defaults to true until setFirstPreview(false) is stored.
        return commonPreferences.getBoolean("first_preview", true);
    }

    /**
     * 设置开启画中画
     *
     * @param open
     */
    public void setOpenWindow(boolean open) {
        commonPreferences.edit().putBoolean("window_preview", open).apply();
    }

    /**
     * 是否开启画中画
     */
    public boolean getOpenWindow() {
        return commonPreferences.getBoolean("window_preview", false);
    }

    /**
     * 设置缩放
     *
     * @param scale
     */
    public void setScale(int scale) {
        commonPreferences.edit().putInt("window_scale", scale).apply();
    }

    /**
     * 缩放
     *
     * @return
     */
    public int getScale() {
        // Returns 0 when no scale has been saved.
        return commonPreferences.getInt("window_scale", 0);
    }

    /**
     * 添加预览次数
     */
    public void addPreviewCount() {
        // Read-then-write increment: with 4 stored, count becomes 5 through the pre-increment and
        // 5 is written back. With nothing stored, it starts from 0 and stores 1.
        int count = commonPreferences.getInt("preview_count", 0);
        commonPreferences.edit().putInt("preview_count", ++count).apply();
    }

    /**
     * 清空预览次数
     */
    public void clearPreviewCount() {
        // Writes 0 rather than removing the key, so getPreViewCount returns 0 in both cases.
        commonPreferences.edit().putInt("preview_count", 0).apply();
    }

    /**
     * 获取预览次数
     *
     * @return
     */
    public int getPreViewCount() {
        return commonPreferences.getInt("preview_count", 0);
    }

    /**
     * 是否有告警消息
     *
     * @param hasAlarmMethod
     */
    public void setHasAlarmMsg(boolean hasAlarmMethod) {
        commonPreferences.edit().putBoolean("has_alarm", hasAlarmMethod).apply();
    }

    /**
     * 获取告警消息
     *
     * @return
     */
    public boolean getHasAlarmMsg() {
        return commonPreferences.getBoolean("has_alarm", false);
    }

    /**
     * 设置预览画中画启动次数
     *
     * @param count
     */
    public void setScoreCount(int count) {
        // Overwrites the "score_window" counter that addScoreCount increments, so it can reset it
        // or seed it with any value.
        commonPreferences.edit().putInt("score_window", count).apply();
    }

    /**
     * 添加预览画中画启动次数
     */
    public void addScoreCount() {
        // Same read-then-increment pattern as addPreviewCount, on the "score_window" key: 0
        // becomes 1 on the first call.
        int count = commonPreferences.getInt("score_window", 0);
        commonPreferences.edit().putInt("score_window", ++count).apply();
    }

    /**
     * 获取预览画中画启动次数
     *
     * @return
     */
    public int getScoreCount() {
        return commonPreferences.getInt("score_window", 0);
    }


    /**
     * 保存是否同意隐私政策
     * *
     *
     * @param policy
     */
    public void setConsentPolicy(boolean policy) {
        commonPreferences.edit().putBoolean("agree_policy", policy).apply();
    }

    /**
     * 是否同意隐私政策
     *
     * @return
     */
    public boolean getConsentPolicy() {
        return commonPreferences.getBoolean("agree_policy", false);
    }

    /**
     * 设置弹窗开关
     *
     * @param swi
     */
    public void setPopMessageSwitch(boolean swi) {
        commonPreferences.edit().putBoolean("pop_msg", swi).apply();
    }

    /**
     * 获取弹窗开关
     */
    public boolean getPopMessageSwitch() {
        return commonPreferences.getBoolean("pop_msg", false);
    }

    public void setFirstAddDoor(boolean first) {
        commonPreferences.edit().putBoolean("door_first", first).apply();
    }

    public boolean getFirstAddDoor() {
        return commonPreferences.getBoolean("door_first", true);
    }

    public void setBellAcceptMsg(String id) {
        commonPreferences.edit().putString("msg_id", id).apply();
    }

    public String getBellAcceptMsg() {
        return commonPreferences.getString("msg_id", "");
    }

    /**
     * 声音门铃预览界面的浮动窗口
     *
     * @param on
     */
    public void setVoiceBellFloating(boolean on) {
        commonPreferences.edit().putBoolean("voice_bell_floating", on).apply();
    }

    /**
     * 获取声音门铃预览界面的浮动窗口
     */
    public boolean getVoiceBellFloating() {
        return commonPreferences.getBoolean("voice_bell_floating", false);
    }


    /**
     * 声音门铃重命名
     *
     * @param id
     * @param name
     */
    public void setVoiceRename(String id, String name) {
        // The id itself is the key, with no prefix, so it shares the key space of every other
        // entry in this file.
        commonPreferences.edit().putString(id, name).apply();
    }

    /**
     * 获取声音门铃重命名
     */
    public String getVoiceRename(String id) {
        // Returns "" when no name has been saved for this id.
        return commonPreferences.getString(id, "");
    }

    /**
     * 设置弹窗的开关
     *
     * @param is
     */
    public void setOpenNotification(boolean is) {
        commonPreferences.edit().putBoolean("open_notification", is).apply();
    }

    /**
     * 获取弹窗的开关
     */
    public boolean getOpenNotification() {
        return commonPreferences.getBoolean("open_notification", false);
    }

    /**
     * 设置oppo桌面横幅
     *
     * @param is
     */
    public void setOpenNotificationOppo(boolean is) {
        commonPreferences.edit().putBoolean("open_notification_oppo", is).apply();
    }

    /**
     * 获取oppo桌面横幅
     */
    public boolean getOpenNotificationOppo() {
        return commonPreferences.getBoolean("open_notification_oppo", false);
    }

    /**
     * 存儲埋点配置
     *
     * @param string
     */
    public void setBuriedPointConfig(String string) {
        commonPreferences.edit().putString("buried_point_config", string).apply();
    }

    /**
     * 获取埋点配置
     *
     * @return
     */
    public String getBuriedPointConfig() {
        return commonPreferences.getString("buried_point_config", "");
    }

    /**
     * 存储设置登录密码弹窗显示的最新时间
     *
     * @param time
     */
    public void setFirstShowSetupHint(String time) {
        commonPreferences.edit().putString("show_setup_hint", time).apply();
    }

    /**
     * 获取设置登录密码弹窗显示的最新时间
     *
     * @return
     */
    public String getFirstShowSetupHint() {
        return commonPreferences.getString("show_setup_hint", "");
    }

    /**
     * 是否开启12小时格式
     * 1:开启 0：关闭
     *
     * @param value
     */
    public void setOpen12HourFormat(int value) {
        // Stores the int as given; the documented values are 1 for on and 0 for off.
        commonPreferences.edit().putInt("open_12_hour_format", value).apply();
    }

    /**
     * 获取是否开启12小时格式
     *
     * @return
     */
    public int getOpen12HourFormat() {
        // The default of -1 lets callers tell "never set" apart from a stored 0 or 1.
        return commonPreferences.getInt("open_12_hour_format", -1);
    }

    /**
     * 设置呼叫提示音
     *
     * @param value
     */
    public void setOpenCallRing(boolean value) {
        commonPreferences.edit().putBoolean("open_call_ring", value).apply();
    }

    /**
     * 获取呼叫提示音开关状态
     *
     * @return
     */
    public boolean getOpenCallRing() {
        // Defaults to true, so the call ring counts as on until a caller stores false.
        return commonPreferences.getBoolean("open_call_ring", true);
    }

    public void setSwitchPromotion(boolean open) {
        commonPreferences.edit().putBoolean("sp_open_promotion", open).apply();
    }

    public boolean getSwitchPromotion() {
        return commonPreferences.getBoolean("sp_open_promotion", false);
    }

    /**
     * 是否添加设备为门铃
     *
     * @param have
     */
    public void setHaveBell(boolean have) {
        commonPreferences.edit().putBoolean("have_bell", have).apply();
    }

    /**
     * 获取是否添加设备为门铃
     */
    public boolean getHaveBell() {
        return commonPreferences.getBoolean("have_bell", false);
    }

    /**
     * 是否开启评分提示
     *
     * @param open
     */
    public void setOpenRate(boolean open) {
        commonPreferences.edit().putBoolean("open_rate", open).apply();
    }

    /**
     * 获取是否开启评分提示
     *
     * @return
     */
    public boolean getOpenRate() {
        return commonPreferences.getBoolean("open_rate", false);
    }

    /**
     * 是否已经开启多区域引导
     *
     * @param open
     */
    public void setOpenMultiViewGuide(boolean open){
        commonPreferences.edit().putBoolean("open_multi_view_guide", open).apply();
    }

    /**
     * 是否已经开启多区域引导
     *
     * @return
     */
    public boolean getOpenMultiViewGuide(){
      return commonPreferences.getBoolean("open_multi_view_guide", true);
    }

    /**
     * 存储是否弹框 针对不同的设备
     *
     * @param id
     * @param open
     */
    public void setShowAlarmDialog(String id, boolean open) {
        // One flag per id: for id "A1" the key becomes "ShowDialogA1".
        commonPreferences.edit().putBoolean("ShowDialog" + id, open).apply();
    }

    /**
     * 获取是否处于弹窗阶段
     *
     * @param id
     * @return
     */
    public boolean getShowAlarmDialog(String id) {
        // Gives false for any id that has never been stored.
        return commonPreferences.getBoolean("ShowDialog" + id, false);
    }

    /**
     * 记录试用弹框时间
     * @param id
     * @param time
     */
    public void setShowTrialDialog(String id, long time){
        // Stores the long exactly as passed under "ShowTrialDialog" plus the id; the getter
        // returns 0 when nothing was recorded.
        commonPreferences.edit().putLong("ShowTrialDialog"+id,time).apply();
    }

    /**
     * 获取试用弹框时间
     * @param id
     * @return
     */
    public long getShowTrialDialog(String id){
        return commonPreferences.getLong("ShowTrialDialog"+id, 0);
    }

    /**
     * 记录试用弹框次数
     * @param id
     * @param num
     */
    public void setTrialDialogNum(String id, int num){
        // Uses the prefix "ShowTrialDialogNum", so the count is stored separately from the time
        // kept under "ShowTrialDialog" for the same id.
        commonPreferences.edit().putInt("ShowTrialDialogNum"+id,num).apply();
    }

    /**
     * 获取试用弹框次数
     * @param id
     * @return
     */
    public int getTrialDialogNum(String id){
        return commonPreferences.getInt("ShowTrialDialogNum"+id, 0);
    }

    /**
     * 记录试用贴纸状态
     * @param id
     */
    public void setShowTrialView(String id, boolean is){
        // Per-id flag under "ShowTrialView" plus the id; it reads false until set.
        commonPreferences.edit().putBoolean("ShowTrialView"+id,is).apply();
    }

    /**
     * 获取试用贴纸状态
     * @param id
     * @return
     */
    public boolean getShowTrialView(String id){
        return commonPreferences.getBoolean("ShowTrialView"+id, false);
    }



    /**
     * 布防设备存储上次弹框的时间 针对不同的设备
     *
     * @param id
     * @param time
     */
    public void setShowAlarmDialogTime(String id, long time) {
        // The key is "ShowTime" plus the id; getShowAlarmDialogTime returns 0 for an id with no
        // stored time.
        commonPreferences.edit().putLong("ShowTime" + id, time).apply();
    }

    /**
     * 布防设备获取上次弹框的时间 针对不同的设备
     *
     * @param id
     */
    public long getShowAlarmDialogTime(String id) {
        return commonPreferences.getLong("ShowTime" + id, 0);
    }

    /**
     * 存储公告栏显示过的次数
     *
     * @param number
     * @param open
     */
    public void setShowAnnouncementDialog(int number, boolean open) {
        // The int is turned into text by string concatenation: number 3 gives the key
        // "Announcement3", so each number has its own flag.
        commonPreferences.edit().putBoolean("Announcement" + number, open).apply();
    }

    /**
     * 获取是否弹框了公告栏
     *
     * @param number
     * @return
     */
    public boolean getShowAnnouncementDialog(int number) {
        return commonPreferences.getBoolean("Announcement" + number, false);
    }

    /**
     * 存储当前设备是否为简单样式
     *
     * @param id
     * @param is
     */
    public void setIsSimpleList(String id, boolean is) {
        // Unlike the prefixed keys above, the id comes first: id "A1" gives "A1is_simple_list".
        commonPreferences.edit().putBoolean(id + "is_simple_list", is).apply();
    }

    /**
     * 获取当前设备是否为简单样式
     *
     * @param id
     * @return
     */
    public boolean getIsSimpleList(String id) {
        // Gives false until a value is stored for this id.
        return commonPreferences.getBoolean(id + "is_simple_list", false);
    }

    /**
     * 是否展示预览界面引导
     *
     * @param open
     */
    public void setOpenPreviewGuide(boolean open) {
        commonPreferences.edit().putBoolean("open_preview_guide", open).apply();
    }

    /**
     * 获取是否展示预览界面引导
     *
     * @return
     */
    public boolean getOpenPreviewGuide() {
        return commonPreferences.getBoolean("open_preview_guide", false);
    }

    /**
     * 是否展示预览左右滑动引导
     *
     * @param open
     */
    public void setOpenPreviewGuideSliding(boolean open) {
        commonPreferences.edit().putBoolean("open_preview_guide_sliding", open).apply();
    }

    /**
     * 获取是否展示预览左右滑动引导
     *
     * @return
     */
    public boolean getOpenPreviewGuideSliding() {
        return commonPreferences.getBoolean("open_preview_guide_sliding", false);
    }

    /**
     * 设备隐私设置的状态
     *
     * @param id
     * @param status
     */
    public void setPrivacyStatus(String id, int status) {
        // The key is "privacy" plus the id; getPrivacyStatus returns 0 when nothing is stored.
        commonPreferences.edit().putInt("privacy" + id, status).apply();
    }

    /**
     * 获取设备隐私设置的状态
     *
     * @param id
     * @return
     */
    public int getPrivacyStatus(String id) {
        return commonPreferences.getInt("privacy" + id, 0);
    }

    /**
     * 设置当前选中的家庭id 格式：userId_familyId
     *
     * @param familyId
     */
    public void setCurrentFamilyId(String familyId) {
        // Stores the user id and family id joined by an underscore. With user 42 and family "7",
        // the stored text is "42_7". With no user info, getUserId gives "" and the stored text is
        // "_7".
        commonPreferences.edit().putString("current_family_id", getUserId() + "_" + familyId).apply();
    }

    private String getUserId() {
        // Returns "" when there is no user info; otherwise it returns the decimal text of
        // getUserID, for example "42".
        return FenrofenUser.getInstance().getUserInfo() != null ? String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()) : "";
    }

    /**
     * 获取当前选中的家庭id
     *
     * @return
     */
    public String getCurrentFamilyId() {
        // The stored family id is only returned to the user whose id it was saved with.
        String userId = getUserId();
        String familyInfo = commonPreferences.getString("current_family_id", "");
        // Both checks are needed. An empty userId would turn the prefix into just "_". The prefix
        // test also rejects "420_7" when the current user is 42, because "420_7" does not start
        // with "42_".
        if (!userId.isEmpty() && familyInfo.startsWith(userId + "_")) {
            // String.split takes a regex and drops trailing empty parts. For example, "42_7" gives
            // ["42","7"], "42_a_b" gives three parts, and "42_" gives only ["42"].
            String[] split = familyInfo.split("_");
            // Only an exact two-part split is accepted. A family id containing "_", or an empty
            // family id, therefore falls through to the empty result.
            if (split.length == 2) {
                return split[1];
            }
        }

        // Returned for no signed-in user, a different user's entry, nothing stored, or any split
        // that is not exactly two parts.
        return "";
    }

    /**
     * 存储排序列表
     *
     * @param familyId
     * @param sortList
     */
    public void setRoomListOrder(String familyId, String sortList) {
        // The key is familyId itself with no prefix, which is the same key setDeviceTypeOrder and
        // getDeviceTypeOrder use.
        commonPreferences.edit().putString(familyId, sortList).apply();
    }

    /**
     * 获取排序列表
     *
     * @param familyId
     * @return
     */
    public String getRoomListOrder(String familyId) {
        // Returns "" when nothing is stored under this familyId.
        return commonPreferences.getString(familyId, "");
    }

    /**
     * 设备分类排序
     *
     * @param familyId
     * @param sortList
     */
    public void setDeviceTypeOrder(String familyId, String sortList) {
        // The key is familyId itself with no prefix, the same key used by setRoomListOrder.
        commonPreferences.edit().putString(familyId, sortList).apply();
    }

    /**
     * 获取设备分类排序
     *
     * @param familyId
     * @return
     */
    public String getDeviceTypeOrder(String familyId) {
        return commonPreferences.getString(familyId, "");
    }

    /**
     * 存储手动添加房间Id
     *
     * @param sortList
     */
    public void setAddRoomList(String sortList) {
        // Stores the caller's text under the fixed key "addRoomList", which is not tied to any
        // family or user.
        commonPreferences.edit().putString("addRoomList", sortList).apply();
    }

    /**
     * 获取手动添加房间Id
     *
     * @return
     */
    public String getAddRoomList() {
        // The default is the text "[]" rather than "", unlike the other string getters in this
        // class.
        return commonPreferences.getString("addRoomList", "[]");
    }

    /**
     * 保存手动场景排序列表
     *
     * @param string
     */
    public void saveManualSceneSortList(String string) {
        // Stores the text under a fixed key, so there is one manual scene order for the whole app.
        commonPreferences.edit().putString("manual_scene_sort_list", string).apply();
    }

    /**
     * 获取手动场景排序列表
     *
     * @return
     */
    public String getManualSceneSortList() {
        return commonPreferences.getString("manual_scene_sort_list", "");
    }

    /**
     * 保存自动场景排序列表
     *
     * @param string
     */
    public void saveAutoSceneSortList(String string) {
        // Separate fixed key from the manual list, so the two orders never overwrite each other.
        commonPreferences.edit().putString("auto_scene_sort_list", string).apply();
    }

    /**
     * 获取自动场景排序列表
     *
     * @return
     */
    public String getAutoSceneSortList() {
        return commonPreferences.getString("auto_scene_sort_list", "");
    }

    /**
     * 存储指纹解锁的开关
     *
     * @param is
     */
    public void setFingerprintLock(boolean is) {
        // Defaults to off: getFingerprintLock returns false until true is stored.
        commonPreferences.edit().putBoolean("open_fingerprint_lock", is).apply();
    }

    /**
     * 获取指纹解锁的开关
     *
     * @return 是否开启指纹解锁
     */
    public boolean getFingerprintLock() {
        return commonPreferences.getBoolean("open_fingerprint_lock", false);
    }

    /**
     * 主页搜索展示
     *
     * @param show 是否展示
     */
    public void setShowHomeSearch(boolean show) {
        commonPreferences.edit().putBoolean("show_home_search", show).apply();
    }

    /**
     * 主页搜索展示
     *
     * @return 是否展示
     */
    public boolean getShowHomeSearch() {
        return commonPreferences.getBoolean("show_home_search", false);
    }

    /**
     * 展示 设备列表 拖动引导
     *
     * @param show 是否展示
     */
    public void setShowHomeGuide(boolean show) {
        commonPreferences.edit().putBoolean("show_home_guide", show).apply();
    }

    /**
     * 获取 展示 设备列表 拖动引导
     *
     * @return
     */
    public boolean getShowHomeGuide() {
        return commonPreferences.getBoolean("show_home_guide", false);
    }

    /**
     * 展示 我的列表 拖动引导
     *
     * @param show 是否展示
     */
    public void setShowMineGuide(boolean show) {
        commonPreferences.edit().putBoolean("show_mine_guide", show).apply();
    }


    /**
     * 获取 展示 我的列表 拖动引导
     *
     * @return
     */
    public boolean getShowMineGuide() {
        return commonPreferences.getBoolean("show_mine_guide", false);
    }


    /**
     * 获取 banner卡片展示
     *
     * @return
     */
    public boolean getShowCardGuide() {
        return commonPreferences.getBoolean("show_card_guide", false);
    }

    //存储banner卡片展示
    public void setShowCardGuide(boolean isShow) {
        commonPreferences.edit().putBoolean("show_card_guide", isShow).apply();
    }

    /**
     * 获取 升级AI弹框是否展示
     *
     * @return
     */
    public boolean getUpgradeAiDialog() {
        return commonPreferences.getBoolean("show_upgrade_ai_dialog", false);
    }

    /**
     * 升级AI弹框展示
     *
     * @param isShow
     */
    public void setUpgradeAiDialog(boolean isShow) {
        commonPreferences.edit().putBoolean("show_upgrade_ai_dialog", isShow).apply();
    }


    /**
     * 展示 消息中心 拖动引导
     *
     * @param show 是否展示
     */
    public void setShowMsgGuide(boolean show) {
        commonPreferences.edit().putBoolean("show_msg_guide", show).apply();
    }

    /**
     * 展示 消息中心 拖动引导
     *
     * @return
     */
    public boolean getShowMsgGuide() {
        return commonPreferences.getBoolean("show_msg_guide", false);
    }

    /**
     * 云录制时间轴 拖动引导
     *
     * @param show 是否展示
     */
    public void setShowCloudTimeGuide(boolean show) {
        commonPreferences.edit().putBoolean("show_cloud_time_guide", show).apply();
    }

    /**
     * 云录制时间轴 拖动引导
     *
     * @return
     */
    public boolean getShowCloudTimeGuide() {
        return commonPreferences.getBoolean("show_cloud_time_guide", false);
    }

    /**
     * 首次进入app的引导
     *
     * @param is
     */
    public void setFirstEnterGuide(boolean is) {
        commonPreferences.edit().putBoolean("first_enter_guide", is).apply();
    }

    /**
     * 首次进入app的引导
     *
     * @return
     */
    public boolean getFirstEnterGuide() {
        return commonPreferences.getBoolean("first_enter_guide", true);
    }

    /**
     * 存储nvr通道名称
     *
     * @param key
     * @param name
     */
    public void setNvrChannelName(String key, String name) {
        // The caller supplies the whole key with no prefix added, so the key alone must keep each
        // channel name apart from every other entry.
        commonPreferences.edit().putString(key, name).apply();
    }

    /**
     * 获取nvr通道名称
     *
     * @param key
     * @return
     */
    public String getNvrChannelName(String key) {
        // Returns "" when no name is stored under this key.
        return commonPreferences.getString(key, "");
    }

    /**
     * nvr最大通道数
     * @param key
     * @param value
     */
    public void setNvrMaxChannelNum(String key, int value) {
        // Like setNvrChannelName, the key is used exactly as passed; the getter returns 0 when it
        // is absent.
        commonPreferences.edit().putInt(key, value).apply();
    }

    public int getNvrMaxChannelNum(String key) {
        return commonPreferences.getInt(key, 0);
    }

    /**
     * 设置nvr设备的默认数据获取通道
     * @param deviceId
     * @param channel
     */
    public void setNvrDefaultChannel(String deviceId, String channel) {
        // The key is "DefaultChannel-" plus the device id, for example "DefaultChannel-D9".
        commonPreferences.edit().putString("DefaultChannel-" + deviceId, channel).apply();
    }

    /**
     * 获取nvr设备的默认数据获取通道
     * @param deviceId
     * @return
     */
    public String getNvrDefaultChannel(String deviceId) {
        // A device with no stored channel reads "1".
        return commonPreferences.getString("DefaultChannel-" + deviceId, "1");
    }

    /**
     * 存储nvr的展开状态
     * @param key
     * @param value
     */
    public void setNvrExpand(String key, boolean value) {
        // The key is "Nvr-Expand-" plus the caller's key.
        commonPreferences.edit().putBoolean("Nvr-Expand-" + key, value).apply();
    }

    /**
     * 获取nvr的展开状态
     * @param key
     * @return
     */
    public boolean getNvrExpand(String key) {
       // Defaults to true, so an NVR shows as expanded until false is stored.
       return commonPreferences.getBoolean("Nvr-Expand-" + key, true);
    }

    // 展示可视系指纹锁的屏幕锁 指纹锁的弹框
    public void setShowDoorBellLockScreenGuide(boolean isShow){
        commonPreferences.edit().putBoolean("show_doorbell_screen_lock_guide", isShow).apply();
    }

    public boolean getShowDoorBellLockScreenGuide(){
        // Defaults to true, so the guide counts as pending until false is stored.
        return commonPreferences.getBoolean("show_doorbell_screen_lock_guide", true);
    }

    /**
     * 云录制PPPP 免费试用弹框 标准版 false  免费版 true
     *
     * @param id
     * @param isShow
     */
    public void setCloudFreeShow(String id, boolean isShow) {
        // The id comes first, for example "D9sp_show_cloud_free_dialog"; each cloud flag below
        // follows the same id-plus-suffix pattern and reads false when unset.
        commonPreferences.edit().putBoolean(id + "sp_show_cloud_free_dialog", isShow).apply();
    }

    public boolean getCloudFreeShow(String id) {
        return commonPreferences.getBoolean(id + "sp_show_cloud_free_dialog", false);
    }

    /**
     * 云录制PPPP 广告卡片 标准版 false  免费版 true
     *
     * @param id
     * @param isShow
     */
    public void setCloudAdCardShow(String id, boolean isShow) {
        commonPreferences.edit().putBoolean(id + "sp_show_cloud_ad_card", isShow).apply();
    }

    public boolean getCloudAdCardShow(String id) {
        return commonPreferences.getBoolean(id + "sp_show_cloud_ad_card", false);
    }

    /**
     * 云录制PPPP 促销弹框 非促销对象 false  促销对象 true
     *
     * @param id
     * @param isShow
     */
    public void setCloudPromotionShow(String id, boolean isShow) {
        commonPreferences.edit().putBoolean(id + "sp_show_cloud_promotion_dialog", isShow).apply();
    }

    public boolean getCloudPromotionShow(String id) {
        return commonPreferences.getBoolean(id + "sp_show_cloud_promotion_dialog", false);
    }

    /**
     * 云录制PPPP 免费试用弹框 是否展示过
     *
     * @param id
     * @param show
     */
    public void setCloudFreeShowed(String id, boolean show) {
        // Kept under a separate "_showed" key, so whether the dialog is offered and whether it was
        // already shown are stored independently for each id.
        commonPreferences.edit().putBoolean(id + "sp_cloud_free_dialog_showed", show).apply();
    }

    public boolean getCloudFreeShowed(String id) {
        return commonPreferences.getBoolean(id + "sp_cloud_free_dialog_showed", false);
    }

    /**
     * 云录制PPPP 广告卡片 是否展示过
     *
     * @param id
     * @param show
     */
    public void setCloudAdCardShowed(String id, boolean show) {
        commonPreferences.edit().putBoolean(id + "sp_cloud_ad_card_showed", show).apply();
    }

    public boolean getCloudAdCardShowed(String id) {
        return commonPreferences.getBoolean(id + "sp_cloud_ad_card_showed", false);
    }

    /**
     * 云录制PPPP 促销弹框 是否展示过
     *
     * @param id
     * @param show
     */
    public void setCloudPromotionShowed(String id, boolean show) {
        commonPreferences.edit().putBoolean(id + "sp_cloud_promotion_dialog_showed", show).apply();
    }

    public boolean getCloudPromotionShowed(String id) {
        return commonPreferences.getBoolean(id + "sp_cloud_promotion_dialog_showed", false);
    }

    /**
     * 云录制PPPP 促销卡片 标准版 false  促销 true
     *
     * @param id
     * @param isShow
     */
    public void setCloudPromotionCardShow(String id, boolean isShow) {
        commonPreferences.edit().putBoolean(id + "sp_show_cloud_promotion_card", isShow).apply();
    }

    public boolean getCloudPromotionCardShow(String id) {
        return commonPreferences.getBoolean(id + "sp_show_cloud_promotion_card", false);
    }

    //贮存优惠卡片 是否展示过
    public void setCloudPromotionCardShowed(String id, boolean show) {
        // The upper-case suffix is a different key from the lower-case "sp_" keys, because
        // SharedPreferences keys are case-sensitive.
        commonPreferences.edit().putBoolean(id + "SP_CLOUD_PROMOTION_CARD_SHOWED", show).apply();
    }

    public boolean getCloudPromotionCardShowed(String id) {
        return commonPreferences.getBoolean(id + "SP_CLOUD_PROMOTION_CARD_SHOWED", false);
    }

    // 贮存优惠信息 当前下发的优惠信息 默认是新的
    public void setDiscountsInfo(String id, String baseId) {
        // Stores the caller's text under the id plus "Cloud_Discounts_info"; the getter returns ""
        // when absent.
        commonPreferences.edit().putString(id + "Cloud_Discounts_info", baseId).apply();
    }

    public String getDiscountsInfo(String id) {
        return commonPreferences.getString(id + "Cloud_Discounts_info", "");
    }


    // 优惠弹框 (新家庭) 的 是否展示过
    public void setShowDiscountsDialog(String id, boolean show) {
        // The key is the id plus the short suffix "dialog".
        commonPreferences.edit().putBoolean(id + "dialog", show).apply();
    }

    public boolean getShowDiscountsDialog(String id) {
        // Defaults to true until a caller stores false for this id.
        return commonPreferences.getBoolean(id + "dialog", true);
    }

    // 优惠弹框 (老家庭) 的 是否展示过
    public void setShowDiscountsBanner(String id, boolean show) {
        // The key is the id plus "banner"; the getter below also defaults to true.
        commonPreferences.edit().putBoolean(id + "banner", show).apply();
    }

    public boolean getShowDiscountsBanner(String id) {
        return commonPreferences.getBoolean(id + "banner", true);
    }

    // 是否显示 预览界面左右滑动提示
    public void setPreviewSlide(String id, boolean show) {
        commonPreferences.edit().putBoolean(id + "preview_slide_tips", show).apply();
    }

    public boolean getPreviewSlide(String id) {
        // Defaults to false for an id with no stored value.
        return commonPreferences.getBoolean(id + "preview_slide_tips", false);
    }

    // 存储设置登录密码弹窗是否显示
    public void setFirstShowSetupHint2(boolean show) {
        // Boolean key "first_show_setup_hint", kept apart from the string time stored by
        // setFirstShowSetupHint under "show_setup_hint".
        commonPreferences.edit().putBoolean("first_show_setup_hint", show).apply();
    }

    /**
     * 获取设置登录密码弹窗是否显示
     *
     * @return
     */
    public boolean getFirstShowSetupHint2() {
        // Defaults to true until false is stored.
        return commonPreferences.getBoolean("first_show_setup_hint", true);
    }


    // 设置温度单位
    public void setTemperatureType(boolean show) {
        // A single app-wide boolean that defaults to false.
        commonPreferences.edit().putBoolean("temp_type", show).apply();
    }

    //获取温度类型
    public boolean getTemperatureType() {
        return commonPreferences.getBoolean("temp_type", false);
    }

    // 设置 联动 以及 是否焦点追踪
    //false 是关闭  true 是打开
    public void putCameraLinkage(boolean linkage) {
        // One key holds both meanings named in the comment above; the getter defaults to false,
        // meaning off.
        commonPreferences.edit().putBoolean("camera_linkage", linkage).apply();
    }

    //获取焦点追踪
    public boolean getCameraLinkage() {
        return commonPreferences.getBoolean("camera_linkage", false);
    }

    //服务绑定信息
    public String getServiceBindInfo(long account) {
        // The long account is concatenated in decimal: account 1001 gives "1001service_bind_info".
        // The getter returns "" when nothing is stored.
        return commonPreferences.getString(account + "service_bind_info", "");
    }

    public void setServiceBindInfo(long account, String info) {
        commonPreferences.edit().putString(account + "service_bind_info", info).apply();
    }

    // 存储需要绑定客服的时间
    public long getBindToServiceTime(long account) {
        // Returns 0 when no time has been stored for this account.
        return commonPreferences.getLong(account + "need_bind_to_service", 0);
    }

    public void setBindToServiceTime(long account, long time) {
        commonPreferences.edit().putLong(account + "need_bind_to_service", time).apply();
    }

    // 获取 客服绑定 需要展示的弹框
    public boolean getBindToServiceDialog(long account) {
        // Defaults to true, so the dialog counts as pending for any account with no stored value.
        return commonPreferences.getBoolean(account + "bind_to_service_dialog", true);
    }

    // 存储 客服绑定 需要展示的弹框
    public void setBindToServiceDialog(long account, boolean isOpen) {
        commonPreferences.edit().putBoolean(account + "bind_to_service_dialog", isOpen).apply();
    }

    // 获取 客服绑定 需要展示的tips弹框
    public boolean getBindToServiceTips(long account) {
        // Separate key from the dialog flag, and it also defaults to true.
        return commonPreferences.getBoolean(account + "bind_to_service_tips", true);
    }

    // 存储 客服绑定 需要展示的tips弹框
    public void setBindToServiceTips(long account, boolean isOpen) {
        commonPreferences.edit().putBoolean(account + "bind_to_service_tips", isOpen).apply();
    }

    // 展示绑定激光开关引导提示
    public void setLaserSwitchGuide(boolean show) {
        // A single app-wide flag that defaults to false.
        commonPreferences.edit().putBoolean("show_laser_switch_guide", show).apply();
    }

    // 获取 展示绑定激光开关引导提示
    public boolean getLaserSwitchGuide() {
        return commonPreferences.getBoolean("show_laser_switch_guide", false);
    }

    // 展示绑定逗猫棒开关引导提示
    public void setTeaseModeGuide(boolean show) {
        commonPreferences.edit().putBoolean("show_tease_mode_guide", show).apply();
    }

    // 获取 展示逗猫棒开关引导提示
    public boolean getTeaseModeGuide() {
        return commonPreferences.getBoolean("show_tease_mode_guide", false);
    }

    // 缓存非核心 数据的 缓存时间
    public long getNonCoreInfoCache(long account) {
        // Returns 0 when this account has no cache time stored.
        return commonPreferences.getLong(account + "non_core_cache", 0);
    }

    public void setNonCoreInfoCache(long account, long time) {
        commonPreferences.edit().putLong(account + "non_core_cache", time).apply();
    }

    // 缓存非核心数据
    public String getNonCoreInfoData(long account) {
        // Returns "" when this account has no cached data; the time and the data are kept under
        // separate keys.
        return commonPreferences.getString(account + "non_core_info", "");
    }

    public void setNonCoreInfoData(long account, String data) {
        commonPreferences.edit().putString(account + "non_core_info", data).apply();
    }

    // 缓存非核心数据隐藏
    public long getNonCoreInfoHide(String id) {
        // Keyed by a String id rather than the long account; returns 0 when absent.
        return commonPreferences.getLong(id + "non_core_hide", 0);
    }

    public void setNonCoreInfoHide(String id, long hide) {
        commonPreferences.edit().putLong(id + "non_core_hide", hide).apply();
    }

    // 是否弹出数据流量 引导弹框
    public boolean getShowDataGuideDialog(String id) {
        // The key is the id plus "data_guide_dialog"; it reads false until set.
        return commonPreferences.getBoolean(id + "data_guide_dialog", false);
    }

    public void setShowDataGuideDialog(String id, boolean isShow) {
        commonPreferences.edit().putBoolean(id + "data_guide_dialog", isShow).apply();
    }


    // 是否 展示了 数据流量 免费流量卡片
    public boolean getHasShowDataFree(long id) {
        // Takes a long id, so 1001 gives "1001has_show_data_free".
        return commonPreferences.getBoolean(id + "has_show_data_free", false);
    }

    public void setHasShowDataFree(long id, boolean isShow) {
        commonPreferences.edit().putBoolean(id + "has_show_data_free", isShow).apply();
    }


    // 是否 展示问卷调查
    public boolean getShowQuestionnaire(String id) {
        // Defaults to true until false is stored for this id.
        return commonPreferences.getBoolean(id + "show_questionnaire", true);
    }

    public void setShowQuestionnaire(String id, boolean isShow) {
        commonPreferences.edit().putBoolean(id + "show_questionnaire", isShow).apply();
    }

    // 是否 展示问卷调查 弹框
    public boolean getShowQuestionnaireDialog(String id) {
        // Separate from the questionnaire flag above; it also defaults to true.
        return commonPreferences.getBoolean(id + "show_questionnaire_dialog", true);
    }

    // 展示问卷调查 弹框 存储
    public void setShowQuestionnaireDialog(String id, boolean isShow) {
        commonPreferences.edit().putBoolean(id + "show_questionnaire_dialog", isShow).apply();
    }

    //  是否弹出体验卡反馈
    public boolean getShowFeedbackTrial(String id) {
        // Defaults to true until false is stored for this id.
        return commonPreferences.getBoolean(id + "show_feedback_trial", true);
    }

    //  有无展示体验卡反馈
    public void setShowFeedbackTrial(String id, boolean isShow) {
        commonPreferences.edit().putBoolean(id + "show_feedback_trial", isShow).apply();
    }

    //获取是否展示Baby引导页
    public boolean getShowBabyGuide(String deviceId) {
        // Defaults to true, so the guide counts as pending for a device id with no stored value.
        return commonPreferences.getBoolean(deviceId + "show_baby_guide", true);
    }

    public void setShowBabyGuide(String id, boolean isShow) {
        commonPreferences.edit().putBoolean(id + "show_baby_guide", isShow).apply();
    }

    //获取是否展示非标卡片 存储展示的次数
    public int getNscTipTimes(String id) {
        // Returns 0 for an id whose tip has never been counted; the setter overwrites rather than
        // increments.
        return commonPreferences.getInt(id + "NonStandardCardTip", 0);
    }

    public void setNscTipTimes(String id, int times) {
        commonPreferences.edit().putInt(id + "NonStandardCardTip", times).apply();
    }

    //第一次进入极简模式 教程弹窗
    public void setMinimalistModeGuide(boolean isShow) {
        commonPreferences.edit().putBoolean("show_minimalist_mode_guide", isShow).apply();
    }

    public boolean getMinimalistModeGuide() {
        // Defaults to false until a caller stores true.
        return commonPreferences.getBoolean("show_minimalist_mode_guide", false);
    }

    //第一次进入极简模式回放 教程弹窗
    public void setMinimalistModePlaybackGuide(boolean isShow) {
        commonPreferences.edit().putBoolean("show_minimalist_mode_playback_guide", isShow).apply();
    }

    public boolean getMinimalistModePlaybackGuide() {
        // Own key, separate from the plain minimalist guide flag; it defaults to false.
        return commonPreferences.getBoolean("show_minimalist_mode_playback_guide", false);
    }

    //极简模式退出引导
    public void setMinimalistModeExitGuide(boolean isShow) {
        commonPreferences.edit().putBoolean("show_minimalist_mode_exit_guide", isShow).apply();
    }

    public boolean getMinimalistModeExitGuide() {
        // Defaults to false until a caller stores true.
        return commonPreferences.getBoolean("show_minimalist_mode_exit_guide", false);
    }
}
