// Stand-in for FastBle (com.clj.fastble): which devices a scan keeps, whether it connects, and how long it runs.
package com.clj.fastble.scan;

public class BleScanRuleConfig {
    private String[] mDeviceNames;
    private boolean mFuzzy;
    private boolean mAutoConnect;
    private long mScanTimeOut = 10000;

    public String[] getDeviceNames() {
        return mDeviceNames;
    }

    public boolean isFuzzy() {
        return mFuzzy;
    }

    public boolean isAutoConnect() {
        return mAutoConnect;
    }

    public long getScanTimeOut() {
        return mScanTimeOut;
    }

    public boolean accepts(String name) {
        if (mDeviceNames == null || mDeviceNames.length == 0) return true;
        if (name == null) return false;
        for (String n : mDeviceNames) {
            if (mFuzzy ? name.contains(n) : name.equals(n)) return true;
        }
        return false;
    }

    /**
     * This builder has no service UUID or MAC filters, which FastBle's builder offers, so a scan
     * here can narrow only by name.
     */
    public static class Builder {
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setDeviceName(boolean fuzzy, String... name) {
            config.mFuzzy = fuzzy;
            config.mDeviceNames = name;
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            config.mAutoConnect = autoConnect;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            config.mScanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            return config;
        }
    }
}
