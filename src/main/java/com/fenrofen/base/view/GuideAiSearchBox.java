/*
 * Guide step label 1/3, shown below its target and centred.
 */
package com.fenrofen.base.view;

public class GuideAiSearchBox extends GuideTipComponent {
    public GuideAiSearchBox(int devTypeID) {
        super("1/3", ANCHOR_BOTTOM, FIT_CENTER);
    }
}
