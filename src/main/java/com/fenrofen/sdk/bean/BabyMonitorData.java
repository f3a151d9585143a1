/*
 * Plain bean for one baby-monitor report. It holds the sleep start and timeline, integer awake,
 * light-sleep and deep-sleep values, heart and breathing ranges with their averages, and a
 * per-minute series. It has no logic and, unlike BabyVitalSignsData, does not implement
 * Serializable.
 */
package com.fenrofen.sdk.bean;

import java.util.List;

public class BabyMonitorData {
    /**
     * These strings equal the field names bav and hav in MinuteData. Renaming either field without
     * its constant breaks that match.
     */
    public static final String TYPE_NAME_BAV = "bav";
    public static final String TYPE_NAME_HAV = "hav";

    public static final String TYPE_NAME_SLEEP_STATE = "sleepState";

    private String startTime;
    private String sleepTimeLine;
    private int awake;
    private int lightSleep;
    private int deepSleep;

    /**
     * Ranges are kept as unparsed strings while the averages are ints, so any range bounds must be
     * parsed by the caller; this class sets no format for them.
     */
    private String heartRange;
    private int avgHeartRate;

    private String breatheRange;
    private int avgBreathe;

    /**
     * Stays null until setMinuteData is called, and the getter returns that same list, not a copy.
     */
    private List<MinuteData> minuteData;

    public int getAvgHeartRate() {
        return avgHeartRate;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public String getHeartRange() {
        return heartRange;
    }

    public void setHeartRange(String heartRange) {
        this.heartRange = heartRange;
    }

    public int getAvgBreathe() {
        return avgBreathe;
    }

    public void setAvgBreathe(int avgBreathe) {
        this.avgBreathe = avgBreathe;
    }

    public String getBreatheRange() {
        return breatheRange;
    }

    public void setBreatheRange(String breatheRange) {
        this.breatheRange = breatheRange;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getLightSleep() {
        return lightSleep;
    }

    public void setLightSleep(int lightSleep) {
        this.lightSleep = lightSleep;
    }

    public int getDeepSleep() {
        return deepSleep;
    }

    public void setDeepSleep(int deepSleep) {
        this.deepSleep = deepSleep;
    }

    public int getAwake() {
        return awake;
    }

    public void setAwake(int awake) {
        this.awake = awake;
    }

    public List<MinuteData> getMinuteData() {
        return minuteData;
    }

    public void setMinuteData(List<MinuteData> minuteData) {
        this.minuteData = minuteData;
    }

    public String getSleepTimeLine() {
        return sleepTimeLine;
    }

    public void setSleepTimeLine(String sleepTimeLine) {
        this.sleepTimeLine = sleepTimeLine;
    }

    /**
     * A single per-minute sample. The index is stored as given, and nothing here keeps the list
     * sorted by index or free of duplicate indexes.
     */
    public static class MinuteData {
        private int index;
        private int bav;
        private int hav;


        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getBav() {
            return bav;
        }

        public void setBav(int bav) {
            this.bav = bav;
        }

        public int getHav() {
            return hav;
        }

        public void setHav(int hav) {
            this.hav = hav;
        }
    }
}
