/*
 * Guide step label 2/3, shown below its target, fit to the end.
 */
package com.fenrofen.base.view;

public class GuideAiSearchMessage2 extends GuideTipComponent {
    public GuideAiSearchMessage2(int devTypeID) {
        super("2/3", ANCHOR_BOTTOM, FIT_END);
    }
}
