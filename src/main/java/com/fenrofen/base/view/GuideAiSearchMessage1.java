/*
 * Guide step label 1/3, shown below its target, fit to the end.
 */
package com.fenrofen.base.view;

public class GuideAiSearchMessage1 extends GuideTipComponent {
    public GuideAiSearchMessage1(int devTypeID) {
        super("1/3", ANCHOR_BOTTOM, FIT_END);
    }
}
