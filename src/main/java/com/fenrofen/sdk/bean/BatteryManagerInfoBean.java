/*
 * Holds a list of entries stored under the JSON key "204", each pairing a long t with a string
 * value.
 */
package com.fenrofen.sdk.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BatteryManagerInfoBean implements Serializable {
    /**
     * A Java identifier cannot start with a digit, so the field is named _$204, and SerializedName
     * binds it to the key "204".
     */
    @SerializedName("204")
    private List<_$204DTO> _$204;

    public List<_$204DTO> get$204() {
        return _$204;
    }

    public void set$204(List<_$204DTO> _$204) {
        this._$204 = _$204;
    }

    public static class _$204DTO implements Serializable {
        private long t;
        private String value;

        public long getT() {
            return t;
        }

        public void setT(long t) {
            this.t = t;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
