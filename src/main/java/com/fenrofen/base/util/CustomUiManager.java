/*
 * Central switchboard for per-build layouts, icons, status-bar styling and feature flags.
 * init(Context) must run first: it reads the integer UI_TYPE manifest meta-data into a static
 * field, and every UI-type predicate compares against that field, so earlier calls see UI_DEFAULT.
 * Other answers come from the cloud config held by ConfigUtils, from the signed-in user's info
 * (its country code drives the store, explore and About Us choices), or from optional app
 * resources looked up by name with fixed fallbacks. The CommonFunction.SOURCEAPP code overrides
 * several of the resource-driven choices.
 */
package com.fenrofen.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrofen.base.R;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.push.FenrofenPushManager;
import com.fenrofen.base.route_name.route_interface.LoginActivityContextInterface;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.mqtt.MqttMangerUtils;
import com.fenrofen.sdk.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 控制默认版本或其它样式的UI
 *
 * UI 是通过Manifest.xml 中 meta-data UI_TYPE 的值来配置 <p/>
 */
public class CustomUiManager {

    /**
     * Marks an instruction title or description as the name of a string resource rather than
     * literal text; getStringRes strips it before the lookup.
     */
    public static final String STRING_RES_PREFIX = "res_";
    /**
     * UI type codes matched against the manifest value. An unlisted code fails every equality
     * test, so isDefaultUI returns false for it, while negative tests such as isShowMenuText
     * return true.
     */
    public final static int UI_DEFAULT = 1;
    public final static int UI_2 = 2;
    public final static int UI_3 = 3;
    public final static int UI_4 = 4;
    public final static int UI_5 = 5;
    public final static int UI_6 = 6;
    public final static int UI_7 = 7;
    public final static int UI_8 = 8;
    public final static int UI_9 = 9;
    public final static int UI_10 = 10;
    public final static int UI_11 = 11;
    public final static int UI_12 = 12;
    public final static int UI_13 = 13;
    public final static int UI_14 = 14;
    public final static int UI_15 = 15;
    public final static int UI_16 = 16;
    public final static int UI_17 = 17;
    public final static int UI_18 = 18;
    public final static int UI_19 = 19;
    public final static int UI_20 = 20;
    /**
     * Brand codes outside the numbered range; isArenti, isLaxihub and isFenrofen test exactly
     * these values.
     */
    public final static int UI_ARENTI = 999;
    public final static int UI_LAXIHUB = 9991;
    public final static int UI_FENROFEN = 998;

    /**
     * Lazily filled cache for getOemSupportDevices; null means not loaded yet. Nothing in this
     * class resets it, so clearConfig does not refresh it.
     */
    private static HashSet<String> oemSupportDevices;

    /**
     * Active UI type for the whole process. It stays UI_DEFAULT until init runs, so predicates
     * called earlier answer as the default UI.
     */
    private static int sUiType = UI_DEFAULT;
    /**
     * Re-reads the manifest on every call and overwrites the cached type.
     */
    public static void init(Context context) {
        sUiType = getUITypeFromManifest(context);
    }

    private static int getUITypeFromManifest(Context context) {
        // Kept when the package lookup fails, the manifest has no meta-data bundle, or UI_TYPE is
        // missing.
        int uitype = UI_DEFAULT;

        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // Bundle.getInt gives -1 both when the key is absent and when the value is not stored
            // as an integer, such as text.
            int metaUiType = appInfo.metaData != null ? appInfo.metaData.getInt("UI_TYPE", -1) : -1;
            // Any value of 0 or more is taken unchecked, so 0 or an unlisted code becomes the UI
            // type; only negative values are ignored.
            if (metaUiType > -1) {
                uitype = metaUiType;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return uitype;
    }

    /**
     * Every UI-type predicate in this class reads the type through this getter.
     */
    public static int getUIType() {
        return sUiType;
    }

    public static boolean isDefaultUI() {
        return getUIType() == UI_DEFAULT;
    }

    public static boolean isArenti() {
        return getUIType()==UI_ARENTI ;
    }

    /**
     * Always gives the same answer as isArenti, since it only delegates.
     */
    public static boolean isArentiOldAdd() {
        return isArenti();
    }

    public static boolean isLaxihub() {
        return getUIType() == UI_LAXIHUB;
    }

    public static boolean isFenrofen() {
        return getUIType() == UI_FENROFEN;
    }

    /**
     * 添加消息消息的界面
     * @param fragment
     * @param inflater
     * @return
     */
    public static View setMsgDeviceView(Fragment fragment, LayoutInflater inflater) {
        // Inflated with a null root, so the caller attaches the returned view; the fragment
        // argument is not read.
        return inflater.inflate(R.layout.fragment_alarm_message_list_new, null);
    }

    /**
     * 设置页面
     * @param activity
     */
    public static void setMineSettingView(Activity activity) {
        activity.setContentView(R.layout.activity_my_setting_2);
    }

    /**
     * 设置activity status bar
     * @param activity
     * @param toolbar
     */
    public static void initStatusBar(Activity activity, View toolbar) {
        // Resolves the activity-type checker through ARouter at this path. The exclusion tests
        // below depend on it, so the route must be registered before status bars are styled.
        LoginActivityContextInterface activityContextInterface = (LoginActivityContextInterface) ARouter.getInstance().build("/app/login/activityis").navigation();
        if (!isSupportSetToolBarAndStatusBar()) {
            return;
        }
        // Screens matched here keep whatever status bar they set themselves. The list differs from
        // the one in initToolBar, so a screen can be skipped by one method and styled by the
        // other.
        if (activityContextInterface.isMultiVideoActivity(activity) || activityContextInterface.isImagePagerActivity(activity) || activityContextInterface.isScreenPreviewActivity(activity)||
                activityContextInterface.isCloudIntroduceActivity(activity)||  activityContextInterface.isBuyPackageInfoActivity(activity)||activityContextInterface.isBuyGooglePackageInfoActivity(activity)
                || activityContextInterface.isSelectPackageServiceActivity(activity) || activityContextInterface.isScanQRCodeActivity(activity)|| activityContextInterface
                .needModifyStatusBar(activity)|| activityContextInterface.isHuntPlayBackActivity(activity)||activityContextInterface.isCloudPlanActivity(activity)
                ||activityContextInterface.isBellCallActivity(activity)) {
            return;
        }

        // Limited to API 23 and above; on older releases the status bar is left as the system
        // draws it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.initStatusBar(activity, toolbar, R.color.bg_color_main, false);
        }
    }

    /**
     * Unlike initStatusBar, applies a white background with no activity exclusions and no support
     * check.
     */
    public static void initStatusBarWhite(Activity activity, View toolbar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.initStatusBar(activity, toolbar, R.color.white, false);
        }
    }

    /**
     * Overload for a caller-chosen color resource. It keeps the support check and the API 23
     * limit, but skips the activity exclusions.
     */
    public static void initStatusBar(Activity activity, View toolbar, int backgroundColor) {
        if (!isSupportSetToolBarAndStatusBar()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            StatusBarUtils.initStatusBar(activity, toolbar, backgroundColor, false);
        }
    }
    /**
     * isGray true sets a white status bar and then calls StatusBarLightMode. False restyles
     * through initStatusBar with the main color and the last flag true, where the other helpers
     * pass false. Neither branch has an API-level check.
     */
    public static void switchStatusBar(Activity activity, View toolbar,boolean isGray) {
        if (isGray) {
            StatusBarUtils.setStatusBarColor(activity, R.color.color_white);
            StatusBarUtils.StatusBarLightMode(activity, 3);
        }else {
            StatusBarUtils.initStatusBar(activity, toolbar, R.color.color_main, true);

        }
    }
    /**
     * init toolbar
     * @param tool
     * @param setBackground
     */
    public static void initToolBar(Activity activity, View tool, boolean setBackground) {
        LoginActivityContextInterface activityContextInterface = (LoginActivityContextInterface) ARouter.getInstance().build("/app/login/activityis").navigation();
        if (!isSupportSetToolBarAndStatusBar()) {
            return;
        }
        // Video playback, pager, preview and purchase screens are left untouched. The list
        // overlaps initStatusBar's but adds single and pair video playback.
        if (activityContextInterface.isSingleVideoPlayActivity(activity) ||activityContextInterface.isMultiVideoActivity(activity) || activityContextInterface.isImagePagerActivity(activity) || activityContextInterface.isScreenPreviewActivity(activity) ||
                activityContextInterface.isHuntPlayBackActivity(activity)||activityContextInterface.isCloudIntroduceActivity(activity)||  activityContextInterface.isBuyPackageInfoActivity(activity)||activityContextInterface.isPairVideoPlayActivity(activity)) {
            return;
        }


        // True paints the toolbar with bg_color_main as its background drawable; false leaves the
        // current background.
        if (setBackground) {
            tool.setBackground(ContextCompat.getDrawable(activity, R.color.bg_color_main));
        }

        // Only the main activity gets the dark title color and the add icon. The title view is
        // expected to exist there, while the submit icon is optional and checked for null.
        if (activityContextInterface.isMainActivity(activity)) {
            ((TextView) activity.findViewById(R.id.tv_title)).setTextColor(ContextCompat.getColor(activity, R.color.font_dark));
            if(activity.findViewById(R.id.iv_submit)!=null) {
                ((ImageView) activity.findViewById(R.id.iv_submit)).setImageResource(R.drawable.btn_add);
            }
        }
    }


    public static void setActivityBackgroundColor(Activity activity) {
        // Layouts without layout_activity_parent are left unchanged rather than failing.
        if(activity.findViewById(R.id.layout_activity_parent)!=null) {
            activity.findViewById(R.id.layout_activity_parent).setBackgroundColor(activity.getResources().getColor(R.color.bg_color_custom_2));
        }
    }

    /**
     * 底部导航栏灰色
     *
     * @return
     */
    public static int[] mainMenuNormalIcon() {
        // Branch order fixes the tab set: the search layout wins over store and explore.
        // mainMenuSelectIcon follows the same branches in the same order, so for the same user
        // both arrays have equal length and matching positions.
        if (isShowTabSearch()) {
            return new int[]{R.drawable.ic_menu_home_n_2, R.drawable.ic_menu_msg_n_2, R.drawable.ic_tab_search, R.drawable.ic_menu_mine_n_2};
        } else if (isNeedShowStore() || isNeedShowExplore()) {
            // Builds the variable tab set: home and messages first, then store and search when
            // enabled, then mine last. Example: an isArenti build with country DE enables both,
            // giving five icons; BE or AT enables only the store, giving four.
            ArrayList<Integer> tabList = new ArrayList<>();
            tabList.add(R.drawable.ic_menu_home_n_2);
            tabList.add(R.drawable.ic_menu_msg_n_2);
            if (isNeedShowStore()) {
                tabList.add(R.drawable.ic_tab_store);
            }
            if (isNeedShowExplore()) {
                tabList.add(R.drawable.ic_tab_search);
            }
            tabList.add(R.drawable.ic_menu_mine_n_2);
            // Unboxes the list into the int[] that callers receive.
            Integer[] tabs = tabList.toArray(new Integer[0]);
            int[] tabsValue = new int[tabs.length];
            for (int i = 0; i < tabs.length; i++) {
                tabsValue[i] = tabs[i];
            }
            return tabsValue;
        } else {
            return new int[]{R.drawable.ic_menu_home_n_2, R.drawable.ic_menu_msg_n_2, R.drawable.ic_menu_mine_n_2};
        }
    }
    /**
     * 底部导航栏灰色
     *
     * @return
     */
    public static int[] mainMenuNormalIcon2() {
        // Has no store or explore branch, so when those tabs are enabled its length can differ
        // from mainMenuSelectIcon's.
        if (isShowTabSearch()) {
            return new int[]{R.drawable.ic_menu_home_n_2, R.drawable.ic_menu_msg_n_2, R.drawable.ic_tab_search_new, R.drawable.ic_menu_mine_n_2};
        }else
            return new int[]{R.drawable.ic_menu_home_n_2, R.drawable.ic_menu_msg_n_2, R.drawable.ic_menu_mine_n_2};

    }
    /**
     * 底部导航栏黑色
     *
     * @return
     */
    public static int[] mainMenuSelectIcon() {
        // Mirrors mainMenuNormalIcon with selected-state drawables; a tab added to one needs the
        // same change in the other.
        if (isShowTabSearch()) {
            return new int[]{R.drawable.ic_menu_home_p_2, R.drawable.ic_menu_msg_p_2, R.drawable.ic_tab_search_selected, R.drawable.ic_menu_mine_p_2};
        } else if (isNeedShowStore() || isNeedShowExplore()) {
            ArrayList<Integer> tabList = new ArrayList<>();
            tabList.add(R.drawable.ic_menu_home_p_2);
            tabList.add(R.drawable.ic_menu_msg_p_2);
            if (isNeedShowStore()) {
                tabList.add(R.drawable.ic_tab_store_selected);
            }
            if (isNeedShowExplore()) {
                tabList.add(R.drawable.ic_tab_search_selected);
            }
            tabList.add(R.drawable.ic_menu_mine_p_2);
            Integer[] tabs = tabList.toArray(new Integer[0]);
            int[] tabsValue = new int[tabs.length];
            for (int i = 0; i < tabs.length; i++) {
                tabsValue[i] = tabs[i];
            }
            return tabsValue;
        } else {
            return new int[]{R.drawable.ic_menu_home_p_2, R.drawable.ic_menu_msg_p_2, R.drawable.ic_menu_mine_p_2};
        }

    }

    /**
     * 是否现实菜单文字
     *
     * @return
     */
    public static boolean isShowMenuText() {
        // Only UI_8 hides menu text; every other type, including unlisted codes, shows it.
        return getUIType() != UI_8;
    }

    /**
     * device list 右边图标
     *
     * @param context
     * @param ivIcon
     * @param mIsShowStopOperation
     */
    public static void setDeviceListIcon(Context context, ImageView ivIcon, boolean mIsShowStopOperation) {
        // A null icon view is tolerated here, unlike in the other icon setters.
        if (ivIcon == null) {
            return;
        }
        // True shows the open variant of the playback list button.
        if (mIsShowStopOperation) {
            ivIcon.setImageResource(R.drawable.btn_playback_list_open);
        } else {
            ivIcon.setImageResource(R.drawable.btn_playback_list);
        }
    }

    /**
     * 設置toolbar 上删除的按钮
     */
    public static void setToolbarDeleteIcon(Context context, ImageView ivIcon, int type) {
        // Type 0 shows delete; any other value, including negatives, shows cancel.
        if (type == 0) {
            ivIcon.setImageResource(R.drawable.btn_delete);
        } else {
            ivIcon.setImageResource(R.drawable.btn_cancel);
        }
    }

    public static void setDeviceListIcon(Context context, ImageView ivIcon, int showType) {
        // Codes 1 to 5 choose cloud inactive, cloud active, message, red message and share icons.
        // Any other code leaves the current image in place.
        if (showType == 1) {
            ivIcon.setImageResource(R.drawable.btn_cloud_inactive_2);
        } else if (showType == 2) {
            ivIcon.setImageResource(R.drawable.btn_cloud_active_2);
        } else if (showType == 3) {
            ivIcon.setImageResource(R.drawable.btn_message_2);
        } else if (showType == 4) {
            ivIcon.setImageResource(R.drawable.btn_message_red_2);
        } else if (showType == 5) {
            ivIcon.setImageResource(R.drawable.btn_share_2);
        }
    }

    public static void setRedSettingImg(Context context, ImageView ivIcon) {
        ivIcon.setImageResource(R.drawable.btn_red_setting_2);
    }

    public static void setSettingImg(Context context, ImageView ivIcon) {
        ivIcon.setImageResource(R.drawable.btn_setting_2);
    }

    public static View getEmptyListView(Context context,boolean altLayout) {
        // altLayout picks layout_list_empty2; both layouts are inflated without a parent.
        if (altLayout) {
            return LayoutInflater.from(context).inflate(R.layout.layout_list_empty2, null);
        }

        return LayoutInflater.from(context).inflate(R.layout.layout_list_empty, null);
    }

    public static void setCloudView(Activity activity) {
        activity.setContentView(R.layout.activity_cloud_status_2);
    }

    public static View getPreviewFeatureView(Context context, LayoutInflater inflater) {
        // The black layout is used only when isPlayControlBlackBackground returns true; otherwise
        // the standard control layout comes back.
        if (isPlayControlBlackBackground(context)) {
            return inflater.inflate(R.layout.layout_play_control_black, null);
        }
        return inflater.inflate(R.layout.layout_play_control_2, null);
    }

    public static View getPairFeatureView(Context context, LayoutInflater inflater) {
        return inflater.inflate(R.layout.item_pair_control_feature, null);

    }

    public static void setMotionView(Activity activity) {
        activity.setContentView(R.layout.activity_motion_2);
    }

    public static void setSdCardView(Activity activity) {
        activity.setContentView(R.layout.activity_sd_card_2);
    }

    public static void setAdvancedView(Activity activity) {
        activity.setContentView(R.layout.activity_advanced_settings_2);
    }

    public static void setPowerSavingView(Activity activity) {
        activity.setContentView(R.layout.activity_power_saving_2);
    }

    public static View getHuntPreviewToolView(Fragment fragment, LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_tools_preview_hunt, null);
    }

    public static View getPlaybackToolView(Fragment fragment, LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_tools_playback_2, null);
    }

    /**
     * Delegates to ConfigUtils to drop the stored cloud config; the cached OEM device set and the
     * UI type are not affected.
     */
    public static void clearConfig(Context context) {
        ConfigUtils.getInstance().clearConfig(context);
    }

    public static Bitmap getImage(Context context, String name) {
        return ConfigUtils.getInstance().getImage(context, name);
    }

    /** sdk 与 app agent start **/
    public static String getIssueData(Context context) {
        // The language code of the current resource locale, for example "en", selects which issue
        // data is returned.
        return ConfigUtils.getInstance().getIssueData(context, context.getResources().getConfiguration().locale.getLanguage());
    }

    public static Map<String, String> getTranslateData(Context context) {
        // Uses the current resource locale's language code, so the result follows a change of app
        // locale.
        return getTranslateData(context, context.getResources().getConfiguration().locale.getLanguage());
    }

    public static Map<String, String> getTranslateData(Context context, String transLang) {
        return ConfigUtils.getInstance().getTranslateData(context, transLang);
    }

    /**
     * Assembles a connection descriptor from the current user's MQTT IoT info, which must be
     * non-null when this is called. The result holds pfKey with accessid and accesskey, mqtt_aws
     * with host, port, clientId, subTopic and the Cognito fields, mqtt with broker and device
     * credentials, and a top-level iotVersion. Changing a key string changes the JSON that whoever
     * receives it sees.
     */
    public static BaseJSONObject getIotConnectInfo() {
        // pfKey
        BaseJSONObject pfKeyObj = new BaseJSONObject();
        pfKeyObj.put("accessid", FenrofenUser.getInstance().getMqttIotInfo().getAccessId());
        pfKeyObj.put("accesskey", FenrofenUser.getInstance().getMqttIotInfo().getAccessKey());

        // mqtt_aws
        BaseJSONObject mqttAwsObj = new BaseJSONObject();
        mqttAwsObj.put("host", FenrofenUser.getInstance().getMqttIotInfo().getEndpoint());
        mqttAwsObj.put("port", FenrofenUser.getInstance().getMqttIotInfo().getAwsPort());
        mqttAwsObj.put("clientId", FenrofenUser.getInstance().getMqttIotInfo().getAwsClientId());
        mqttAwsObj.put("subTopic", FenrofenUser.getInstance().getMqttIotInfo().getAwsSubTopic());
        mqttAwsObj.put("cognitoPoolId", FenrofenUser.getInstance().getMqttIotInfo().getCognitoPoolId());
        // getRegion feeds both cognitoRegion here and region in the mqtt block, so the two always
        // carry the same value.
        mqttAwsObj.put("cognitoRegion", FenrofenUser.getInstance().getMqttIotInfo().getRegion());

        // mqtt
        BaseJSONObject mqttObj = new BaseJSONObject();
        mqttObj.put("iotId", FenrofenUser.getInstance().getMqttIotInfo().getIotId());
        mqttObj.put("host", FenrofenUser.getInstance().getMqttIotInfo().getHost());
        mqttObj.put("port", FenrofenUser.getInstance().getMqttIotInfo().getPort());
        mqttObj.put("iotToken", FenrofenUser.getInstance().getMqttIotInfo().getIotToken());
        mqttObj.put("pk", FenrofenUser.getInstance().getMqttIotInfo().getProductKey());
        mqttObj.put("dn", FenrofenUser.getInstance().getMqttIotInfo().getDeviceName());
        mqttObj.put("clientId", FenrofenUser.getInstance().getMqttIotInfo().getClientId());
        mqttObj.put("deviceSecret", FenrofenUser.getInstance().getMqttIotInfo().getDeviceSecret());
        mqttObj.put("crtUrls", FenrofenUser.getInstance().getMqttIotInfo().getCrtUrls());
        mqttObj.put("keepalive", FenrofenUser.getInstance().getMqttIotInfo().getKeepalive());
        mqttObj.put("protocol", FenrofenUser.getInstance().getMqttIotInfo().getProtocol());
        mqttObj.put("subTopic", FenrofenUser.getInstance().getMqttIotInfo().getSubTopic());
        mqttObj.put("region", FenrofenUser.getInstance().getMqttIotInfo().getRegion());

        // object
        BaseJSONObject obj = new BaseJSONObject();
        obj.put("pfKey", pfKeyObj);
        obj.put("mqtt_aws", mqttAwsObj);
        obj.put("mqtt", mqttObj);
        // Version sits at the top level, beside the three nested blocks rather than inside one.
        obj.put("iotVersion", FenrofenUser.getInstance().getMqttIotInfo().getIotVersion());

        return obj;
    }

    /**
     * These getters return int flags read straight from the cloud config's app section; they need
     * getConfig to return an object whose app section is populated.
     */
    public static int getDebugEnable(Context context) {
        return ConfigUtils.getInstance().getConfig(context).app.isOpendebug;
    }

    public static int getBuglyenable(Context context) {
        return ConfigUtils.getInstance().getConfig(context).app.isOpenBugly;
    }

    /**
     * 定制化信息采集的URL
     * @param context
     * @return
     */
    public static String getBuriedPointUrl(Context context) {
        return "";
    }

    /**
     * 定制化使用的 sourceApp
     *
     * @param context
     * @return
     */
    public static String getSourceApp(Context context) {
        // Turns the numeric SOURCEAPP code into text, so 8 becomes "8".
        return String.valueOf(CommonFunction.SOURCEAPP);
    }

    public static String getCurrentPush() {
        return FenrofenPushManager.getInstance().getCurrentPush();
    }

    public static List<String> getPushConfig(Context context) {
        // The list is fixed in code and the context is not read. Splitting on commas gives five
        // vendor names in a fixed order.
        String pushConfig = "Google,Huawei,Xiaomi,Vivo,Oppo";
        if (TextUtils.isEmpty(pushConfig)){
            return new ArrayList<>();
        }
        return Arrays.asList(pushConfig.split(","));
    }

    /**
     * 获取支持的语言
     *
     * @param context
     * @return
     */
    public static ArrayList<String> getSupportLanguage(Context context) {
        return ConfigUtils.getInstance().getSupportLanguage(context);
    }

    /**
     * 用户的登录时间
     *
     * @return
     */
    public static String getAppOnlineTime() {
        // Returns the login time string held by the user info, so a user info object must exist.
        return FenrofenUser.getInstance().getUserInfo().getLoginTime();
    }

    /**
     * 是否开启打点
     *
     * @param context
     * @return
     */
    public static int getBuriedPointEnable(Context context) {
        return ConfigUtils.getInstance().getConfig(context).app.isOpenBuriedPoint;
    }

    /**
     * isFenrofen() builds use fixed contact values. Every other UI type reads the manufacturer field
     * from the cloud config. The three methods below follow the same rule.
     */
    public static String getCustomWebsite(Context context) {
        if (isFenrofen()) {
            return "https://zh.vendor.example/zh";
        }

        return ConfigUtils.getInstance().getConfig(context).app.manufacturerWebsite;
    }

    public static String getCustomEmail(Context context) {
        if (isFenrofen()) {
            return "support@vendor.example";
        }

        return ConfigUtils.getInstance().getConfig(context).app.manufacturerEmail;
    }

    public static String getCustomMobile(Context context) {
        if (isFenrofen()) {
            return "4000000000";
        }

        return ConfigUtils.getInstance().getConfig(context).app.manufacturerMobile;
    }

    public static String getCustomCompanyName(Context context) {
        if (isFenrofen()) {
            return "示例科技股份有限公司";
        }

        return ConfigUtils.getInstance().getConfig(context).app.manufacturerName;
    }

    /**
     * 配置文件版本号
     *
     * @param context
     * @return
     */
    public static int getCloudConfigVersion(Context context) {
        // Version number of the stored cloud config.
        return ConfigUtils.getInstance().getConfig(context).app.version;
    }

    /**
     * 是否显示4个摄像头视频
     *
     * @param context
     * @return
     */
    public static int getShowFourVideos(Context context) {
        // Flags from here on read the config's layout section and later its device section, in the
        // same int form.
        return ConfigUtils.getInstance().getConfig(context).layout.isShowFourVideos;
    }

    public static HashMap<String, Integer> getSupportDeviceList(Context context) {
        return ConfigUtils.getInstance().getSupportDevices(context);
    }

    public static HashMap<String, Integer> getNewSupportDevices(Context context) {
        return ConfigUtils.getInstance().getNewSupportDevices(context);
    }

    /**
     * 是否添加成功后语音提示
     *
     * @param context
     * @return
     */
    public static int getAddDeviceVoice(Context context) {
        return ConfigUtils.getInstance().getConfig(context).layout.addDeviceIsNeedVoicePrompt;
    }

    /**
     * 是否显示云存储购买按钮
     *
     * @param context
     * @return
     */
    public static int getShowCloudStorageBuyBtn(Context context) {
        return ConfigUtils.getInstance().getConfig(context).layout.isShowbuyCloudStorageBtn;
    }

    /**
     * 是否显示云存储激活码
     *
     * @param context
     * @return
     */
    public static int getShowCloudStorageActivationCode(Context context) {
        return ConfigUtils.getInstance().getConfig(context).layout.isShowCloudStorageActivationCodeBtn;
    }

    /**
     * 是否显示帮助文档
     *
     * @param context
     * @return
     */
    public static int getShowHelpDoc(Context context) {
        return ConfigUtils.getInstance().getConfig(context).layout.isShowHelpDoc;
    }

    /**
     * 是否显示问题反馈
     *
     * @param context
     * @return
     */
    public static int getShowFeedback(Context context) {
        return ConfigUtils.getInstance().getConfig(context).layout.isShowProblemFeedback;
    }

    /**
     * 是否显示关于我们
     *
     * @param context
     * @return
     */
    public static int getShowAboutUs(Context context) {
        return ConfigUtils.getInstance().getConfig(context).layout.isShowAboutUs;
    }

    /**
     * 收到推送消息后，是否显示app内弹窗提醒用户查看消息
     *
     * @param context
     * @return
     */
    public static int getShowDialogWithReceiveMsg(Context context) {
        return ConfigUtils.getInstance().getConfig(context).layout.isShowDialogWithReceiveMsg;
    }

    /**
     * 是否开启BellCall连接电话的声音
     *
     * @param context
     * @return
     */
    public static int getShowBellCallRing(Context context) {
        return ConfigUtils.getInstance().getConfig(context).layout.isOpenTelephoneRing;
    }

    /**
     * 是否显示核销页面
     *
     * @param context
     * @return
     */
    public static int getShowWriteOff(Context context) {
        return ConfigUtils.getInstance().getConfig(context).layout.isShowWriteOff;
    }

    /**
     * 是否显示声音监测模块
     *
     * @param context
     * @return
     */
    public static int getSoundDetectionEnable(Context context) {
        return ConfigUtils.getInstance().getConfig(context).device.soundDetectionEnable;
    }

    /**
     * 是否显示地理围栏模块
     *
     * @param context
     * @return
     */
    public static int getGeofenceEnable(Context context) {
        return ConfigUtils.getInstance().getConfig(context).device.geofenceEnable;
    }

    /**
     * 是否显示无线门铃
     *
     * @param context
     * @return
     */
    public static int getWirelessBellEnable(Context context) {
        return ConfigUtils.getInstance().getConfig(context).device.wirelessBellEnable;
    }

    /**
     * 是否显示有线线铃
     *
     * @param context
     * @return
     */
    public static int getMechanicalBellEnable(Context context) {
        return ConfigUtils.getInstance().getConfig(context).device.mechanicalBellEnable;
    }

    /**
     * 是否显示SD卡管理模块
     *
     * @param context
     * @return
     */
    public static int getSdCardManagerEnable(Context context) {
        // Reads device.playbackEnable; there is no separate SD-card field behind this flag.
        return ConfigUtils.getInstance().getConfig(context).device.playbackEnable;
    }

    /**
     * 是否显示"云存储"
     *
     * @param context
     * @return
     */
    public static int getCloudStorageEnable(Context context) {
        return ConfigUtils.getInstance().getConfig(context).device.cloudStorageEnable;
    }

    /**
     * 是否显示Chromecast投屏功能
     *
     * @param context
     * @return
     */
    public static int getChromeCastEnable(Context context) {
        return ConfigUtils.getInstance().getConfig(context).device.chromeCastEnable;
    }

    /**
     * 是否显示Echo SHOW投屏功能
     *
     * @param context
     * @return
     */
    public static int getEchoShowEnable(Context context) {
        return ConfigUtils.getInstance().getConfig(context).device.echoShowEnable;
    }

    /**
     * 是否显示12时制/24时制
     *
     * @param context
     * @return
     */
    public static int getTwelveHourEnable(Context context) {
        return ConfigUtils.getInstance().getConfig(context).device.twelveHourEnable;
    }

    // 阿里云MQTT连接状态及时间
    public static BaseJSONObject getAliMqttStatus() {
        // 阿里mqtt状态
        int status;// 0 断开 1 连接
        String time;// 连接的时间
        // Connected means a connection object exists and reports isConnected. Status 1 is paired
        // with the current local time, status 0 with an empty time.
        if (MqttMangerUtils.getInstance().getConnection() != null && MqttMangerUtils.getInstance().getConnection().isConnected()) {
            // 连接成功
            status = 1;
            // 设置时间
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date curDate = new Date(System.currentTimeMillis());
            time = sdf.format(curDate);
        } else {
            // 连接失败
            status = 0;
            // 不返回失败的时间
            time = "";
        }
        // Same two-key shape as getFenrofenMqttStatus, so both results can be read the same way.
        BaseJSONObject obj = new BaseJSONObject();
        obj.put("status", status);
        obj.put("time", time);
        return obj;
    }

    // mqtt连接状态及时间，状态固定为断开，不返回时间
    public static BaseJSONObject getFenrofenMqttStatus() {
        int status = 0;// 0 断开 1 连接
        String time = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        sdf.format(curDate);
        BaseJSONObject obj = new BaseJSONObject();
        obj.put("status", status);
        obj.put("time", time);
        return obj;
    }
    /** sdk 与 app agent end **/

    public static boolean isShowAboutUs(Context context) {
        // SOURCEAPP 8 overrides every other rule and hides About Us.
        if (CommonFunction.SOURCEAPP == 8) {
            return false;
        }

        // isFenrofen() builds show About Us only to users whose country code is exactly "CN". A
        // missing user or an empty code gives false.
        if (isFenrofen()) {
            // 只有国内中文显示
            UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getCountryCode()) && userInfo.getCountryCode().equals("CN")) {
                return true;
            }

            return false;
        }
        boolean defaultShow = false;
        // Looks up an optional bool resource by name. getIdentifier returns 0 when the app defines
        // none, which leaves the false default.
        int rid = context.getResources().getIdentifier("show_about_us", "bool", context.getPackageName());
        if (rid != 0) {
            return context.getResources().getBoolean(rid);
        }
        return defaultShow;
    }


    public static boolean isLoginHintShowEmail(Context context) {
        // Same pattern as isShowAboutUs, without the isFenrofen branch.
        if (CommonFunction.SOURCEAPP == 8) {
            return false;
        }

        boolean defaultShow = false;
        int rid = context.getResources().getIdentifier("login_hint_show_phone_email", "bool", context.getPackageName());
        if (rid != 0) {
            return context.getResources().getBoolean(rid);
        }
        return defaultShow;
    }

    public static HashSet<String> getOemSupportDevices(Context context) {
        // Parses only on the first call. Later calls return the same set object, so a caller that
        // modifies it changes it for every caller.
        if (oemSupportDevices == null) {
            HashSet<String> pidList = new HashSet<>();
            try{
                // Reads raw/device as text and expects a top-level devicelist object that maps
                // product ids to flags.
                JSONObject jsonObjects = JSON.parseObject(CommonUtils.getStringDataByResourceId(context, R.raw.device));
                Map<String, Object> pids = jsonObjects.getJSONObject("devicelist").getInnerMap();
                Iterator<Map.Entry<String,Object>> iterator = pids.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Object> entry = iterator.next();
                    Object value = entry.getValue();
                    // Only entries whose value parsed to the Integer 1 are kept; 0, true or "1"
                    // are skipped. Example: {"devicelist":{"a":1,"b":0}} yields {"a"}.
                    if (value instanceof Integer && (Integer)(value) == 1) {
                        pidList.add(entry.getKey());
                    }
                }
            }
            catch (Exception e){
                // A parse failure is logged and the ids gathered so far are cached anyway. The
                // file is not re-read while this class stays loaded.
                Logger.e("CustomUiManager", "getOemSupportDevices:" + e.getMessage());
            }

            oemSupportDevices = pidList;
        }

        return oemSupportDevices;
    }

    public static boolean isShowInstruction(Context context) {
        // SOURCEAPP 8 returns true without consulting getInstruction.
        if (CommonFunction.SOURCEAPP == 8) {
            return true;
        }

        List<Instruction> instructions = getInstruction(context);
        return !instructions.isEmpty();
    }

    public static List<Instruction> getInstruction(Context context) {
        if (CommonFunction.SOURCEAPP != 8) {
            // Instructions come from an optional string-array resource whose items are JSON
            // objects with title, desc and url fields.
            int rid = context.getResources().getIdentifier("fast_guide_instruction", "array", context.getPackageName());
            if (rid != 0) {
                String[] instructions = context.getResources().getStringArray(rid);
                if (instructions.length > 0) {
                    ArrayList<Instruction> instructionList = new ArrayList<>();
                    for (int index = 0; index < instructions.length; ++index) {
                        // fastjson maps each item onto the public fields of Instruction.
                        Instruction instruction = JSON.parseObject(instructions[index], Instruction.class);
                        // Title and desc may name string resources through the res_ prefix; they
                        // are resolved here so callers get display text.
                        instruction.title = getStringRes(context, instruction.title);
                        instruction.desc = getStringRes(context, instruction.desc);
                        // An empty title after resolution becomes the guide label followed by the
                        // 1-based position, so the third item gets the label with 3 appended.
                        if (TextUtils.isEmpty(instruction.title)) {
                            instruction.title = context.getString(R.string.user_fast_guide) + (index + 1);
                        }
                        instructionList.add(instruction);
                    }
                    return instructionList;
                }
            }
        }

        // Shared immutable empty list, so callers cannot add to it.
        return Collections.emptyList();
    }

    /**
     * Resolves content of the form res_name to the app's string resource named name. Example:
     * "res_guide_one" looks up string guide_one; if it is found, its text replaces the input,
     * otherwise "res_guide_one" comes back. Input that is null, empty or unprefixed is returned
     * unchanged.
     */
    private static String getStringRes(Context context, String content) {
        if (!TextUtils.isEmpty(content) && content.startsWith(STRING_RES_PREFIX)) {
            try {
                String resString = content.substring(STRING_RES_PREFIX.length());
                int rid = context.getResources().getIdentifier(resString, "string", context.getPackageName());
                if (rid != 0) {
                    content = context.getString(rid);
                }
            } catch (Exception e) {
                // Lookup errors are logged and the raw content is returned.
                Logger.e("customUI", e.getMessage());
            }
        }

        return content;
    }

    public static String getHelpAndProblemFeedback(Context context, int index) {
        if (CommonFunction.SOURCEAPP != 8) {
            // Example: index 2 looks up string help_problem_feedback_2. A missing entry, or
            // SOURCEAPP 8, gives null, so callers must check for null.
            String idName = "help_problem_feedback_" + String.valueOf(index);
            int rid = context.getResources().getIdentifier(idName, "string", context.getPackageName());
            if (rid != 0) {
                return context.getString(rid);
            }
        }

        return null;
    }

    public static String getAboutUsDesc(Context context) {
        if (CommonFunction.SOURCEAPP != 8) {
            // Null when the resource is absent or SOURCEAPP is 8.
            int rid = context.getResources().getIdentifier("custom_lang_about_us", "string", context.getPackageName());
            if (rid != 0) {
                return context.getString(rid);
            }
        }

        return null;
    }

    public static boolean enableAlexaAccountLinking(Context context) {
        // SOURCEAPP 8 enables linking unconditionally; other builds need the bool resource set to
        // true.
        if (CommonFunction.SOURCEAPP == 8) {
            return true;
        }

        int rid = context.getResources().getIdentifier("enable_alexa_account_linking", "bool", context.getPackageName());
        if (rid != 0) {
            return context.getResources().getBoolean(rid);
        }

        return false;
    }

    public static boolean enableFilterHelpAndFeedbackDevices(Context context) {
        if (CommonFunction.SOURCEAPP == 8) {
            return false;
        }

        // Default used when the bool resource is missing; it converts to false below.
        int defaultEnable = 0;
        int rid = context.getResources().getIdentifier("enable_filter_help_feedback_devices", "bool", context.getPackageName());
        if (rid != 0) {
            return context.getResources().getBoolean(rid);
        }
        return defaultEnable != 0;
    }

    public static boolean isShowDetailInMainMsgTab() {
        int uiType = getUIType();
        // False for UI types 5, 7, 8, 9, 10, 12, 13 and 14; true for every other value, including
        // UI_DEFAULT and unlisted codes.
        return uiType != UI_5 && uiType != UI_7 && uiType != UI_8 && uiType != UI_9
                && uiType != UI_10 && uiType != UI_12 && uiType != UI_13 && uiType != UI_14;
    }

    public static boolean isDrawerNavigation() {
        return getUIType() == UI_5;
    }

    public static boolean isMainActivityFullScreen() {
        // Full-screen main activity for UI types 2, 9, 10, 18 and 19 and for the isFenrofen and
        // isLaxihub codes.
        return getUIType() == UI_2 || getUIType() == UI_9 || getUIType() == UI_10 || getUIType() == UI_18
                || getUIType() == UI_19 || getUIType() == UI_FENROFEN || getUIType() == UI_LAXIHUB;
    }

    public static boolean isNeedSetStatusBar() {
        // Limited to types 18 and 19 plus the two brand codes, all of which are also in the
        // full-screen main-activity set.
        return getUIType() == UI_18 || getUIType() == UI_19 || getUIType() ==UI_FENROFEN|| getUIType() ==UI_LAXIHUB;
    }

    public static boolean isNeedBitrateText() {
        // Bitrate text shows for UI_6 and UI_19 and the two brand codes; UI_6 is not a full-screen
        // type.
        return getUIType() == UI_6 || getUIType() == UI_19 ||  getUIType() ==UI_FENROFEN || getUIType() ==UI_LAXIHUB;
    }

    public static boolean isLoginActivityFullScreen() {
        // Login full screen adds UI_7 and UI_12 to the main-activity full-screen set but drops
        // UI_18.
        return getUIType() == UI_2 || getUIType() == UI_7 || getUIType() == UI_9 || getUIType() == UI_10
                || getUIType() == UI_12 || getUIType() == UI_19|| getUIType() == UI_FENROFEN || getUIType() == UI_LAXIHUB;
    }

    public static boolean isNoFamilyUI() {
        int uiType = getUIType();
        // These three no-family types are also excluded by isShowDetailInMainMsgTab.
        return uiType == UI_12 || uiType == UI_13 || uiType == UI_14;
    }

    public static boolean isShowPhonePermissionGuide() {
         // Every SOURCEAPP value except 78 shows the guide.
         return CommonFunction.SOURCEAPP != 78;
    }

    public static boolean enableSplashAd(Context context) {
        // SOURCEAPP 8 never shows the splash ad; other builds depend on the optional
        // enable_splash_ad bool and default to false.
        if (CommonFunction.SOURCEAPP != 8) {
            int rid = context.getResources().getIdentifier("enable_splash_ad", "bool", context.getPackageName());
            if (rid != 0) {
                return context.getResources().getBoolean(rid);
            }
        }

        return false;
    }

    public static String getCustomUrlProtocol(Context context) {
        // Null means no custom protocol text is configured, and the caller chooses the fallback.
        int rid = context.getResources().getIdentifier("custom_protocol", "string", context.getPackageName());
        if (rid != 0) {
            return context.getResources().getString(rid);
        }

        return null;
    }

    public static String getCustomUrlFAQ(Context context) {
        int rid = context.getResources().getIdentifier("custom_user_faq", "string", context.getPackageName());
        if (rid != 0) {
            return context.getResources().getString(rid);
        }

        return null;
    }

    public static boolean isNeedShowStore(){
        // Without user info the store tab is hidden. For isArenti or isLaxihub builds it shows for
        // country codes US, CA, DE, BE, AT, ES, FR and IT, compared case-sensitively; all other
        // builds hide it.
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if(userInfo ==null)
            return false;
        return (isArenti() || isLaxihub())&&(userInfo.getCountryCode().equals("US")
                ||userInfo.getCountryCode().equals("CA")||userInfo.getCountryCode().equals("DE")
                ||userInfo.getCountryCode().equals("BE")||userInfo.getCountryCode().equals("AT")
                ||userInfo.getCountryCode().equals("ES") || userInfo.getCountryCode().equals("FR")
                || userInfo.getCountryCode().equals("IT"));
    }
    /**
     * Groups countries into store pages: US and CA share one, DE, BE and AT share another, and ES,
     * FR and IT each get their own. Unlisted countries and a missing user give an empty string.
     * The UI type is not checked, so the result means something only where isNeedShowStore is
     * true.
     */
    public static String getDefaultStoreUrl(){
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if(userInfo ==null)
            return "";
        if(userInfo.getCountryCode().equals("US")||userInfo.getCountryCode().equals("CA")){
            return "https://brand.example/en/";
        }else if(userInfo.getCountryCode().equals("DE")||userInfo.getCountryCode().equals("BE")||userInfo.getCountryCode().equals("AT")){
            return "https://de.brand.example/";
        }else if(userInfo.getCountryCode().equals("ES")){
            return "https://de.brand.example/es/";
        }else if(userInfo.getCountryCode().equals("FR")){
            return "https://de.brand.example/fr/";
        }else if(userInfo.getCountryCode().equals("IT")){
            return "https://de.brand.example/it/";
        }

        return "";
    }
    /**
     * Explore covers six countries, the store set without BE and AT. Example: an AT user on an
     * isLaxihub build gets a store tab but no explore tab.
     */
    public static boolean isNeedShowExplore(){
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if(userInfo ==null)
            return false;
        return (isArenti() || isLaxihub())&&(userInfo.getCountryCode().equals("US")||userInfo.getCountryCode().equals("CA")
        ||userInfo.getCountryCode().equals("DE")||userInfo.getCountryCode().equals("ES") || userInfo.getCountryCode().equals("FR")
                || userInfo.getCountryCode().equals("IT"));
    }
    /**
     * The US/CA pair and DE each have their own page, while ES, FR and IT share one. Unlisted
     * countries give an empty string.
     */
    public static String getDefaultExploreUrl(){
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if(userInfo ==null)
            return "";
        if(userInfo.getCountryCode().equals("US")||userInfo.getCountryCode().equals("CA")){
            return "https://brand.example/pages/app-explore?utm_source=APP&utm_medium=APP&utm_campaign=APP";
        }else if(userInfo.getCountryCode().equals("DE")){
            return "https://de.brand.example/pages/app-explore?utm_source=APP&utm_medium=APP&utm_campaign=APP";
        }else if(userInfo.getCountryCode().equals("ES")){
            return "https://de.brand.example/en/pages/app-explore";
        }else if(userInfo.getCountryCode().equals("FR")){
            return "https://de.brand.example/en/pages/app-explore";
        }else if(userInfo.getCountryCode().equals("IT")){
            return "https://de.brand.example/en/pages/app-explore";
        }
        return "";
    }
    /**
     * 添加设备时是否需要显示SN
     * @return
     */
    public static boolean isAddDeviceShowSN(){
        // All SOURCEAPP values except 77 show the serial number.
        return CommonFunction.SOURCEAPP != 77;
    }

    /**
     * 是否新UI
     * @return
     */
    public static boolean isNewUI(){
        // New UI covers types 16 to 20 and the isFenrofen and isLaxihub codes; UI_DEFAULT, types 2
        // to 15 and UI_ARENTI are not new.
        switch (getUIType()){
            case UI_16:
            case UI_17:
            case UI_18:
            case UI_19:
            case UI_20:
            case UI_FENROFEN:
            case UI_LAXIHUB:
                return true;
            default:
                return  false;

        }
    }

    public static boolean isNewSettingUI() {
        // Constant true, whatever the UI type.
        return true;
    }

    // 是否支持手机号注册
    public static boolean isSupportPhoneRegister(String countryCode) {
        // Country codes are compared case-sensitively. CN is accepted for every UI type, VN only
        // for Arenti, and BD, ID, TH, LK, MY and VN for isFenrofen() builds. Null or empty codes give
        // false.
        if (!TextUtils.isEmpty(countryCode)) {
            if (countryCode.equals("CN")) {
                return true;
            }

            if (isArenti() && countryCode.equals("VN")) {
                return true;
            }

            if (isFenrofen()) {
                if (countryCode.equals("BD")
                        || countryCode.equals("ID")
                        || countryCode.equals("TH")
                        || countryCode.equals("LK")
                        || countryCode.equals("MY")
                        || countryCode.equals("VN")) {
                    return true;
                }
            }
        }

        return  false;
    }

    /**
     * The play-control and icon answers below are fixed and do not depend on context or UI type.
     */
    public static boolean isPlayControlAtBottom(Context context) {
        return false;
    }

    public static boolean isPlayControlBlackBackground(Context context) {
        return false;
    }

    public static boolean isDeviceListShowIcon(Context context) {
        return true;
    }

    public static boolean isUI20Light() {
        // Needs both UI type 20 and SOURCEAPP 124; either one alone gives false.
        return getUIType() == UI_20 && CommonFunction.SOURCEAPP == 124;
    }

    /**
     * 是否支持邮箱验证
     * @return
     */
    public static boolean isSupportEmailVerification() {
        return false;
    }

    /**
     * 登录注册是否显示图形验证
     * @return
     */
    public static boolean isSupportImgVerification() {
        // Only isFenrofen builds show image verification.
        if (CustomUiManager.isFenrofen()) {
            return true;
        }

        return false;
    }
    public static boolean isShowTabSearch(){
        // SOURCEAPP 84 never shows the search tab, which also keeps it out of the bottom menu
        // arrays.
        if(CommonFunction.SOURCEAPP == 84){
            return false;
        }
        return !AppUtil.isNull("");
    }

    /**
     * xml样式弹窗的ColumnCount
     *
     * @return
     */
    public static int getCameraSettingDialogColumnCount() {
        // Fixed column count for every build.
        return 3;
    }

    private static boolean isSupportSetToolBarAndStatusBar() {
        return true;
    }

    /**
     * Plain holder that fastjson fills in getInstruction through the public no-argument
     * constructor and the public fields.
     */
    public static class Instruction {
        public Instruction() {
        }
        /**
         * The image argument is stored in url.
         */
        public Instruction(String title, String desc, String image) {
            this.title = title;
            this.desc = desc;
            this.url = image;
        }

        public String title;
        public String desc;
        public String url;
    }

    @Deprecated
    public static int getCustomUiType(Context context) {
        // Ignores the context and always returns 2, whatever the manifest UI type is.
        return 2;
    }

    /**
     * Fixed flags in the same int form as the cloud-config getters: 1 for the update dialog here,
     * 0 for the app score below.
     */
    public static int getShowAppUpdateDialog(Context context) {
        return 1;
    }

    public static int getShowAppScore(Context context) {
        return 0;
    }
}
