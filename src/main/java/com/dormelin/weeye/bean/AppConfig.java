/*
 * Pairs an AppConfigKey with its AppConfigData; both fields are public and mutable.
 */
package com.dormelin.weeye.bean;

public class AppConfig {
    public AppConfigKey key;
    public AppConfigData data;

    public AppConfig() {
    }

    public AppConfig(AppConfigKey key, AppConfigData data) {
        this.key = key;
        this.data = data;
    }
}
