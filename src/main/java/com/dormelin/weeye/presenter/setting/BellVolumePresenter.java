/*
 * Sets the device speaker volume through FenrofenUser and shows the result on the view.
 * setBellVolume passes the volume to setSpeakVolume, and its callback posts a success or failure
 * code only while the view is open. The handler checks isViewClose once more when the message
 * arrives and then calls showSetBellVolume with true or false.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;

import javax.inject.Inject;

public class BellVolumePresenter extends SettingPresenter implements BellVolumeContract.Presenter {

    /**
     * Public, unlike the view fields in the sibling presenters; it is still set only by the
     * constructor here.
     */
    public BellVolumeContract.View view;

    private final int MSG_SET_SPEAK_VOLUME_SUCCESS = 2003;
    private final int MSG_SET_SPEAK_VOLUME_FAILED = 2004;

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Repeats the closed check at delivery time, because the view may close after the
            // callback has posted.
            if (view.isViewClose()) return false;
            switch (msg.what) {
                case MSG_SET_SPEAK_VOLUME_SUCCESS:
                    view.showSetBellVolume(true);
                    break;
                case MSG_SET_SPEAK_VOLUME_FAILED:
                    view.showSetBellVolume(false);
                    break;
            }
            return false;
        }
    });

    @Inject
    public BellVolumePresenter(BellVolumeContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
    }

    @Override
    public void setBellVolume(int volume) {
        // The volume passes through unchanged; no range check happens here, so whatever limits
        // apply are decided by the SDK or the device.
        FenrofenUser.getInstance().setSpeakVolume(volume, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_SPEAK_VOLUME_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_SPEAK_VOLUME_FAILED);
                }
            }
        });
    }

}
