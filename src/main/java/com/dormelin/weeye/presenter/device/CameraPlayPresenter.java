/*
 * SingleVideoPlayPresenter subclass that hands the view to its parent and adds a getter for a
 * ControlPlayBackCloudAdapter field.
 */
package com.dormelin.weeye.presenter.device;

import com.dormelin.weeye.view.adapter.ControlPlayBackCloudAdapter;

public class CameraPlayPresenter extends SingleVideoPlayPresenter {
    private ControlPlayBackCloudAdapter messageDeviceAdapter;

    public CameraPlayPresenter(SingleVideoPlayContract.View view) {
        super(view);
    }

    public ControlPlayBackCloudAdapter getMessageDeviceAdapter() {
        return messageDeviceAdapter;
    }
}
