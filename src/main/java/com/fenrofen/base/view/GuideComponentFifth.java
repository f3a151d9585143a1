/*
 * Guide step label 1/2, shown below its target and centred.
 */
package com.fenrofen.base.view;

public class GuideComponentFifth extends GuideTipComponent {
    public GuideComponentFifth() {
        super("1/2", ANCHOR_BOTTOM, FIT_CENTER);
    }
}
