/*
 * Serializable list of rings, each a pair of ringName and ringUrl strings. The list is stored and
 * returned as given, without a copy, so a caller's changes to the returned list show up here. The
 * list is null until set.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;
import java.util.List;

/**
 * The ringtones a chime offers.
 */
public class ChimeRingsResult implements Serializable {


    private List<Ring> result;

    public List<Ring> getResult() {
        return result;
    }

    public void setResult(List<Ring> result) {
        this.result = result;
    }

    public static class Ring implements Serializable {

        private String ringName;
        private String ringUrl;

        public String getRingName() {
            return ringName;
        }

        public void setRingName(String ringName) {
            this.ringName = ringName;
        }

        public String getRingUrl() {
            return ringUrl;
        }

        public void setRingUrl(String ringUrl) {
            this.ringUrl = ringUrl;
        }
    }
}
