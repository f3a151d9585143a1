/*
 * Step label 1/2 when devTypeID is 15, else 1/3; below and centred.
 */
package com.fenrofen.base.view;

public class GuideNewCloudMessage1 extends GuideTipComponent {
    public GuideNewCloudMessage1(int devTypeID) {
        super(devTypeID == 15 ? "1/2" : "1/3", ANCHOR_BOTTOM, FIT_CENTER);
    }
}
