/*
 * Debounces clicks with one global timestamp shared by every caller. Each check records its own
 * time, so a run of taps spaced under the interval keeps reporting double clicks.
 */
package com.fenrofen.base.util;

public class NoDoubleClickUtil {

    private static long lastClickTime ;
    private static final int SPACE_TIME = 500;

    public static void initLastClickTime() {
        lastClickTime = 0;
    }

    public synchronized static boolean isDoubleClick(int intervalMS) {
        long currentTime = System.currentTimeMillis();
        boolean isClick2;
        // The comparison is strictly greater: with 500 ms, taps at 1000 and 1500 count as a double
        // click, but taps at 1000 and 1501 do not.
        if ((currentTime - lastClickTime) > intervalMS) {
            isClick2 = false;
        } else {
            isClick2 = true;
        }
        lastClickTime = currentTime;
        return isClick2;
    }

    public synchronized static boolean isDoubleClick() {
        return isDoubleClick(SPACE_TIME);
    }
}
