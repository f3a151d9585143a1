/*
 * Builds a Rule whose single expr entry is a map of timeZoneId, loops, time and date; null
 * arguments are stored as null values.
 */
package com.fenrofen.sdk.scene.bean.condition.rule;

import java.util.HashMap;
import java.util.Map;

public class TimerRule extends Rule {
    public static TimerRule newInstance(String timeZoneId, String loops, String time, String date) {
        TimerRule rule = new TimerRule();
        Map<String, Object> timer = new HashMap<>();
        timer.put("timeZoneId", timeZoneId);
        timer.put("loops", loops);
        timer.put("time", time);
        timer.put("date", date);
        rule.expr.add(timer);
        return rule;
    }
}
