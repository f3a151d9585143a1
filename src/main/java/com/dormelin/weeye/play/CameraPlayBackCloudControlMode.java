/*
 * PlaybackCloudControlMode variant that passes all five constructor arguments unchanged to the
 * parent and adds one isRuler flag. The flag starts false, and this class only stores and returns
 * it, never acting on it itself.
 */
package com.dormelin.weeye.play;

import android.content.Context;

import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.widget.media.IjkVideoView;

public class CameraPlayBackCloudControlMode extends PlaybackCloudControlMode {

    private boolean isRuler;

    public CameraPlayBackCloudControlMode(SingleVideoPlayPresenter presenter, SingleVideoPlayContract.View view, Context context, String time, IjkVideoView videoView) {
        super(presenter, view, context, time, videoView);
    }

    public boolean isRuler() {
        return isRuler;
    }

    public void setRuler(boolean ruler) {
        isRuler = ruler;
    }
}
