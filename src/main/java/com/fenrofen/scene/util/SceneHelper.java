/*
 * Holds static state that the scene editing screens share while a scene is built: the condition
 * and task lists being edited, the chosen scene, device and data point, and flags that describe
 * how the current screen was reached. Screens read and write the public fields directly or through
 * the accessors, and clearSceneCache resets the editing part between sessions. It also rebuilds
 * the device list from Preference's device cache. It matches copies of tasks and conditions, as
 * delivered through intents, to the list entries by their contents.
 */
package com.fenrofen.scene.util;

import com.fenrofen.base.common.Preference;
import com.fenrofen.base.entity.app_bean.HomeDevice;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.scene.bean.SceneBean;
import com.fenrofen.sdk.scene.bean.SceneCondition;
import com.fenrofen.sdk.scene.bean.SceneTask;
import com.fenrofen.sdk.scene.bean.TaskListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SceneHelper {

    /**
     * Null until a caller assigns them; clearSceneCache leaves both as they are.
     */
    public static List<SceneBean> tapSceneList;
    public static List<SceneBean> autoSceneList;
    /**
     * clearSceneCache swaps in new lists rather than emptying these, so a reference taken earlier
     * keeps pointing at the old contents.
     */
    public static List<SceneCondition> sceneConditions = new ArrayList<>();
    public static List<SceneTask> sceneTasks = new ArrayList<>();
    /**
     * Replaced by each getDeviceList call; hasTuyaDevice reads it without refreshing, so it
     * reflects the last such call or stays empty until one is made.
     */
    public static List<HomeDevice> deviceList = new ArrayList<>();
    public static SceneBean sceneBean;
    public static HomeDevice homeDevice;
    public static TaskListBean taskListBean;
    public static boolean tapExecution;
    public static boolean deviceStatus;
    public static boolean isFromEditAdd;
    private static boolean runTapExecution;
    private static String timing;
    private static String loop;

    public static List<SceneTask> getSceneTasks() {
        return sceneTasks;
    }

    public static boolean isTapExecution() {
        return tapExecution;
    }

    public static boolean isDeviceStatus() {
        return deviceStatus;
    }

    public static boolean isFromEditAdd() {
        return isFromEditAdd;
    }

    public static boolean isRunTapExecution() {
        return runTapExecution;
    }

    public static void setRunTapExecution(boolean runTapExecution) {
        SceneHelper.runTapExecution = runTapExecution;
    }

    public static void setSceneBean(SceneBean bean) {
        sceneBean = bean;
    }

    public static void setHomeDevice(HomeDevice device) {
        homeDevice = device;
    }

    public static List<HomeDevice> getDeviceList() {
        // Builds a fresh HomeDevice for each cached CameraInfo on every call; a null cache gives
        // an empty list.
        List<HomeDevice> list = new ArrayList<>();
        List<CameraInfo> cameraInfos = Preference.getPreference().getCacheDeviceList();
        if (cameraInfos != null) {
            for (CameraInfo cameraInfo : cameraInfos) {
                list.add(new HomeDevice(cameraInfo));
            }
        }
        deviceList = list;
        return list;
    }

    public static void setCurrentDevice(String entityId) {
        // Takes the first device whose id equals entityId and skips devices with a null id; with
        // no match, homeDevice keeps its previous value.
        for (HomeDevice device : getDeviceList()) {
            if (device.getDeviceID() != null && device.getDeviceID().equals(entityId)) {
                homeDevice = device;
                return;
            }
        }
    }

    public static boolean hasTuyaDevice() {
        for (HomeDevice device : deviceList) {
            if (device.isTuyaDevice()) {
                return true;
            }
        }
        return false;
    }

    public static void setTiming(String time) {
        timing = time;
    }

    public static void setLoop(String loopText) {
        loop = loopText;
    }

    /** An edit screen's intent delivers a copy of the task, so it is matched to the list's own by its contents. */
    public static boolean sameTask(SceneTask a, SceneTask b) {
        // Objects.equals counts two null fields as equal, and entityName is not compared, so a
        // renamed entity still matches.
        return Objects.equals(a.getActionExecutor(), b.getActionExecutor()) && Objects.equals(a.getEntityId(), b.getEntityId())
                && Objects.equals(a.getExecutorProperty(), b.getExecutorProperty());
    }

    /** As sameTask, for a condition. */
    public static boolean sameCondition(SceneCondition a, SceneCondition b) {
        // entityName is left out, so only the entity id and the expression decide a match.
        return Objects.equals(a.getEntityId(), b.getEntityId()) && Objects.equals(a.getExpr(), b.getExpr());
    }

    /**
     * Leaves tapExecution, deviceStatus, deviceList and the tap and auto scene lists unchanged.
     */
    public static void clearSceneCache() {
        sceneConditions = new ArrayList<>();
        sceneTasks = new ArrayList<>();
        sceneBean = null;
        homeDevice = null;
        taskListBean = null;
        isFromEditAdd = false;
        runTapExecution = false;
        timing = null;
        loop = null;
    }
}
