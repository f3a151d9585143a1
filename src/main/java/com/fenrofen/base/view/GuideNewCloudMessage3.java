/*
 * Step label 2/2 when devTypeID is 15, else 3/3; below and centred.
 */
package com.fenrofen.base.view;

public class GuideNewCloudMessage3 extends GuideTipComponent {
    public GuideNewCloudMessage3(int devTypeID) {
        super(devTypeID == 15 ? "2/2" : "3/3", ANCHOR_BOTTOM, FIT_CENTER);
    }
}
