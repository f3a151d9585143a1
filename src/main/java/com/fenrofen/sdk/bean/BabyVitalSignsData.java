/*
 * Serializable holder for short-named integer vital-sign fields and two ArrayList ranges. It does
 * no checking, so every value is whatever the producer set.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * There are no SerializedName annotations, so Gson would use the field names st, dst, bh and so on
 * as JSON keys. Renaming a field would change its key.
 */
public class BabyVitalSignsData implements Serializable {

    // 开始时间
    private int st;
    // 结束时间
    private int dst;
    // 正常呼吸频率开始值
    private int bh;
    // 正常呼吸频率范围
    private ArrayList<Integer> bhw;
    // 正常心率开始值
    private int htb;
    // 正常心率范围
    private ArrayList<Integer> htbw;
    // 呼吸幅度
    private int bsd;
    // 翻身活动
    private int bmdd;

    public int getSt() {
        return st;
    }

    public void setSt(int st) {
        this.st = st;
    }

    public int getDst() {
        return dst;
    }

    public void setDst(int dst) {
        this.dst = dst;
    }

    public int getBh() {
        return bh;
    }

    public void setBh(int bh) {
        this.bh = bh;
    }

    /**
     * The two range fields are declared as ArrayList, so their setters accept only ArrayList
     * instances. ArrayList and Integer are both serializable, so the whole object stays
     * serializable.
     */
    public ArrayList<Integer> getBhw() {
        return bhw;
    }

    public void setBhw(ArrayList<Integer> bhw) {
        this.bhw = bhw;
    }

    public int getHtb() {
        return htb;
    }

    public void setHtb(int htb) {
        this.htb = htb;
    }

    public ArrayList<Integer> getHtbw() {
        return htbw;
    }

    public void setHtbw(ArrayList<Integer> htbw) {
        this.htbw = htbw;
    }

    public int getBsd() {
        return bsd;
    }

    public void setBsd(int bsd) {
        this.bsd = bsd;
    }

    public int getBmdd() {
        return bmdd;
    }

    public void setBmdd(int bmdd) {
        this.bmdd = bmdd;
    }
}
