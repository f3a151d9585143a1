/*
 * Holds path strings as public constants, one per screen or service, which other code looks up by
 * exact value. Most paths begin with '/app/'. Others begin with '/module_family/',
 * '/module_device/', '/module_add_device/' or '/module_google_pay/', and one begins with
 * '/device/'. Every value in the class is distinct, so no two constants name the same path.
 */
package com.fenrofen.base.route_name;

/**
 * Only static final strings, with no state or methods. A changed value no longer matches any
 * lookup that still uses the old text.
 */
public class AppSkip {
    //主activity
    public static final String MAIN_ACTIVITY = "/app/main/activity";

    /**
     * Extends MAIN_ACTIVITY's path with '/take'. For an exact-match lookup the two are separate
     * strings, not a parent and a child.
     */
    public static final String MAIN_ACTIVITY_TAKE = "/app/main/activity/take";


    //共享类型界面
    public static final String SHARE_TYPE_ACTIVITY = "/app/share/type/activity";
    //欢迎界面
    public static final String SPLASH_ACTIVITY = "/app/splash/activity";
    //登录界面

    public static final String LOGIN_ACTIVITY = "/app/login/activity";
    /**
     * Differs from LOGIN_ACTIVITY only by 'is' glued onto the last segment, with no slash between.
     */
    public static final String LOGIN_ACTIVITY_IS = "/app/login/activityis";

    //Relay管理界面
    public static final String SETTING_RELAY_MANAGER_ACTIVITY = "/app/setting/relay/manager";

    //切换WiFi信号
    public static final String SETTING_SWITCH_WIFI_ACTIVITY = "/app/setting/switch/wifi";

    //电池使用教程
    public static final String BATTERY_GUIDE = "/app/setting/battery/guide";
    //问题反馈
    public static final String PROBLEM_FEEDBACK_ACTIVITY = "/app/problem/feedback/activity";
    //cloud界面
    public static final String SETTING_CLOUD_STORAGE = "/app/setting/cloud/storage";
    /**
     * Shares the '/app/setting/cloud/' prefix with the storage paths around it, so only the last
     * segment tells them apart.
     */
    public static final String SETTING_CLOUD_ORDER = "/app/setting/cloud/order";

    /**
     * These last segments use underscores ('storage_select', 'storage_google'), unlike the
     * slash-separated segments of SETTING_CLOUD_STORAGE.
     */
    public static final String SETTING_CLOUD_STORAGE_SELECT="/app/setting/cloud/storage_select";
    public static final String SETTING_CLOUD_STORAGE_GOOGLE = "/app/setting/cloud/storage_google";

    //无线传输接收界面
    public static final String DEVICE_TRANSFER_RECEIVE_ACTIVITY = "/app/device/transfer/receive/activity";
    //创建家庭界面
    public static final String HOME_CREATE_ACTIVITY = "/module_family/home/create";

    //家庭管理界面
    public static final String HOME_MANAGER_ACTIVITY = "/module_family/home/manager";

    //客服界面
    public static final String CUSTOMER_ACTIVITY = "/app/customer/activity";

    //服务计划界面
    public static final String SERVICE_PLAN_ACTIVITY = "/app/service/plan/activity";
    //分享界面
    public static final String SET_SHARE_DEVICE_ACTIVITY = "/app/device/share/activity";
    //通用界面
    public static final String DEVICE_SET_GENERAL_ACTIVITY = "/app/device/set/general/activity";
    //看护设置界面
    public static final String DEVICE_SET_CARE_ACTIVITY = "/app/device/set/care/activity";
    //报警设置界面
    public static final String DEVICE_SET_ALARM_ACTIVITY = "/app/device/set/alarm/activity";
    //离家设置界面
    public static final String DEVICE_SET_LEAVE_ACTIVITY = "/app/device/set/leave/activity";
    //图像设置界面
    public static final String DEVICE_SET_IMAGE_ACTIVITY = "/app/device/set/image/activity";
    //视频提示音界面
    public static final String DEVICE_SET_SOUND_ACTIVITY = "/app/device/set/sound/activity";
    //Ring设置界面
    public static final String DEVICE_SET_RING_ACTIVITY = "/app/device/set/ring/activity";
    //人脸设置界面
    public static final String DEVICE_SET_FACE_ACTIVITY = "/app/device/set/face/activity";
    //momery设置界面
    public static final String DEVICE_SET_SDCARD_ACTIVITY = "/app/device/set/sdcard/activity";
    //ptz列表
    public static final String DEVICE_SET_PTZ_ACTIVITY = "/app/device/set/ptz/activity";
    //信息界面
    public static final String DEVICE_SET_INFO_ACTIVITY = "/app/device/set/info/activity";
    //更新界面
    public static final String SET_DEVICE_UPDATE_ACTIVITY = "/app/device/update/activity";

    /**
     * Has the same tail as SET_DEVICE_UPDATE_ACTIVITY but sits under '/app/add_device/' instead of
     * '/app/device/', so the two stay distinct.
     */
    public static final String ADD_DEVICE_UPDATE_ACTIVITY = "/app/add_device/update/activity";

    //高级设置
    public static final String DEVICE_SET_SENIOR_ACTIVITY = "/app/device/set/senior/activity";
    //视频加密,
    public static final String SET_DEVICE_VIDEO_ENCRYPT = "/app/device/video/encrypt";

    //免打扰
    public static final String SLEEP_TIME_LIST_ACTIVITY = "/app/device/sleep_time";
    /**
     * Adds '_add' to the last segment of SLEEP_TIME_LIST_ACTIVITY rather than adding a new
     * segment.
     */
    public static final String SLEEP_TIME_LIST_ADD_ACTIVITY = "/app/device/sleep_time_add";

    //common web view
    public static final String COMMON_WEB_VIEW_ACTIVITY = "/app/activity/webview";

    /**
     * The only path here whose first segment is 'device'. The NVR screens below use
     * '/module_device/nvr/'.
     */
    public static final String DEVICE_MODULE_NVR_SERVICE="/device/nvr/service/get";

    public static final String DEVICE_NVR_SEARCH_RESULT="/module_device/nvr/search/result";

    public static final String DEVICE_NVR_MAIN="/module_device/nvr/main";
    public static final String DEVICE_NVR_QRCODE="/module_device/nvr/qrcode";


    /**
     * ----------------devices run
     */
    public static final String HUNT_PREVIEW_ACTIVITY = "/app/device/hunt/activity";


    //直播界面
    public static final String SINGLE_VIDEO_PLAY_ACTIVITY = "/app/device/single/video/activity";
    /**
     * Same path as SINGLE_VIDEO_PLAY_ACTIVITY, with 'arenti' inserted before the final 'activity'
     * segment.
     */
    public static final String ARENTI_SINGLE_VIDEO_PLAY_ACTIVITY = "/app/device/single/video/arenti/activity";

    //直播界面
    public static final String PAIR_VIDEO_PLAY_ACTIVITY = "/app/device/pair/PairVideoPreviewActivity";

    /**
     * Like PAIR_VIDEO_PLAY_ACTIVITY, its last segment is a camel-case class-style name rather than
     * the lowercase words used elsewhere.
     */
    public static final String PAIR_VIDEO_PLAY_BACK = "/app/device/pair/PairVideoPlayBackActivity";

    //单击消息界面
    public static final String MESSAGE_DEVICE_ACTIVITY = "/app/message/device";


    //sleep
    public static final String DEVICE_SET_SLEEP_ACTIVITY = "/app/device/set/sleep/activity";
    //light
    public static final String DEVICE_SET_LIGHT_ACTIVITY = "/app/device/set/light/activity";

    /**
     * Differs from DEVICE_SET_LIGHT_ACTIVITY only by 'lighting' in place of 'light', so keep the
     * two apart when editing.
     */
    public static final String DEVICE_SET_LIGHTING_ACTIVITY = "/app/device/set/lighting/activity";

    //设置主界面
    public static final String DEVICE_SET_MAIN_ACTIVITY = "/app/device/set/activity";
    /**
     * Appends 'New' in camel case to the last segment of DEVICE_SET_MAIN_ACTIVITY. That path is
     * itself the common prefix of the other '/app/device/set/' paths.
     */
    public static final String DEVICE_SET_MAIN_ACTIVITY_NEW = "/app/device/set/activityNew";
    public static final String DEVICE_SET_CONTACT_ACTIVITY = "/app/device/set/contact/activity";

    //消息搜索界面
    public static final String MESSAGE_SEARCH_ACTIVITY = "/app/message/MessageSearchActivity";

    public static final String MESSAGE_SEARCH_NEW_ACTIVITY = "/app/message/MessageSearchNewActivity";

    //位置服务界面
    public static final String SET_LOCATION_MANAGER_ACTIVITY = "/app/location/manager/activity";
    //流量服务界面
    public static final String TRAFFIC_MANAGER_ACTIVITY = "/app/traffic/activity";

    //停止预览数据访问
    public static final String PREVIEW_SERVICE_STOP = "/app/previewService/stop";

    /**
     * Lives under '/module_family/home/' with HOME_CREATE_ACTIVITY and HOME_MANAGER_ACTIVITY
     * rather than under '/app/'.
     */
    public static final String HOME_SETTING_ACTIVITY = "/module_family/home/setting";

    public static final String Guide_Right_Place_ACTIVITY = "/app/device/guide/right/activity";

    public static final String Guide_Right_Place_A_ACTIVITY = "/app/device/guide/right/a/activity";

    //门铃
    public static final String BELL_ACTIVITY = "/app/bell/activity";
    /**
     * Extends BELL_ACTIVITY's path with '/finish', the same pattern as MAIN_ACTIVITY_TAKE.
     */
    public static final String BELL_ACTIVITY_FINISH = "/app/bell/activity/finish";

    //Google支付服务
    public static final String GOOGLE_PAY_SERVICE = "/module_google_pay/google/service";

    public static final String CLOUD_SELECT_DEVICE="/app/cloud/select/device";
    /**
     * The constant's name starts with CLOUD, but its path sits under '/app/message/'.
     */
    public static final String CLOUD_SHORT_VIDEO_ACTIVITY = "/app/message/cloud/activity";

    public static final String CLOUD_VIDEO_CACHE_DELETE = "/app/cloud/video/cache/delete";

    //插排
    public static final String IOT_DEVICE_MAIN_RECEPTACLE = "/module_device/jingle/receptacle";
    //铃铛
    public static final String IOT_DEVICE_MAIN_JINGLE = "/module_device/jingle/main";
    //铃铛基站
    public static final String IOT_DEVICE_MAIN_JINGLE_BASE = "/module_device/jingle/base/main";
    //铃铛主机添加
    public static final String JINGLE_DEVICE_BIND = "/module_device/jingle/bind";
    //添加wifi
    public static final String ADD_ROUTER_WIFI = "/module_add_device/add/router/wifi";

    /**
     * Sits under '/module_device/common/', beside the jingle-specific JINGLE_DEVICE_BIND path.
     */
    public static final String IOT_DEVICE_BIND = "/module_device/common/bind";
    public static final String IOT_DEVICE_PIC_DOOR_BELL_ADD = "/module_device/pic_door_bell/add";

    /**
     * This and ADD_POWER_ON_ACTIVITY share the '/module_add_device/' prefix with ADD_ROUTER_WIFI.
     */
    public static final String ADD_DEVICE_FAILED_ACTIVITY = "/module_add_device/add/failed";
    public static final String ADD_POWER_ON_ACTIVITY = "/module_add_device/power/on/activity";

    public static final String APP_MODULE_TAKE = "/app/app/activity/take";

    /**
     * Ends in '/', unlike APP_MODULE_TAKE, so a lookup must include the trailing slash to match.
     */
    public static final String ARENTI_APP_MODULE_TAKE = "/app/app/activity/arenti/take/";


    /**
     * Uses '/app/chime/', separate from the '/module_device/jingle/' paths above.
     */
    public static final String CHIME_MAIN_ACTIVITY="/app/chime/main/activity";



}
