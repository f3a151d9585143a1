/*
 * Declares the network-diagnostic contract: its view adds multi-camera queries to the single-video
 * play view, and its presenter interface declares nothing of its own.
 */
package com.dormelin.weeye.presenter.setting.setup;

import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;

public class NetworkDiagnosticContract {

    public interface View extends SingleVideoPlayContract.View {

        boolean isMultiCamera();

        PPSGLSurfaceView[] getMultiVideoView();

        @Override
        void finishActivity();
    }

    interface Presenter {

    }
}
