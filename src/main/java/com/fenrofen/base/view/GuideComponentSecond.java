/*
 * Guide step label 2/3, shown below its target and centred.
 */
package com.fenrofen.base.view;

public class GuideComponentSecond extends GuideTipComponent {
    public GuideComponentSecond() {
        super("2/3", ANCHOR_BOTTOM, FIT_CENTER);
    }
}
