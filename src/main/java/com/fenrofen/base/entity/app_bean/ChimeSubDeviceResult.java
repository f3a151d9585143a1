/*
 * Serializable list of SubDevice entries. Each entry describes a device by id, serial and names,
 * along with ring settings, a low-power flag, motion and ring checkboxes and an SD recording mode.
 * The recording mode is held as the SdRecord enum, and getRecord maps a raw int onto it, so
 * unknown numbers fall back to no recording.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;
import java.util.List;

/**
 * The devices paired with a chime.
 */
public class ChimeSubDeviceResult implements Serializable {


    private List<SubDevice> result;

    public List<SubDevice> getResult() {
        return result;
    }

    public void setResult(List<SubDevice> result) {
        this.result = result;
    }

    /**
     * Each constant carries the int it is matched by, and declaration order is the order in which
     * getRecord searches.
     */
    public enum SdRecord {
        NO_RECORD(0), EVENT_RECORD(1), ALL_DAY_RECORD(2);

        public final int value;

        SdRecord(int value) {
            this.value = value;
        }

        /**
         * Scans values() in order and returns the constant whose value matches, so getRecord(2)
         * gives ALL_DAY_RECORD. Any unmatched number, such as 5 or -1, falls through to NO_RECORD
         * instead of null.
         */
        public static SdRecord getRecord(int value) {
            for (SdRecord record : values()) {
                if (record.value == value) {
                    return record;
                }
            }
            return NO_RECORD;
        }
    }

    /**
     * After the no-argument constructor, fields hold Java defaults: deviceID 0, strings null, ints
     * 0 and flags false.
     */
    public static class SubDevice implements Serializable {

        public SubDevice() {
        }

        private long deviceID;
        private String snNum;
        private String deviceName;
        private String deviceTypeName;
        private int ringType;
        private int rng;
        private boolean lowPowerDevice;
        private boolean motionChecked;
        private boolean ringChecked;

        public long getDeviceID() {
            return deviceID;
        }

        public void setDeviceID(long deviceID) {
            this.deviceID = deviceID;
        }

        public String getSnNum() {
            return snNum;
        }

        public void setSnNum(String snNum) {
            this.snNum = snNum;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getDeviceTypeName() {
            return deviceTypeName;
        }

        public void setDeviceTypeName(String deviceTypeName) {
            this.deviceTypeName = deviceTypeName;
        }

        public int getRingType() {
            return ringType;
        }

        public void setRingType(int ringType) {
            this.ringType = ringType;
        }

        public int getRng() {
            return rng;
        }

        public void setRng(int rng) {
            this.rng = rng;
        }

        public boolean isLowPowerDevice() {
            return lowPowerDevice;
        }

        public void setLowPowerDevice(boolean lowPowerDevice) {
            this.lowPowerDevice = lowPowerDevice;
        }

        public boolean isMotionChecked() {
            return motionChecked;
        }

        public void setMotionChecked(boolean motionChecked) {
            this.motionChecked = motionChecked;
        }

        public boolean isRingChecked() {
            return ringChecked;
        }

        public void setRingChecked(boolean ringChecked) {
            this.ringChecked = ringChecked;
        }

        /**
         * Starts at NO_RECORD, so an entry reports a null mode only if setSdRecord(null) is
         * called.
         */
        private SdRecord sdRecord = SdRecord.NO_RECORD;

        public SdRecord getSdRecord() {
            return sdRecord;
        }

        public void setSdRecord(SdRecord sdRecord) {
            this.sdRecord = sdRecord;
        }
    }
}
