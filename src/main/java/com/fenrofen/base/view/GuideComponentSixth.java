/*
 * Guide step label 2/2, shown below its target and centred.
 */
package com.fenrofen.base.view;

public class GuideComponentSixth extends GuideTipComponent {
    public GuideComponentSixth() {
        super("2/2", ANCHOR_BOTTOM, FIT_CENTER);
    }
}
