/*
 * Holds the app's shared constants: lookup keys, feature flags, format patterns, numeric status
 * codes and server base addresses. Nothing here runs, because every field of an interface is
 * implicitly public, static and final. Callers read the string fields as names for stored or
 * passed values, and pass the pattern fields to String.format with one argument per placeholder.
 * Fewer arguments throw MissingFormatArgumentException. Each field is a constant expression, so
 * the compiler copies its value into every class that reads it, and a changed value only reaches
 * classes that are recompiled. Keys are independent literals, so any two fields with equal text
 * address the same entry.
 */
package com.fenrofen.base.common;

public interface StringConstants {


    /**
     * These three booleans are compile-time constants, so an if on one of them is settled by the
     * compiler and the untaken branch can be left out of the built class. Flipping one means
     * rebuilding every class that reads it, not just this one.
     */
    boolean IS_TEST = true;
    boolean SUPPORT_WIRED_WIFI = true;
    boolean SHOW_ADVANCED_AI = true;


    String VOICE_STATUS_PREFERENCE = "videoType_Preference";
    String VIDEO_TYPE_PREFERENCE = "videoType_Preference";
    String VOICE_AOV_PREFERENCE = "videoType_AOV_Preference";
    String VIDEO_TYPE_EXT = "extend";
    String VIDEO_TYPE_EXT_PLAYBACK = "extend_playback";//回放的扩展
    String VIDEO_PATH = "videoPath";

    /**
     * Lookup keys for passing or storing objects. Writer and reader must agree on the string, not
     * the field name. Renaming a field is harmless, but changing its text leaves anything saved
     * under the old text unread.
     */
    String USER_INFO = "userInfo";
    String CAMERA_INFO = "cameraInfo";
    String SETTING_INFO = "settingInfo";
    String SETTING_ITEM_INFO = "settingItemInfo";
    String SETTING_MOTION_INFO = "settingMotionInfo";
    String SETTING_SOUND_INFO = "settingSoundInfo";
    String SETTING_DAY_NIGHT_INFO = "settingDayNightInfo";
    String SETTING_PIR_INFO = "settingPirInfo";
    String DEVICE_PARAMS = "deviceParams";
    String DEVICE_CONTROLLER = "deviceController";
    String MQTT_DATA = "mqttData";
    String IOT_PROPERTY_INFO = "iotPropertyInfo";
    String NVR_INFO = "NVRInfo";
    String REGION_INFO = "regionInfo";
    String BELL_INFO = "bellInfo";
    String CHIME_INFO = "chimeInfo";
    String BASE_INFO = "base_info";

    /**
     * Keys for intent extras. Sender and receiver must use the same constant, because an extra put
     * under one key is not found under another.
     */
    String INTENT_EXTRA_KEY_HOME_SHARE_DATA = "key_home_share_data";
    String INTENT_EXTRA_KEY_NOTIFY_MSG = "key_notify_msg";
    String INTENT_EXTRA_KEY_SHARE_TYPE = "key_share_type";
    String INTENT_EXTRA_KEY_HOME_ID = "key_home_id";


    /***
     * Parameters related to transfer data
     */
    String DEVICE_TRANSFER_TOKEN = "deviceTransferToken"; //transfer device token
    /**
     * DEVICE_TRANSFER_TOKEN above and these three keys form one set. Each must keep distinct text
     * or one value would overwrite another in the same container.
     */
    String DEVICE_TRANSFER_ID = "deviceTransferId";
    String DEVICE_TRANSFER_KEY = "deviceTransferKey";
    String DEVICE_TRANSFER_TIME = "deviceTransferTime";
    /**
     * Two %s slots fill the fourth and fifth topic levels. For example,
     * String.format(MQTT_TOPIC_FORMAT, "a1", "b2") gives "/point/set/a1/b2/+". In MQTT a trailing
     * "+" matches exactly one more level, so this filter receives "/point/set/a1/b2/x" but not
     * "/point/set/a1/b2" or "/point/set/a1/b2/x/y". An argument containing "/" adds levels and
     * shifts the match.
     */
    String MQTT_TOPIC_FORMAT = "/point/set/%s/%s/+";


    String SOURCEAPP = "SOURCEAPP";
    String TV_PX = "TV_PX";
    String SP_TEMP_TYPE = "temp_type";
    String TV_SIZE = "TV_SIZE";


    String USER_ACCOUNT = "userAccount";
    String USER_QR_CODE_KEY = "WYQRCodeAccount";
    String DEVICE_LIST = "device_list";
    String REGION = "region";
    /**
     * Joins two values with no separator, so "US" and "1" give "US1". Without a delimiter the two
     * parts cannot be split back reliably.
     */
    String REGION_FORMAT = "%s%s";
    String PHONE_CODE = "phoneCode";
    String VERSION_IGNORE = "version_ignore";
    String VERSION_IGNORE_1 = "version_ignore_1";

    String COUNTRY_CODE = "countryCode";


    /**
     * Two-letter uppercase ISO 3166-1 country codes. String.equals is case-sensitive, so "cn" does
     * not match COUNTRY_CODE_CHINA unless it is uppercased first.
     */
    String COUNTRY_CODE_CHINA = "CN";
    String US = "US";

    String WIFIPWD = "WIFIPWD";
    String IS_SUPPORT_AI_SEARCH = "is_support_ai_search";
    String XIAOMI_APPID = "XIAOMI_APPID";
    String XIAOMI_APPKEY = "XIAOMI_APPKEY";
    String DEVICE_NOT_SUPPORT_AP = "DEVICE_NOT_SUPPORT_AP";
    String OPPO_KEY = "com.oppo.push.api_key";
    String OPPO_SECRET = "com.oppo.push.app_secret";
    String DEV_TYPE_RLY = "dev_type_rly";
    String DEV_TYPE_ID = "devTypeID";
    String WIFINAME = "WIFINAME";
    /**
     * ISO 639-1 language codes in lowercase, the form Locale.getLanguage returns for these
     * languages. That makes a direct equals comparison with the current locale's language
     * possible.
     */
    String CHINESE_LANGUAGE = "zh";
    String ENGLISH_LANGUAGE = "en";
    String JAPAN_LANGUAGE = "ja";
    String KOREAN_LANGUAGE = "ko";
    String GERMAN_LANGUAGE = "de";//德国
    String FRENCH_LANGUAGE = "fr";//法国
    String SPANISH_LANGUAGE = "es";//西班牙语


    /**
     * loginInfo
     */
    String PASSWORD = "password";
    String TOKEN = "token";
    String DEVICE_ID = "deviceID";
    String UUID = "uuid";
    /**
     * Each price pattern takes one argument and inserts it exactly as given. Rounding and decimal
     * places must be settled before formatting, so PRICE_US_FORMAT with "4.5" yields "$4.5".
     * PRICE_RMB_FORMAT puts one escaped currency character in front of the value.
     */
    String PRICE_FORMAT = "%s";
    String PRICE_RMB_FORMAT = "\uffe5%s";
    String PRICE_US_FORMAT = "$%s";
    String ACCOUNT = "account";
    String SIGN = "sign";
    String VERSION = "version";
    /**
     * Held as text, so it must be compared with equals against other strings, not parsed and
     * compared as a number.
     */
    String CHANNEL_ID_UPDATE = "11111";
    String OFF = "off";
    String EMAIL = "email";
    String VERIFICATION_CODE = "verificationCode";
    String TIME_STAMP = "timeStamp";
    String DEVICE_LIST_ORDER = "device_list_order";

    String DEVICE_TYPE_ID = "deviceTypeID";
    String FQ = "fq";
    String EVT = "evt";
    String T = "t";
    String SERIES_TYPE_ID = "seriesTypeID";
    String AP_MODE = "ApMode";

    String SP_OPEN_12_HOUR_FORMAT = "open_12_hour_format";
    /**
     * Takes three int arguments and zero-pads each to two digits, so 7, 5, 3 give "07:05:03". The
     * width is a minimum, so 125 prints all three digits. A non-integral argument such as a double
     * throws IllegalFormatConversionException.
     */
    String TIME_FORMAT = "%02d:%02d:%02d";
    /**
     * Pads the first value to four digits and the next two to two digits, with no separators. For
     * example, 12, 3, 9 give "00120309". While each part stays within its width, these strings
     * sort in the same order as the numbers they encode.
     */
    String YEAR_MONTH_DAY = "%04d%02d%02d";
    /**
     * These two name whole preference stores rather than keys inside a store.
     */
    String ACCOUNT_PREFERENCES = "pps_account";
    String COMMON_PREFERENCES = "com_preference";
    String HAS_CONNECTED = "hasConnected";

    String CLOSE_PREVIEW = "closePreview";

    String ALARM_TYPE = "alarmtype";
    String ADD_CAMERA_STATUS = "addCameraStatus";
    String ADD_TO_BASE_TYPE = "add_To_Base_Type";
    String CAN_ADD_TO_BASE = "can_add_to_base";
    String SHOW_OTHER = "show_other";
    String IS_ALARM_PLAN = "isAlarmPlan";
    String IS_JINGLE_PLAN = "isJinglePlan";
    String IS_CANCEL = "is_cancel";
    String IS_FROM_MESSAGE = "isFromMessage";
    String BSSID = "bssid";
    String SSID = "ssid";
    String CAMERAS = "cameras";
    String WIFI_NUM = "wifi_num";
    String WIFI_NAME = "wifi_name";
    String WIFI_PWD = "wifi_pwd";
    String WIFI_MODE = "wifi_mode";
    /**
     * Band labels compared as text. "2.4G" contains a dot, so it must not be used where a dot has
     * a special meaning, such as a regular expression.
     */
    String WLAN_2G = "2.4G";
    String WLAN_5G = "5G";
    String AUTO_BIND_SN_NUMS = "auto_bind_sn_nums";
    String POSITION = "position";
    String CAMERA_LINKAGE = "camera_linkage";
    String MODE = "mode";
    String SEARCH_MODE = "search_mode";
    String REPORTED = "reported";
    String DESIRED = "desired";
    String TYPE = "type";
    String DATA = "data";

    String NICKNAME = "nickname";
    String REGIONS = "regions";
    String ENABLE = "enable";
    String DURATION = "duration";
    String UPLOAD_STATUS = "uploadStatus";
    String URL_LIST = "urlList";
    /**
     * Joins three values with colons, so "a", "b", "c" give "a:b:c". Splitting on CHARACTER_COLON
     * recovers three parts only if none of the values itself contains a colon.
     */
    String SAVE_ACCOUNT_FORMAT = "%s:%s:%s";
    String CHARACTER_SEMICOLON = ";";
    String CHARACTER_COLON = ":";
    /**
     * String.split treats its argument as a regular expression. Splitting on CHARACTER_PLUS needs
     * Pattern.quote, while the semicolon and colon work as they are.
     */
    String CHARACTER_PLUS = "+";
    String DEV_TYPE_PLUG_TYPE = "DEV_TYPE_PLUG_TYPE";


    /**
     * Plain int codes 0 and 1. Code that checks them compares by value, so any new code must not
     * reuse either number.
     */
    int CONNECT_FIRST = 0;
    int CONNECT_RETRY = 1;
    String SPEECH = "speed";
    String SPEAK_TIME = "speak_time";
    /**
     * API_SERVER is a key, while the SERVER_API fields below are base addresses themselves. None
     * ends with a slash, so an appended path must start with "/".
     */
    String API_SERVER = "apiServer";
    String SERVER_API = "https://apis.vendor.example";
    String SERVER_API_FENROFEN = "https://apis.vendor.example";
    String SERVER_API_USA = "https://apis-us-west.vendor.example";
    String SERVER_API_HZ = "https://apis-cn-hangzhou.vendor.example";
    String SERVER_API_HZ_PRE = "https://pre-apis.vendor.example";
    String SERVER_API_HZ_DEVELOPMENT = "http://develop.vendor.example";
    String SERVER_API_HK_PRE = "https://pre-apis.vendor.example";

    String MESSAGE = "message";
    String SN_NUM = "snNum";
    String BIND_TO_SERVICE_DIALOG = "bind_to_service_dialog";
    String BIND_TO_SERVICE_TIPS = "bind_to_service_tips";
    String SERVICE_BIND_INFO = "service_bind_info";
    String ONLINE_HELP_URL = "onlineHelpUrl";
    String BIND_SUCCESS = "bindSuccess";
    String SLEEP = "sleep";
    String SLEEP_TIME = "sleep_time";
    String MOTION = "motion";
    String CONNECT_SET = "bellVolume";
    String PARTNER_ID = "partnerId";
    String NEED_BIND_TO_SERVICE = "need_bind_to_service";
    String TIME = "time";
    String MSG_TIME = "msgTime";
    String RESET_CONNECT_DEVICE = "RESET_CONNECT_DEVICE";
    String SCAN_SET_CODE = "SCAN_SET_CODE";
    String SCAN_RESULT = "ScanResult";
    String MOTION_DETECT = "motion_detect";
    String NOISE_TYPE = "noise_type";
    String SENSITIVITY = "sensitivity";
    String PIR_LEVEL = "PirLevel";
    String MSG_TYPE = "msgType";
    String MSG = "msg";
    String IS_BINDING_TY = "isBindingTY";
    String SP_VOICE_BELL_FLOATING = "voice_bell_floating";
    String SP_HAVE_BELL = "have_bell";
    String SHARE_CONTACT_INFO = "ShareUserInfo";
    String IS_LIGHTING_PLAN = "isLightingPlan";
    String TEST_CASE_TYPE = "test_case_type";
    String TEST_CASE_ENTITY = "test_case_entity";
    String TEST_CASE_INTERVAL = "test_case_interval";
    String TEST_CASE_TIMES = "test_case_times";
    /**
     * Five consecutive int codes from 1 to 5. A range check or ordering over them depends on their
     * staying consecutive.
     */
    int RETRY_CONNECT_SET_1 = 1;
    int RETRY_CONNECT_SET_2 = 2;
    int RETRY_CONNECT_SET_3 = 3;
    int RETRY_CONNECT_SET_4 = 4;
    int RETRY_CONNECT_SET_5 = 5;
    String INPUT_SN_CODE = "INPUT_SN_CODE";
    String BELL_TYPE_ID = "bellTypeID";
    String CHIME_TYPE_ID = "chimeTypeID";
    String BELL_VOLUME = "bellVolume";
    String BELL_VOICE = "bellVoice";
    String UPGRADE_INFO = "upgrade_info";
    String UPGRADE_PLAN = "upgrade_plan";
    String APP_UPDATE_URL = "apk_url";
    String WIFI_DESC = "wifidesc";
    String IS_ADD_MODE = "isAddMode";
    String ACTIVITY_TYPE = "activityType";
    String SAFE_PWD = "has_pwd";
    String SCAN_CODE = "SCAN_CODE";

    String ADD_DEVICE_RESET_STATUS = "ADD_DEVICE_RESET_STATUS";
    String SCAN_CODE_RESULT = "SCAN_CODE_RESULT";
    String SCAN_HAS_PWD = "SCAN_has_pwd";
    String SCAN_CODE_UUID = "SCAN_CODE_UUID";
    String SCAN_CODE_ADD_4G_RESET = "SCAN_CODE_ADD_4G_RESET";
    String SCAN_DEVICE_STATUS = "SCAN_DEVICE_STATUS";
    String MORE_CHOOSE_ONE = "MORE_CHOOSE_ONE_CALLBACK";
    String MORE_CHOOSE_ONE_DP = "MORE_CHOOSE_ONE_DP";
    String MORE_CHOOSE_ONE_SEND_INTRO = "MORE_CHOOSE_ONE_SEND_INTRO";
    String MORE_CHOOSE_ONE_SEND_INTRO_BOTTOM = "MORE_CHOOSE_ONE_SEND_INTRO_BOTTOM";
    String MORE_CHOOSE_ONE_SEND_LIST = "MORE_CHOOSE_ONE_SEND_LIST";
    String MORE_CHOOSE_ONE_SEND_TITLE = "MORE_CHOOSE_ONE_SEND_TITLE";
    String PUSH_MESSAGE = "push_message";
    String IS_SIMPLIFY_LIST = "is_simplify_list";
    String IS_SHOW_PET_EDIT_PATH = "IS_SHOW_PET_EDIT_PATH";

    String NVR = "NVR";
    String FAMILY_ID = "family_id";
    String AI_SEARCH_TYPE = "ai_search_type";
    String SLEEP_TIME_INFO = "SleepTimeInfo";
    String SLEEP_TIME_INFO_LIST = "SleepTimeInfoList";
    String ROOM_ID = "room_id";
    String CURRENT_FAMILY_ID = "current_family_id";
    String ROOM_MANAGER_SOURCE = "room_manager_source";
    String MSG_INFO = "msgInfo";
    String JINGLE_VOLUME = "jingle_volume";
    String IS_DELAY_INIT = "IS_DELAY_INIT";

    /***
     * Note preferences
     */
    String SP_NAME_COMMON = "sp_common";
    /**
     * SP_PLAY_SOUND holds the same text as COMMON_PREFERENCES, so both open one store. Keys kept
     * through either, such as SP_PLAY_SOUND_ISPLAY, must not collide with other keys in that
     * store.
     */
    String SP_PLAY_SOUND = "com_preference";
    String SP_PLAY_SOUND_ISPLAY = "isPlay";
    String SP_HOME_ID = "home_id";

    /**
     * Keys within a preference store. Changing a key's text leaves the value saved under the old
     * key in place but no longer read.
     */
    String SP_KEY_BASE_URL = "base_url";
    String SP_KEY_COUNTRY_CODE = "country_code";
    String SP_KEY_PHONE_CODE = "phone_code";
    String SP_KEY_CLOUD_UI_TYPE = "cloud_ui_type";
    String SP_KEY_AGREE_POLICY = "agree_policy";
    String SP_KEY_LOGIN_TYPE = "login_type";
    String SP_KEY_REMEMBER_PWD = "remember_password";
    String SP_KEY_LOGIN_PWD = "login_password";
    String SP_KEY_HAS_ALARM = "has_alarm";
    String SP_KEY_KEEP_ALIVE = "keep_alive";
    String SP_KEY_FIRST_ENTER_CHARM = "firstEnterCharm";
    String SP_KEY_FIRST_PREVIEW = "first_preview";
    String SP_KEY_PREVIEW_COUNT = "preview_count";
    String SP_KEY_DOOR_FIRST = "door_first";
    String SP_KEY_DOOR_EXSIT = "door_exsit";
    String SP_KEY_POP_MSG = "pop_msg";
    String SP_KEY_CUSTOM_UI_ENABLE = "custom_ui_enable";
    String SP_KEY_CUSTOM_UI_TYPE = "custom_ui_type";
    String SP_MSG_ID = "msg_id";
    String SP_AUTO_SCENE_SORT_LIST = "auto_scene_sort_list";
    String SP_MANUAL_SCENE_SORT_LIST = "manual_scene_sort_list";
    String SP_KEY_HARD_DECODING = "hard_decoding";
    String SP_OPEN_NOTIFICATION = "open_notification";
    String SP_OPEN_NOTIFICATION_OPPO = "open_notification_oppo";
    String SP_OPEN_RATE = "open_rate";
    String SP_OPEN_FINGERPRINT_LOCK = "open_fingerprint_lock";
    String SP_FIRST_ENTER_GUIDE = "first_enter_guide";
    String SP_SHOW_HOME_GUIDE = "show_home_guide";
    String SP_SHOW_MSG_GUIDE = "show_msg_guide";
    String SP_SHOW_CARD_GUIDE = "show_card_guide";
    String SP_SHOW_MINE_GUIDE = "show_mine_guide";
    String SP_SHOW_HOME_SEARCH = "show_home_search";
    String SP_TEASE_MODE_GUIDE = "show_tease_mode_guide";
    String SP_SHOW_CLOUD_AD_CARD = "sp_show_cloud_ad_card";
    String SP_CLOUD_AD_CARD_SHOWED = "sp_cloud_ad_card_showed";
    String SP_SHOW_UPGRADE_AI_DIALOG = "show_upgrade_ai_dialog";
    String SP_SHOW_CLOUD_PROMOTION_CARD = "sp_show_cloud_promotion_card";
    String SP_CLOUD_PROMOTION_CARD_SHOWED = "SP_CLOUD_PROMOTION_CARD_SHOWED";
    String SP_OPEN_PROMOTION = "sp_open_promotion";

    /**
     * Three distinct int status codes. DEFAULT is 0, the value an unassigned int field holds in
     * Java, so a field never set reads as DEFAULT.
     */
    int CLOUD_PROMOTION_STATUS_DEFAULT = 0;
    int CLOUD_PROMOTION_STATUS_SHOW = 1;
    int CLOUD_PROMOTION_STATUS_DISMISS = 2;
    String SP_SHOW_CLOUD_PROMOTION_DIALOG = "sp_show_cloud_promotion_dialog";
    String SP_CLOUD_PROMOTION_DIALOG_SHOWED = "sp_cloud_promotion_dialog_showed";
    String SP_SHOW_CLOUD_FREE_DIALOG = "sp_show_cloud_free_dialog";
    String SP_CLOUD_FREE_DIALOG_SHOWED = "sp_cloud_free_dialog_showed";
    String PROMOTION_CHECK = "promotion_check";

    String SP_LASER_SWITCH_GUIDE = "show_laser_switch_guide";
    String SP_OPEN_PREVIEW_GUIDE = "open_preview_guide";
    String SP_OPEN_PREVIEW_GUIDE_SLIDING = "open_preview_guide_sliding";
    String SP_OPEN_MULTI_VIEW_GUIDE = "open_multi_view_guide";
    String SP_SHOW_SETUP_HINT = "show_setup_hint";
    String SP_SHOW_DOORBELL_SCREEN_LOCK_GUIDE = "show_doorbell_screen_lock_guide";
    String SP_SHOW_CLOUD_TIME_GUIDE = "show_cloud_time_guide";
    String SP_MINIMALIST_MODE_EXIT_GUIDE = "show_minimalist_mode_exit_guide";
    String SP_MINIMALIST_MODE_GUIDE = "show_minimalist_mode_guide";
    String SP_MINIMALIST_MODE_PLAYBACK_GUIDE = "show_minimalist_mode_playback_guide";
    String SP_OPEN_CALL_RING = "open_call_ring";
    String SP_FIRST_SHOW_SETUP_HINT = "first_show_setup_hint";
    String SP_KEY_ALERT_SCROE_WINDOW = "score_window";
    String SP_KEY_WINDOW_SCALE = "window_scale";
    String SP_KEY_WINDOW_PREVIEW = "window_preview";
    String SP_BURIED_POINT_CONFIG = "buried_point_config";

    String FLAG_CHIME = "FLAG_CHIME";
    String CHOOSE_BLE_DEV_INFO = "choose_ble_dev_info";
    String CHANGE_EMAIL = "change_email";

    String FRAGMENT_TYPE = "fragment_type";
    String FLOATING_BACK = "floating_back";
    String BACK_HOME = "back_home";

    String DEVICE_UUID = "deviceUUID";
    String DEVICE_NAME = "deviceName";
    String DEVICE_VERSION = "device_version";
    String IS_TIMING_RECORD = "isTimingRecord";
    String SMART_CONFIG = "smartConfig";
    String SCREEN_SHOT = "screenshot";
    String DEVICE_LOCAL_SERIES_ID = "local_seriesId";
    String REGION_MAP = "region_map";
    String IS_SOUND_LIGHT_ALARM_PLAN = "isSoundLightAlarmPlan";
    String UPLOAD = "upload";
    String DEVICE_SUPPORT_2_5HZ = "DEVICE_SUPPORT_2_5HZ";
    String SUPPORT_BT = "SUPPORT_BT";
    String APP_STORE_CHANNEL = "APP_STORE_CHANNEL";
    String DISTRIBUTION_TYPE = "DistributionType";
    String ADVINFOS = "advInfos";
    String SOUNDINFOS = "SOUNDINFOS";
    String CHANNEL = "channel";
    String CHANNEL_NUM = "channel_num";
    String LOG_INVALID_TYPE = "invalidtype";
    String LOG_INVALID_TIME = "invalidtime";
    String LOG_LOGIN_TIME = "logintime";
    String TRAFFIC = "TRAFFIC";
    String SIM_TYPE = "SIM_TYPE";
    String IOTHUB = "iothub";
    String APN_INFO = "apnInfo";
    String CURRENT_APN_INFO = "currentapnInfo";
    String IS_APN_INFO = "isapnInfo";
    String DEV_ADD_ERROR_MSG = "DEV_ADD_ERROR_MSG";
    String DEV_ADD_ERROR_MSG2 = "DEV_ADD_ERROR_MSG2";
    String IGNORE_SIM = "IGNORE_SIM";
    String TV_TAKE_PHOTOS = "TV_PX";
    String LOG_REMOTE_LOGIN_URL = "url";
    String DISTRIBUTION_ADD_TO_SERVER_LIST = "DistributionAddToServerList";
    String CHILD_OF_JINGLE_BASE = "child_of_jingle_base";
    String FLD = "FALIDA";
    String FLDU = "FALIDAU";

    String CONNECT_IPC_SUCCESS = "connect_ipc_success";
    String FROM_MY_INFOMATION = "from_my_information";
    String FROM_PREVIEW = "fromPreview";

    /**
     * DB_NAME_LOGIN_INFO includes the ".db" extension, so it is the full database file name.
     * Changing either this table name or that file name points to a new, empty table or file
     * rather than moving existing rows.
     */
    String TABLE_NAME_ACCOUNT_PWD = "ACCOUNT_PWD";

    String DB_NAME_LOGIN_INFO = "login_info.db";

}
