package com.dormelin.weeye.view.chart.sleepview;

/**
 * Immutable pair of x and y coordinates used by the sleep view.
 */
public class SleepPoint {
    private final float x;
    private final float y;

    public SleepPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
