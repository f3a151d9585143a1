/*
 * Builds localized display text for scene rules from SDK condition and task beans. getWeeks turns
 * a seven-character day mask into words. getLoops, getEntityName and getExprDisplay read the first
 * expression of a condition, which may arrive as a fastjson JSONObject or as a HashMap, and give a
 * "timer" entity special handling. createSceneName joins these into one "if ..., then ..."
 * sentence from the first condition and the first task, looking up scene names in the static lists
 * held on SceneHelper.
 */
package com.fenrofen.scene.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.fenrofen.scene.R;
import com.fenrofen.sdk.scene.bean.SceneBean;
import com.fenrofen.sdk.scene.bean.SceneCondition;
import com.fenrofen.sdk.scene.bean.SceneTask;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class StringUtils {
    /**
     * Each character stands for one day, from index 0 Sunday to index 6 Saturday, and '1' marks
     * the day active; empty or all zeros means the rule runs once. Four fixed masks map to single
     * phrases and any other mask lists its days, e.g. "0100100" gives the Monday and Thursday
     * names, each followed by a space, so the result ends with a space.
     */
    public static String getWeeks(Context context, String weekString) {
        String weekText = "";
        if (TextUtils.isEmpty(weekString) || weekString.equals("0000000")) { //没有loop
            weekText = context.getString(R.string.device_tuya_once);
        } else if (weekString.equals("1000001")) {
            weekText = context.getString(R.string.device_tuya_setting_weekend);
        } else if (weekString.equals("0111110")) {
            weekText = context.getString(R.string.device_tuya_setting_working_day);
        } else if (weekString.equals("1111111")) {
            weekText = context.getString(R.string.device_tuya_setting_every_day);
        } else {
            String[] weeks = {context.getString(R.string.device_week_Sunday), context.getString(R.string.device_week_Monday), context.getString(R.string.device_week_Tuesday), context.getString(R.string.device_week_Wednesday), context.getString(R.string.device_week_Thursday), context.getString(R.string.device_week_Friday), context.getString(R.string.device_week_Saturday)};
            StringBuilder sb = new StringBuilder();
            // Assumes at most seven characters, since weeks holds one name per day.
            for (int i = 0; i < weekString.length(); i++) {
                char weekChar = weekString.charAt(i);
                if (weekChar == '1') {
                    sb.append(weeks[i]).append(" ");
                }
            }
            weekText = sb.toString();

        }
        return weekText;
    }

    /**
     * Reads the "loops" day mask from the first expression, so the expr list must not be empty. A
     * JSONObject without the key throws NullPointerException through requireNonNull, a HashMap
     * without it returns null, and any other element type leaves the empty string.
     */
    public static String getLoops(SceneCondition condition) { // 获取表达式中的loop
        String loop = "";
        List<Object> exprs = condition.getExpr();
        if (exprs.get(0) instanceof JSONObject) {
            loop = Objects.requireNonNull(((JSONObject) exprs.get(0)).get("loops")).toString();
        } else if (exprs.get(0) instanceof HashMap) {
            loop = (String) ((HashMap) exprs.get(0)).get("loops");
        }
        return loop;
    }

    /**
     * For a timer condition the name is its trigger time, read from "time" and padded to two
     * digits, e.g. "8:5" becomes "08:05"; the value needs a colon with integers on both sides or
     * parsing throws. Other conditions return the SDK's entity name.
     */
    public static String getEntityName(SceneCondition condition) {
        if ("timer".equals(condition.getEntityId())) {
            String time = "";
            List<Object> exprs = condition.getExpr();
            if (exprs.get(0) instanceof JSONObject) {
                time = Objects.requireNonNull(((JSONObject) exprs.get(0)).get("time")).toString();
            } else if (exprs.get(0) instanceof HashMap) {
                time = Objects.requireNonNull(((HashMap) exprs.get(0)).get("time")).toString();
            }
            String[] hours = time.split(":");
            //规范化化时间
            return String.format("%02d:%02d", Integer.valueOf(hours[0]), Integer.valueOf(hours[1]));
        } else {
            return condition.getEntityName();
        }
    }

    /**
     * Timer conditions show their repeat days through getWeeks, and here a missing "loops" key
     * throws in both branches; other conditions show the SDK's expression text with every space
     * removed.
     */
    public static String getExprDisplay(Context context, SceneCondition condition) {
        if ("timer".equals(condition.getEntityId())) {
            String weeksStr = "";
            List<Object> exprs = condition.getExpr();
            if (exprs.get(0) instanceof JSONObject) {
                weeksStr = Objects.requireNonNull(((JSONObject) exprs.get(0)).get("loops")).toString();
            } else if (exprs.get(0) instanceof HashMap) {
                weeksStr = Objects.requireNonNull(((HashMap) exprs.get(0)).get("loops")).toString();
            }
            return getWeeks(context, weeksStr);
        } else {
            return condition.getExprDisplay().replaceAll(" ","");
        }
    }

    /**
     * Only the first condition and the first task shape the text. conditions may be null or empty,
     * which gives no "if" part, but tasks must be non-null. A timer condition reads as the timing
     * label, time and days, and any other condition as the quoted entity name plus its expression;
     * both end with a comma.
     */
    public static String createSceneName(Context context, List<SceneCondition> conditions, List<SceneTask> tasks) {
        String ifString = "";
        String thenString = "";
        if (conditions != null && conditions.size() > 0) {
            if ("timer".equals(conditions.get(0).getEntityId())) {
                ifString = context.getString(R.string.scene_if) + " " + context.getString(R.string.device_tuya_setting_timing) + ":" + StringUtils.getEntityName(conditions.get(0)) + " " + StringUtils.getExprDisplay(context, conditions.get(0)) + ",";
            } else {
                ifString = context.getString(R.string.scene_if) + " " + "\"" + StringUtils.getEntityName(conditions.get(0)) + "\"" + StringUtils.getExprDisplay(context, conditions.get(0)) + ",";
            }
        }
        if (tasks.size() > 0) {
            String actionExecutor = tasks.get(0).getActionExecutor();
            switch (actionExecutor) {
                case "ruleTrigger"://执行场景
                    String tapSceneIdName = "";
                    if (SceneHelper.tapSceneList != null) {
                        // The loop does not stop at a match, so if ids repeat the last match wins;
                        // an unknown id or a null list leaves the quoted name empty. The two
                        // automation cases below search autoSceneList the same way.
                        for (SceneBean sceneBean : SceneHelper.tapSceneList) {
                            if (sceneBean.getId().equals(tasks.get(0).getEntityId())) {
                                tapSceneIdName = sceneBean.getName();
                            }
                        }
                    }
                    thenString = context.getString(R.string.scene_run_tap_scene) + "\"" + tapSceneIdName + "\"";
                    break;
                case "ruleEnable"://启动自动化
                    String autoSceneIdNameEnable = "";
                    if (SceneHelper.autoSceneList != null) {
                        for (SceneBean sceneBean : SceneHelper.autoSceneList) {
                            if (sceneBean.getId().equals(tasks.get(0).getEntityId())) {
                                autoSceneIdNameEnable = sceneBean.getName();
                            }
                        }
                    }
                    thenString = context.getString(R.string.scene_enable_automation) + "\"" + autoSceneIdNameEnable + "\"";
                    break;
                case "ruleDisable"://禁用自动化
                    String autoSceneIdNameDisable = "";
                    if (SceneHelper.autoSceneList != null) {
                        for (SceneBean sceneBean : SceneHelper.autoSceneList) {
                            if (sceneBean.getId().equals(tasks.get(0).getEntityId())) {
                                autoSceneIdNameDisable = sceneBean.getName();
                            }
                        }
                    }
                    thenString = context.getString(R.string.scene_disable_automation) + "\"" + autoSceneIdNameDisable + "\"";
                    break;
                case "appPushTrigger"://通知
                    String push = context.getString(R.string.scene_message_center) + context.getString(R.string.scene_push_message_open);
                    thenString = push;
                    break;
                case "delay"://延迟
                    // Delay values are stored as strings and both keys must be present. Minutes
                    // are split into hours and minutes, and zero parts are left out, e.g. minutes
                    // "125" and seconds "30" give 2 hours, 5 minutes and 30 seconds, each number
                    // followed by its localized unit.
                    int totalMinute = Integer.parseInt((String) Objects.requireNonNull(tasks.get(0).getExecutorProperty().get("minutes")));
                    int second = Integer.parseInt((String) Objects.requireNonNull(tasks.get(0).getExecutorProperty().get("seconds")));
                    StringBuilder delaySB = new StringBuilder();
                    int hout = totalMinute / 60;
                    if (hout > 0) {
                        delaySB.append(hout).append(context.getString(R.string.com_hour));
                    }
                    int minute = (totalMinute) % 60;
                    if (minute > 0) {
                        delaySB.append(minute).append(context.getString(R.string.com_minute));
                    }
                    if (second > 0) {
                        delaySB.append(second).append(context.getString(R.string.com_second));
                    }
                    thenString = context.getString(R.string.scene_delay) + delaySB.toString();
                    break;
                default:
                    // Device tasks take the first value of actionDisplayNew, expected to be a list
                    // of strings. If there is no such value, thenString stays empty.
                    String deviceName = tasks.get(0).getEntityName();
                    Iterator<?> actionDisplayNewIterator = null;
                    if (tasks.get(0).getActionDisplayNew() != null) {
                        Collection<?> actionDisplayNewCollection = tasks.get(0).getActionDisplayNew().values();
                        if (actionDisplayNewCollection.iterator().hasNext()) {
                            actionDisplayNewIterator = actionDisplayNewCollection.iterator();
                        }
                    }
                    List<String> actionList = null;
                    if (actionDisplayNewIterator != null) {
                        actionList = (List<String>) actionDisplayNewIterator.next();
                    }
                    StringBuilder actionListSB = new StringBuilder();
                    if (actionList != null) {
                        for (String action : actionList) {
                            actionListSB.append(action).append(":");
                        }
                        // The substring drops the final colon, e.g. a device "Lamp" with
                        // ["Switch", "On"] gives "\"Lamp\"Switch:On".
                        thenString = "\"" + deviceName + "\"" + actionListSB.substring(0, actionListSB.length() - 1);
                    }
                    break;
            }
        }
        // Either part may be empty, so the result can be only the condition, only the action, or
        // an empty string.
        return ifString + thenString;
    }
}
