/*
 * Models a JSON payload with an integer "t" and a "data" object that holds one entry per weekday,
 * under the keys sun through sat. Each weekday entry carries the same four ints (pt, wt, ac, mc)
 * but is its own class, SunDTO to SatDTO, with no shared type. Code that walks the week must
 * therefore call seven differently typed getters and cannot loop over them. Gson fills everything
 * through the SerializedName keys: a weekday missing from the JSON leaves its getter returning
 * null, while a missing number inside a day reads as 0.
 */
package com.fenrofen.sdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Top level of the payload. data is null if the JSON has no "data" key, and t stays 0 when absent,
 * which cannot be told apart from an explicit 0.
 */
public class BatteryManagerDpstiBean {

    @SerializedName("data")
    private DataDTO data;
    @SerializedName("t")
    private int t;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public int getT() {
        return t;
    }

    public void setT(int t) {
        this.t = t;
    }

    /**
     * Holds the seven weekday objects. Gson matches by key name, so the order of the day keys in
     * the JSON does not matter, and nothing checks that all seven are present.
     */
    public static class DataDTO {

        @SerializedName("sun")
        private SunDTO sun;
        @SerializedName("mon")
        private MonDTO mon;
        @SerializedName("tue")
        private TueDTO tue;
        @SerializedName("wed")
        private WedDTO wed;
        @SerializedName("thu")
        private ThuDTO thu;
        @SerializedName("fri")
        private FriDTO fri;
        @SerializedName("sat")
        private SatDTO sat;

        /**
         * Each day getter returns the stored object itself, so a caller that changes its numbers
         * changes this bean. Check for null before reading a day's fields.
         */
        public SunDTO getSun() {
            return sun;
        }

        public void setSun(SunDTO sun) {
            this.sun = sun;
        }

        public MonDTO getMon() {
            return mon;
        }

        public void setMon(MonDTO mon) {
            this.mon = mon;
        }

        public TueDTO getTue() {
            return tue;
        }

        public void setTue(TueDTO tue) {
            this.tue = tue;
        }

        public WedDTO getWed() {
            return wed;
        }

        public void setWed(WedDTO wed) {
            this.wed = wed;
        }

        public ThuDTO getThu() {
            return thu;
        }

        public void setThu(ThuDTO thu) {
            this.thu = thu;
        }

        public FriDTO getFri() {
            return fri;
        }

        public void setFri(FriDTO fri) {
            this.fri = fri;
        }

        public SatDTO getSat() {
            return sat;
        }

        public void setSat(SatDTO sat) {
            this.sat = sat;
        }

        /**
         * One day's four values. Each int starts at 0, both from its initializer and from Java's
         * default, so a key missing from that day's JSON reads as 0.
         */
        public static class SunDTO {

            /**
             * Every weekday class uses the same keys pt, wt, ac and mc, so renaming a key has to
             * be done in all seven classes.
             */
            @SerializedName("pt")
            private int pt = 0;
            @SerializedName("wt")
            private int wt = 0;
            @SerializedName("ac")
            private int ac = 0;
            @SerializedName("mc")
            private int mc = 0;

            public int getPt() {
                return pt;
            }

            public void setPt(int pt) {
                this.pt = pt;
            }

            public int getWt() {
                return wt;
            }

            public void setWt(int wt) {
                this.wt = wt;
            }

            public int getAc() {
                return ac;
            }

            public void setAc(int ac) {
                this.ac = ac;
            }

            public int getMc() {
                return mc;
            }

            public void setMc(int mc) {
                this.mc = mc;
            }
        }

        /**
         * Monday entry under key "mon". It matches SunDTO field for field but is a separate type,
         * so a SunDTO cannot be used where a MonDTO is expected.
         */
        public static class MonDTO {

            @SerializedName("pt")
            private int pt = 0;
            @SerializedName("wt")
            private int wt = 0;
            @SerializedName("ac")
            private int ac = 0;
            @SerializedName("mc")
            private int mc = 0;

            public int getPt() {
                return pt;
            }

            public void setPt(int pt) {
                this.pt = pt;
            }

            public int getWt() {
                return wt;
            }

            public void setWt(int wt) {
                this.wt = wt;
            }

            public int getAc() {
                return ac;
            }

            public void setAc(int ac) {
                this.ac = ac;
            }

            public int getMc() {
                return mc;
            }

            public void setMc(int mc) {
                this.mc = mc;
            }
        }

        /**
         * Tuesday entry under key "tue", with the same four zero-initialised ints as the other day
         * classes.
         */
        public static class TueDTO {

            @SerializedName("pt")
            private int pt = 0;
            @SerializedName("wt")
            private int wt = 0;
            @SerializedName("ac")
            private int ac = 0;
            @SerializedName("mc")
            private int mc = 0;

            public int getPt() {
                return pt;
            }

            public void setPt(int pt) {
                this.pt = pt;
            }

            public int getWt() {
                return wt;
            }

            public void setWt(int wt) {
                this.wt = wt;
            }

            public int getAc() {
                return ac;
            }

            public void setAc(int ac) {
                this.ac = ac;
            }

            public int getMc() {
                return mc;
            }

            public void setMc(int mc) {
                this.mc = mc;
            }
        }

        /**
         * Wednesday entry under key "wed", structured exactly like the other six days.
         */
        public static class WedDTO {

            @SerializedName("pt")
            private int pt = 0;
            @SerializedName("wt")
            private int wt = 0;
            @SerializedName("ac")
            private int ac = 0;
            @SerializedName("mc")
            private int mc = 0;

            public int getPt() {
                return pt;
            }

            public void setPt(int pt) {
                this.pt = pt;
            }

            public int getWt() {
                return wt;
            }

            public void setWt(int wt) {
                this.wt = wt;
            }

            public int getAc() {
                return ac;
            }

            public void setAc(int ac) {
                this.ac = ac;
            }

            public int getMc() {
                return mc;
            }

            public void setMc(int mc) {
                this.mc = mc;
            }
        }

        /**
         * Thursday entry under key "thu", structured exactly like the other six days.
         */
        public static class ThuDTO {

            @SerializedName("pt")
            private int pt = 0;
            @SerializedName("wt")
            private int wt = 0;
            @SerializedName("ac")
            private int ac = 0;
            @SerializedName("mc")
            private int mc = 0;

            public int getPt() {
                return pt;
            }

            public void setPt(int pt) {
                this.pt = pt;
            }

            public int getWt() {
                return wt;
            }

            public void setWt(int wt) {
                this.wt = wt;
            }

            public int getAc() {
                return ac;
            }

            public void setAc(int ac) {
                this.ac = ac;
            }

            public int getMc() {
                return mc;
            }

            public void setMc(int mc) {
                this.mc = mc;
            }
        }

        /**
         * Friday entry under key "fri", structured exactly like the other six days.
         */
        public static class FriDTO {

            @SerializedName("pt")
            private int pt = 0;
            @SerializedName("wt")
            private int wt = 0;
            @SerializedName("ac")
            private int ac = 0;
            @SerializedName("mc")
            private int mc = 0;

            public int getPt() {
                return pt;
            }

            public void setPt(int pt) {
                this.pt = pt;
            }

            public int getWt() {
                return wt;
            }

            public void setWt(int wt) {
                this.wt = wt;
            }

            public int getAc() {
                return ac;
            }

            public void setAc(int ac) {
                this.ac = ac;
            }

            public int getMc() {
                return mc;
            }

            public void setMc(int mc) {
                this.mc = mc;
            }
        }

        /**
         * Saturday entry under key "sat", the last of the seven. Any change to the shape of a day
         * made elsewhere must be repeated here too.
         */
        public static class SatDTO {

            @SerializedName("pt")
            private int pt = 0;
            @SerializedName("wt")
            private int wt = 0;
            @SerializedName("ac")
            private int ac = 0;
            @SerializedName("mc")
            private int mc = 0;

            public int getPt() {
                return pt;
            }

            public void setPt(int pt) {
                this.pt = pt;
            }

            public int getWt() {
                return wt;
            }

            public void setWt(int wt) {
                this.wt = wt;
            }

            public int getAc() {
                return ac;
            }

            public void setAc(int ac) {
                this.ac = ac;
            }

            public int getMc() {
                return mc;
            }

            public void setMc(int mc) {
                this.mc = mc;
            }
        }
    }
}
