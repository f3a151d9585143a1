/*
 * Serializable holder of five strings (regionName, regionDisplayName, countryCode, phoneCode,
 * language), built empty and filled by setters with no check or conversion.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * A country or region: its names, country code and phone code.
 */
public class RegionInfo implements Serializable {

    public RegionInfo() {
    }

    /**
     * regionName and regionDisplayName are stored separately, and setting one does not update the
     * other.
     */
    private String regionName;
    private String regionDisplayName;
    /**
     * The codes are strings, so they are stored exactly as passed in, without numeric parsing.
     */
    private String countryCode;
    private String phoneCode;
    private String language;

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRegionDisplayName() {
        return regionDisplayName;
    }

    public void setRegionDisplayName(String regionDisplayName) {
        this.regionDisplayName = regionDisplayName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
