/*
 * Guide step label 1/1, shown below its target, fit to the end.
 */
package com.fenrofen.base.view;

public class GuideComponentFourth extends GuideTipComponent {
    public GuideComponentFourth() {
        super("1/1", ANCHOR_BOTTOM, FIT_END);
    }
}
