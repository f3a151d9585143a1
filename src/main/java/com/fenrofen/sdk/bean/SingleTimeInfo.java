/*
 * A schedule entry made of a time string, enable and message flags, a count, a once flag and
 * repeat days. Equality treats a single entry by its time alone and a repeating one by its time
 * plus days. Ordering looks only at the digits in the time, so compareTo can return 0 for two
 * entries that equals tells apart.
 */
package com.fenrofen.sdk.bean;

import java.util.ArrayList;
import java.io.Serializable;
import java.util.Objects;

public class SingleTimeInfo implements Serializable, Comparable<SingleTimeInfo> {
    private String time;
    private boolean enable;
    private int count;
    private boolean msg_enable;
    private boolean single;
    private ArrayList<Integer> repeat;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isMsg_enable() {
        return msg_enable;
    }

    public void setMsg_enable(boolean msg_enable) {
        this.msg_enable = msg_enable;
    }

    public boolean isSingle() {
        return single;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }

    public ArrayList<Integer> getRepeat() {
        return repeat;
    }

    public void setRepeat(ArrayList<Integer> repeat) {
        this.repeat = repeat;
    }

    /** The same feed or tease period: time, once flag and, for a repeating one, its days. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SingleTimeInfo)) return false;
        SingleTimeInfo that = (SingleTimeInfo) o;
        return single == that.single && Objects.equals(time, that.time) && (single || Objects.equals(repeat, that.repeat));
    }

    @Override
    public int hashCode() {
        // Hashing null in place of repeat for single entries matches equals, which ignores repeat
        // in that case, so equal objects get equal hashes.
        return Objects.hash(time, single, single ? null : repeat);
    }

    @Override
    public int compareTo(SingleTimeInfo o) {
        return Integer.compare(hm(time), hm(o.time));
    }

    private static int hm(String t) {
        // Keeps only the digits: "08:30" becomes 830 and "12:05" becomes 1205, so 08:30 sorts
        // first, while null or a digit-free time gives 0. All times must use one layout, because
        // "08:30:00" becomes 83000 and sorts after "12:05"; the digits must also fit in an int, or
        // parseInt throws.
        String d = t == null ? "" : t.replaceAll("[^0-9]", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }
}
