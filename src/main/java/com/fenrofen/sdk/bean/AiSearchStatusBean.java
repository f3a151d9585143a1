/*
 * Carries a list of device ids as Long values and a list of KeywordsDTO entries, each holding two
 * strings; the getters return the stored lists themselves.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class AiSearchStatusBean implements Serializable {
    /**
     * The elements are boxed Long, so the list can hold null entries, and those throw when unboxed
     * to long.
     */
    private List<Long> deviceIds;
    private List<KeywordsDTO> keywords;

    public List<Long> getDeviceIds() {
        return deviceIds;
    }

    public void setDeviceIds(List<Long> deviceIds) {
        this.deviceIds = deviceIds;
    }

    public List<KeywordsDTO> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<KeywordsDTO> keywords) {
        this.keywords = keywords;
    }

    public static class KeywordsDTO implements Serializable {
        private String k;
        private String t;

        public String getK() {
            return k;
        }

        public void setK(String k) {
            this.k = k;
        }

        public String getT() {
            return t;
        }

        public void setT(String t) {
            this.t = t;
        }
    }
}
