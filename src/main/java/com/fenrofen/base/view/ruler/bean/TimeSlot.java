/*
 * Stores absolute start and end times plus a day-start reference, all in epoch milliseconds.
 * getStartTime and getEndTime return offsets from that reference, which RulerItemView compares
 * against its cell offsets. For example, with day start D and start D + 3,600,000, getStartTime
 * gives 3,600,000 (01:00). Only the type can change after construction.
 */
package com.fenrofen.base.view.ruler.bean;

public class TimeSlot {
    private final long currentDayStartTimeMillis;
    private final long startTimeMillis;
    private final long endTimeMillis;
    private int type;

    public TimeSlot(long currentDayStartTimeMillis, long startTimeMillis, long endTimeMillis) {
        this.currentDayStartTimeMillis = currentDayStartTimeMillis;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
    }

    public long getStartTime() {
        return startTimeMillis - currentDayStartTimeMillis;
    }

    public long getEndTime() {
        return endTimeMillis - currentDayStartTimeMillis;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public long getEndTimeMillis() {
        return endTimeMillis;
    }

    public long getCurrentDayStartTimeMillis() {
        return currentDayStartTimeMillis;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "TimeSlot{start=" + getStartTime() + ", end=" + getEndTime() + ", type=" + type + "}";
    }
}
