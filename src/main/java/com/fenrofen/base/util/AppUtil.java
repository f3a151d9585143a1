/*
 * Collects small stateless helpers used across the app. They cover text and number checks, IP and
 * subnet-mask validation, resource lookup by name, system settings for notifications and battery
 * optimisation, cloud-service package lengths, and the pet feeder's plan. The feeder helpers all
 * parse the plan JSON in DeviceParams through stringToTimeList and compare times as HHMM integers
 * made by parseDataToInt, so a time like "08:30" becomes 830.
 */
package com.fenrofen.base.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.entity.app_bean.HomeCardBabyBean;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SingleTimeInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Small helpers used across the app: text and number checks, service packages, notification and
 * battery settings, and the pet feeder's plan.
 */
public class AppUtil {

    private static final Pattern IP = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    public static boolean isNull(String s) {
        // This counts null, blank text, and the literal word "null" in any case, after trimming,
        // as empty. For example, " NULL " returns true.
        return s == null || s.trim().isEmpty() || "null".equalsIgnoreCase(s.trim());
    }

    public static boolean isNull2(String s) {
        // Unlike isNull, this treats only null and "" as empty, so " " and "null" return false.
        return TextUtils.isEmpty(s);
    }

    public static boolean isEquals(String a, String b) {
        // A null first argument always gives false, even when the second is also null.
        return a != null && a.equals(b);
    }

    /**
     * This returns true for empty text, for text that does not parse as a JSON object (such as
     * "[]"), and for "{}".
     */
    public static boolean isNullJSONObject(String json) {
        if (isNull(json)) {
            return true;
        }
        try {
            return new JSONObject(json).length() == 0;
        } catch (Exception e) {
            return true;
        }
    }

    public static boolean isNumeric(String s) {
        // The check accepts an optional leading minus followed by digits only, so "+5" and "1.5"
        // fail. A long string like "99999999999" passes here even though toInt would return the
        // default for it.
        return !TextUtils.isEmpty(s) && s.matches("-?\\d+");
    }

    public static int toInt(String s) {
        return toInt(s, 0);
    }

    public static int toInt(String s, int defaultValue) {
        try {
            // Surrounding spaces are trimmed. A null string, non-numeric text, or a value outside
            // the int range returns the default instead of throwing.
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static int parseDataToInt(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        // The colons are stripped so a clock time can be compared as a number, so "14:05" becomes
        // 1405. Empty input and unparsable text both give 0.
        return toInt(time.replace(":", ""));
    }

    public static String getString(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        Context context = FenrofenApplication.getInstance();
        // The string resource is looked up by its name at runtime. If no resource has that name,
        // the name itself is returned.
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : name;
    }

    public static String dealDot(String text) {
        if (text == null) {
            return "";
        }
        String result = text.trim();
        // The loop removes any run of trailing ASCII or full-width periods, so "Done.。" becomes
        // "Done".
        while (result.endsWith(".") || result.endsWith("。")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    public static String dealRedDot(String text) {
        return dealDot(text);
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            // A service matches either by its full class name or by a name that ends in "." plus
            // the given name. This lets callers pass a short class name.
            if (info.service.getClassName().equals(className) || info.service.getClassName().endsWith("." + className)) {
                return true;
            }
        }
        return false;
    }

    public static Bitmap createViewBitmap(View view) {
        // Width and height are raised to at least 1, so a view that has not been laid out yet
        // still gets a 1×1 bitmap instead of failing.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static int dp2px(Context context, float dp) {
        return DisplayUtil.dpToPx(context, dp);
    }

    public static boolean isIp(String ip) {
        return ip != null && IP.matcher(ip).matches();
    }

    public static boolean isGateway(String gateway) {
        return isIp(gateway);
    }

    public static boolean isMask(String mask) {
        if (!isIp(mask)) {
            return false;
        }
        long value = 0;
        for (String part : mask.split("\\.")) {
            value = (value << 8) | Integer.parseInt(part);
        }
        long inverted = ~value & 0xFFFFFFFFL;
        return value != 0 && (inverted & (inverted + 1)) == 0;
    }

    public static boolean isNoSupportSoundTouch() {
        // This returns true only on platform versions older than Android 5.0 (API 21).
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void goToSetNotification(Context context) {
        // This opens the system's notification settings page for this app's package. NEW_TASK lets
        // it start from a non-activity context.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isIgnoringBatteryOptimizations(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    public static void requestWhite(Context context) {
        // This asks the system to exempt this package from battery optimisation, which shows a
        // system prompt to the user.
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static int getDiffTime(long endTime) {
        long diff = endTime - System.currentTimeMillis();
        // The remaining time is rounded up to whole days, and anything already past gives 0. For
        // example, 1.5 days left gives 2.
        return diff <= 0 ? 0 : (int) Math.ceil(diff / (24d * 3600 * 1000));
    }

    /**
     * Here M means 30 days per unit, S means 90, and Y means 365. Any other type returns the
     * quantity as plain days, so ("M", "2") gives 60. A missing or non-numeric quantity counts as
     * 0.
     */
    public static int getPacketToDays(String mealType, Object mealQuantity) {
        int quantity = mealQuantity == null ? 0 : toInt(String.valueOf(mealQuantity));
        if ("M".equals(mealType)) {
            return quantity * 30;
        } else if ("S".equals(mealType)) {
            return quantity * 90;
        } else if ("Y".equals(mealType)) {
            return quantity * 365;
        }
        return quantity;
    }

    /**
     * This converts the package length into months: M is 1 per unit, S is 3, and Y is 12. Any
     * other type returns 0.
     */
    public static int getPacketToMouth(String mealType, Object mealQuantity) {
        int quantity = mealQuantity == null ? 0 : toInt(String.valueOf(mealQuantity));
        if ("M".equals(mealType)) {
            return quantity;
        } else if ("S".equals(mealType)) {
            return quantity * 3;
        } else if ("Y".equals(mealType)) {
            return quantity * 12;
        }
        return 0;
    }

    /**
     * This builds the "/period" suffix shown after a price. Y shows years, M and S show months
     * through getPacketToMouth, and anything else shows days. For example, ("S", 2) formats the
     * months string with 6.
     */
    public static String getPacketToText(String mealType, Object mealQuantity, Context context) {
        int quantity = mealQuantity == null ? 0 : toInt(String.valueOf(mealQuantity));
        if ("Y".equals(mealType)) {
            return "/" + String.format(Locale.getDefault(), context.getString(R.string.cloud_service_years), quantity);
        } else if ("M".equals(mealType) || "S".equals(mealType)) {
            return "/" + String.format(Locale.getDefault(), context.getString(R.string.cloud_service_months), getPacketToMouth(mealType, quantity));
        }
        return "/" + String.format(Locale.getDefault(), context.getString(R.string.cloud_service_days), quantity);
    }

    public static JSONArray getSleepDayJsonArray(List<Integer> days) {
        JSONArray array = new JSONArray();
        // A null list gives an empty JSON array.
        if (days != null) {
            for (Integer day : days) {
                array.put(day);
            }
        }
        return array;
    }

    public static List<SingleTimeInfo> stringToTimeList(DeviceParams deviceParams) {
        List<SingleTimeInfo> list = new ArrayList<>();
        if (deviceParams == null || TextUtils.isEmpty(deviceParams.getPetFeedPlanList())) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(deviceParams.getPetFeedPlanList());
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                SingleTimeInfo info = new SingleTimeInfo();
                info.setTime(object.optString("time"));
                info.setEnable(object.optBoolean("enable"));
                info.setCount(object.optInt("count"));
                info.setMsg_enable(object.optBoolean("msg_enable"));
                // An entry counts as a single (one-off) feed only when "once" is exactly 1.
                info.setSingle(object.optInt("once") == 1);
                ArrayList<Integer> repeat = new ArrayList<>();
                JSONArray days = object.optJSONArray("repeat");
                if (days != null) {
                    for (int d = 0; d < days.length(); d++) {
                        repeat.add(days.optInt(d));
                    }
                }
                info.setRepeat(repeat);
                list.add(info);
            }
        } catch (Exception ignored) {
        }
        return list;
    }

    public static SingleTimeInfo getNextFeedTime(DeviceParams deviceParams) {
        List<SingleTimeInfo> list = stringToTimeList(deviceParams);
        if (list.isEmpty()) {
            return null;
        }
        Calendar now = Calendar.getInstance();
        // The current time is built as HHMM, so 14:05 becomes 1405, to match parseDataToInt.
        int current = now.get(Calendar.HOUR_OF_DAY) * 100 + now.get(Calendar.MINUTE);
        SingleTimeInfo next = null;
        for (SingleTimeInfo info : list) {
            int time = parseDataToInt(info.getTime());
            // This picks the earliest enabled entry that is strictly later than now today. Only
            // the clock time and the enable flag are considered.
            if (info.isEnable() && time > current && (next == null || time < parseDataToInt(next.getTime()))) {
                next = info;
            }
        }
        // When no enabled entry is still ahead today, the first entry in the list is returned,
        // whether it is enabled or not.
        return next != null ? next : list.get(0);
    }

    public static void getTodayCount(DeviceParams deviceParams, TextView tvFeed, TextView tvEat) {
        List<SingleTimeInfo> list = stringToTimeList(deviceParams);
        Calendar now = Calendar.getInstance();
        int current = now.get(Calendar.HOUR_OF_DAY) * 100 + now.get(Calendar.MINUTE);
        int portions = 0;
        int feeds = 0;
        for (SingleTimeInfo info : list) {
            // An enabled entry counts as done once its time is at or before the current minute.
            if (info.isEnable() && parseDataToInt(info.getTime()) <= current) {
                portions += info.getCount();
                feeds++;
            }
        }
        // tvFeed gets the summed portion counts and tvEat gets the number of feed entries counted.
        // For example, two past entries of 3 and 2 portions show 5 and 2.
        tvFeed.setText(String.valueOf(portions));
        tvEat.setText(String.valueOf(feeds));
    }

    /**
     * This always returns exactly one cry-detection item of type 0, shown as on when
     * getCryDetEnable() is 1. Null params give an empty list.
     */
    public static List<HomeCardBabyBean> getBabyMonitorAlarmItem(CameraInfo cameraInfo, DeviceParams deviceParams, Context context) {
        List<HomeCardBabyBean> list = new ArrayList<>();
        if (deviceParams == null) {
            return list;
        }
        HomeCardBabyBean cry = new HomeCardBabyBean();
        cry.setName(context.getString(R.string.device_setting_cry_detection));
        cry.setType(0);
        cry.setOpened(deviceParams.getCryDetEnable() == 1);
        list.add(cry);
        return list;
    }

    private static final String[] HOME_CARDS = {"music", "images", "vital", "baby", "sleep", "feed_count", "feed_plan"};

    public static View getLayout(int cardId, Context context, ViewGroup parent) {
        // A cardId outside the table falls back to index 0, the music card. The layout is then
        // found by name at runtime.
        String name = "layout_home_card_" + HOME_CARDS[cardId >= 0 && cardId < HOME_CARDS.length ? cardId : 0];
        int layout = context.getResources().getIdentifier(name, "layout", context.getPackageName());
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }
}
