/*
 * Lists the seven kinds of test case, each with a fixed number and a display label. The numbers
 * run 1 to 7 in declaration order, so they are one above ordinal(), which starts at 0.
 */
package com.dormelin.weeye.test;

public enum TestCaseType {
    PREVIEW_STABILITY(1, "Preview stability"),
    PREVIEW_AND_PLAYBACK(2, "Preview and playback"),
    PREVIEW_AND_EXIT(3, "Preview and exit"),
    PLAYBACK_AND_EXIT(4, "Playback and exit"),
    CLOUD_PLAYBACK_AND_EXIT(5, "Cloud playback and exit"),
    MULTI_AND_EXIT(6, "Multi-camera and exit"),
    IOT_INTERFACE(7, "IoT interface");

    private final int type;
    private final String name;

    TestCaseType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
