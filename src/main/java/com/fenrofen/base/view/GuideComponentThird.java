/*
 * Guide step label 3/3, shown above its target, fit to the end.
 */
package com.fenrofen.base.view;

public class GuideComponentThird extends GuideTipComponent {
    public GuideComponentThird() {
        super("3/3", ANCHOR_TOP, FIT_END);
    }
}
