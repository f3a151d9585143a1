/*
 * Converts JSON from the device and cloud layers into SDK beans and back, mostly with one shared
 * Gson. List readers go through toList, which turns null or unparsable input into an empty list,
 * so callers can iterate without checks. Capability readers merge keys into an existing CameraInfo
 * by reflection through mergeInto and findField, and leave unmatched fields as they were. Other
 * methods flatten a device's grouped camera lists, post-process time schedules from the raw array,
 * and sort cloud packages into eight buckets by storage type and length.
 */
package com.fenrofen.sdk.utils;

import android.text.TextUtils;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CloudPackageInfo;
import com.fenrofen.sdk.bean.DeviceAiType;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.bean.NvrAddInfo;
import com.fenrofen.sdk.bean.PatrolBean;
import com.fenrofen.sdk.bean.PetInfo;
import com.fenrofen.sdk.bean.PetNewFeedPlanList;
import com.fenrofen.sdk.bean.PetTodayFeedPlanData;
import com.fenrofen.sdk.bean.PrefabricationPointBean;
import com.fenrofen.sdk.bean.ServicePackageBean;
import com.fenrofen.sdk.bean.SingleTimeInfo;
import com.fenrofen.sdk.bean.SleepTimeInfo;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JsonUtil {
    private static final Gson GSON = new Gson();

    /**
     * Re-parses the source's toString into the given collection type, so it accepts both a JSON
     * string and an array object whose toString is JSON. Null input, a null Gson result or any
     * parse error each give a new empty list.
     */
    private static <T> ArrayList<T> toList(Object array, Type type) {
        if (array == null) {
            return new ArrayList<>();
        }
        try {
            ArrayList<T> list = GSON.fromJson(array.toString(), type);
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            Logger.e("JsonUtil", "toList: " + e.getMessage());
            return new ArrayList<>();
        }
    }

    /**
     * A missing property, a non-numeric value and malformed JSON all give 0, so 0 cannot be told
     * apart from failure.
     */
    public static int getIntegerPropertyValue(String json, String property) {
        try {
            return new JSONObject(json).optInt(property);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Malformed JSON gives an empty string, the same result optString gives for a missing
     * property.
     */
    public static String getStringPropertyValue(String json, String property) {
        try {
            return new JSONObject(json).optString(property);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * opt returns null for a missing key, and that case yields null. Otherwise the value's JSON
     * text is parsed by Gson into a PtzDTO.
     */
    public static PrefabricationPointBean.PtzDTO getPtzPropertyValue(String json, String property) {
        try {
            Object value = new JSONObject(json).opt(property);
            return value == null ? null : GSON.fromJson(value.toString(), PrefabricationPointBean.PtzDTO.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static List<NvrAddInfo> getNvrAddResultList(String json) {
        return toList(json, new TypeToken<ArrayList<NvrAddInfo>>() {}.getType());
    }

    /**
     * Replaces the AI type only when parsing succeeds; a failed parse leaves the value already on
     * deviceParams.
     */
    public static void getDeviceAiType(DeviceParams deviceParams, BaseJSONObject jsonObject) {
        if (deviceParams == null || jsonObject == null) {
            return;
        }
        DeviceAiType aiType = GsonUtil.fromJson(jsonObject.toString(), DeviceAiType.class);
        if (aiType != null) {
            deviceParams.setDeviceAiType(aiType);
        }
    }

    /**
     * Both overloads update cameraInfo in place instead of returning a new object, so fields
     * absent from the JSON keep their previous values.
     */
    public static void getCameraCapability(CameraInfo cameraInfo, BaseJSONObject capability) {
        if (cameraInfo == null || capability == null) {
            return;
        }
        mergeInto(cameraInfo, capability.toString());
    }

    public static void getCameraCapability(CameraInfo cameraInfo, String capability) {
        if (cameraInfo == null || TextUtils.isEmpty(capability)) {
            return;
        }
        mergeInto(cameraInfo, capability);
    }

    public static void getCameraCapabilityPrtp(CameraInfo cameraInfo, String capability) {
        getCameraCapability(cameraInfo, capability);
    }

    /**
     * Matches each top-level key to a field of the same name declared on target or its
     * superclasses, and sets the field from the key's value converted by Gson. Non-object JSON is
     * ignored. A key whose value fails to convert is logged and skipped without stopping the
     * remaining keys.
     */
    private static void mergeInto(Object target, String json) {
        try {
            JsonElement element = JsonParser.parseString(json);
            if (!element.isJsonObject()) {
                return;
            }
            JsonObject object = element.getAsJsonObject();
            // Unwraps a nested "capability" object, so {"capability":{"a":1}} and {"a":1} both set
            // field a.
            if (object.has("capability") && object.get("capability").isJsonObject()) {
                object = object.getAsJsonObject("capability");
            }
            for (String key : object.keySet()) {
                Field field = findField(target.getClass(), key);
                if (field == null) {
                    continue;
                }
                try {
                    // setAccessible allows private bean fields to be written, and getGenericType
                    // keeps element types for list fields.
                    field.setAccessible(true);
                    field.set(target, GSON.fromJson(object.get(key), field.getGenericType()));
                } catch (Exception e) {
                    Logger.e("JsonUtil", "capability " + key + ": " + e.getMessage());
                }
            }
        } catch (Exception e) {
            Logger.e("JsonUtil", "mergeInto: " + e.getMessage());
        }
    }

    /**
     * Walks up the hierarchy because getDeclaredField sees only one class's own fields. It stops
     * before Object and returns null when no class declares the name.
     */
    private static Field findField(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    public static CameraInfo getCameraInfo(BaseJSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        return GsonUtil.fromJson(jsonObject.toString(), CameraInfo.class);
    }

    public static CameraInfo getCameraInfo(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GsonUtil.fromJson(json, CameraInfo.class);
    }

    public static List<CameraInfo> getHuntCameraINfo(BaseJSONArray jsonArray) {
        return toList(jsonArray, new TypeToken<ArrayList<CameraInfo>>() {}.getType());
    }

    /**
     * Concatenates the device's per-kind lists in a fixed order and skips null lists. The result
     * is a new list; a null device gives an empty one.
     */
    public static List<CameraInfo> FenrofenDeviceToCameraInfo(FenrofenDevice device) {
        List<CameraInfo> list = new ArrayList<>();
        if (device == null) {
            return list;
        }
        addAll(list, device.getIpcs());
        addAll(list, device.getDoorBells());
        addAll(list, device.getVoiceBells());
        addAll(list, device.getFourthGenerations());
        addAll(list, device.getCellularInfos());
        addAll(list, device.getBatteryCameras());
        addAll(list, device.getFlightCameras());
        addAll(list, device.getNvrs());
        addAll(list, device.getNvrNeutrals());
        addAll(list, device.getBases());
        addAll(list, device.getNewIoTDeviceList());
        addAll(list, device.getPicDoorbellInfos());
        addAll(list, device.getJingleInfos());
        addAll(list, device.getLocatorList());
        addAll(list, device.getJingleBridgeList());
        return list;
    }

    private static void addAll(List<CameraInfo> list, List<CameraInfo> part) {
        if (part != null) {
            list.addAll(part);
        }
    }

    public static ArrayList<SleepTimeInfo> getSleepTimeInfos(BaseJSONArray jsonArray) {
        return toList(jsonArray, new TypeToken<ArrayList<SleepTimeInfo>>() {}.getType());
    }

    public static ArrayList<SleepTimeInfo> getHuntMonitor(BaseJSONArray jsonArray) {
        return getSleepTimeInfos(jsonArray);
    }

    public static ArrayList<PatrolBean> getPatrolTimingInfos(BaseJSONArray jsonArray) {
        return toList(jsonArray, new TypeToken<ArrayList<PatrolBean>>() {}.getType());
    }

    /**
     * After Gson fills the beans, reads the raw array again by index. It sets the single flag from
     * "once" == 1 and replaces a null repeat list with an empty one. The index pairing assumes the
     * parsed list matches the array element for element; a null array gives an empty list, so the
     * loop does not run.
     */
    public static ArrayList<SingleTimeInfo> getSingleTimeInfos(BaseJSONArray jsonArray) {
        ArrayList<SingleTimeInfo> list = toList(jsonArray, new TypeToken<ArrayList<SingleTimeInfo>>() {}.getType());
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSingle(jsonArray.optJSONObject(i).optInt("once") == 1);
            if (list.get(i).getRepeat() == null) {
                list.get(i).setRepeat(new ArrayList<>());
            }
        }
        return list;
    }

    /**
     * Runs the same processing, then copies each element's "mode" integer into count, which is 0
     * when the key is absent.
     */
    public static ArrayList<SingleTimeInfo> getSingleTimeInfos2(BaseJSONArray jsonArray) {
        ArrayList<SingleTimeInfo> list = getSingleTimeInfos(jsonArray);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCount(jsonArray.optJSONObject(i).optInt("mode"));
        }
        return list;
    }

    public static List<PetInfo> getPetInfos(BaseJSONArray jsonArray) {
        return toList(jsonArray, new TypeToken<ArrayList<PetInfo>>() {}.getType());
    }

    public static List<PetTodayFeedPlanData> getPetTodayFeedPlanDatas(BaseJSONArray jsonArray) {
        return toList(jsonArray, new TypeToken<ArrayList<PetTodayFeedPlanData>>() {}.getType());
    }

    /**
     * A null list serialises as "[]" rather than "null".
     */
    public static String getPetTodayFeedPlanDatas(List<PetTodayFeedPlanData> list) {
        return GSON.toJson(list == null ? new ArrayList<>() : list);
    }

    /**
     * Null or empty text returns an empty list before any parsing.
     */
    public static List<PetNewFeedPlanList> getPetNewFeedPlanList(String json) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return toList(json, new TypeToken<ArrayList<PetNewFeedPlanList>>() {}.getType());
    }

    /**
     * A null list serialises as "[]", matching the reader above.
     */
    public static String getPetNewFeedPlanList(List<PetNewFeedPlanList> list) {
        return GSON.toJson(list == null ? new ArrayList<>() : list);
    }

    /**
     * Splits the full package list into eight new lists and stores them on info, replacing any
     * earlier split. A null full list leaves all eight empty.
     */
    public static void dealPackageInfo(CloudPackageInfo info) {
        List<ServicePackageBean> eventSubscribe = new ArrayList<>();
        List<ServicePackageBean> eventMonth = new ArrayList<>();
        List<ServicePackageBean> eventQuarter = new ArrayList<>();
        List<ServicePackageBean> eventYear = new ArrayList<>();
        List<ServicePackageBean> continueSubscribe = new ArrayList<>();
        List<ServicePackageBean> continueMonth = new ArrayList<>();
        List<ServicePackageBean> continueQuarter = new ArrayList<>();
        List<ServicePackageBean> continueYear = new ArrayList<>();
        if (info.getAllPackageList() != null) {
            for (ServicePackageBean bean : info.getAllPackageList()) {
                // storageType 2 selects the continuous lists; every other value goes to the event
                // lists.
                boolean continuous = bean.getStorageType() == 2;
                // Subscription packages are bucketed first, whatever their quantity. Otherwise the
                // quantity picks the term: 12 or more is yearly, 3 to 11 is quarterly, and below 3
                // is monthly. Example: quantity 6 with storageType 1 lands in eventQuarter.
                if (bean.isSubscribe()) {
                    (continuous ? continueSubscribe : eventSubscribe).add(bean);
                } else if (bean.getQuantity() >= 12) {
                    (continuous ? continueYear : eventYear).add(bean);
                } else if (bean.getQuantity() >= 3) {
                    (continuous ? continueQuarter : eventQuarter).add(bean);
                } else {
                    (continuous ? continueMonth : eventMonth).add(bean);
                }
            }
        }
        info.setEventSubscribeList(eventSubscribe);
        info.setEventMonthList(eventMonth);
        info.setEventQuarterList(eventQuarter);
        info.setEventYearList(eventYear);
        info.setContinueSubscribeList(continueSubscribe);
        info.setContinueMonthList(continueMonth);
        info.setContinueQuarterList(continueQuarter);
        info.setContinueYearList(continueYear);
    }
}
