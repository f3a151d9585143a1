/*
 * Guide step label 1/3, shown below its target, fit to the start.
 */
package com.fenrofen.base.view;

public class GuideComponentFirst extends GuideTipComponent {
    public GuideComponentFirst() {
        super("1/3", ANCHOR_BOTTOM, FIT_START);
    }
}
