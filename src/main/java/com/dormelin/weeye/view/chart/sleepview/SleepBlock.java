/*
 * Immutable run of sleep of one type between a start and an end value.
 */
package com.dormelin.weeye.view.chart.sleepview;

public class SleepBlock {
    private final int type;
    private final int start;
    private final int end;

    public SleepBlock(char type, int start, int end) {
        // A digit character becomes its numeric value, so '3' gives 3; any other character keeps
        // its char code, so 'a' gives 97.
        this.type = Character.isDigit(type) ? type - '0' : type;
        this.start = start;
        this.end = end;
    }

    public int getType() {
        return type;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
