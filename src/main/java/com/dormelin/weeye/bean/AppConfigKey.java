/*
 * Identifies a config by language, country code and phone code, with value equality over all three
 * fields and a derived string key.
 */
package com.dormelin.weeye.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Objects;

public class AppConfigKey {
    public String langType;
    public String countryCode;
    public String phoneCode;

    public AppConfigKey() {
    }

    public AppConfigKey(String langType, String countryCode, String phoneCode) {
        this.langType = langType;
        this.countryCode = countryCode;
        this.phoneCode = phoneCode;
    }

    /**
     * Excluded from fastjson output so the derived key is not written as a field.
     */
    @JSONField(serialize = false)
    public String getKey() {
        // Null when langType is missing or both codes are; a single null code stays in as the text
        // null, e.g. en, US, null gives en_US_null.
        if (langType == null || (countryCode == null && phoneCode == null)) {
            return null;
        }
        return langType + "_" + countryCode + "_" + phoneCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppConfigKey)) return false;
        AppConfigKey that = (AppConfigKey) o;
        return Objects.equals(langType, that.langType) && Objects.equals(countryCode, that.countryCode)
                && Objects.equals(phoneCode, that.phoneCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(langType, countryCode, phoneCode);
    }
}
