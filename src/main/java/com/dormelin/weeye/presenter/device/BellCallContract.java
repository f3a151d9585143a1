/*
 * Declares the contract between a doorbell call screen and its presenter. The view switches
 * between call states, exposes one or several video surfaces, and drives loading, voice, mute and
 * closing, while the presenter opens the door, fetches voice mail and device parameters, and sets
 * manual mute.
 */
package com.dormelin.weeye.presenter.device;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;

public interface BellCallContract {
    interface View extends BaseView {

        /**
         * The empty default lets views without a password panel skip this method.
         */
        default void setPwdViewGone() {
        }

        void showPrepareView(boolean show, String callType);

        void showTalkingView(boolean isMute, boolean talkCheck);

        void showAcceptView();

        void showRefreshView();

        void showReceiveAgain(BaseJSONObject jsonObject);

        PPSGLSurfaceView getVideoView();

        /**
         * Returns several surfaces for the multi-camera case, next to the single surface from
         * getVideoView.
         */
        PPSGLSurfaceView[] getMultiVideoView();

        void hideVideoLoadingView();

        void hideCallCallView();

        void showImageContent(String url);

        void goVoiceBellTalk();

        void resetCallView();

        void hideLoadingView();

        void snapPlay(String url);

        void showLoading();

        boolean isMultiCamera();

        /**
         * The view shows a password dialog and reports the outcome through the given listener.
         */
        void setVideoPwdDialog(FenrofenSetPwdDeviceListener callBack);

        void setVoiceIcon();

        void updateSpeakTime(String text);

        void closeActivity();

        boolean isTalkCheck();

        boolean isSoundCheck();

        void showVoiceView(boolean isShow);
    }

    interface Presenter extends BasePresenter {

        void openTheDoor();

        void getVoiceMailList();

        void getDeviceparams();

        //手动静音
        default void setSoundTouch(int isMute) {
        }

    }
}
