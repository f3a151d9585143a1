/*
 * Declares what a cloud short-video screen must add to the single video play view: reporting
 * alarm-message loading, download, recording-time, duration, refresh and pause state, closing and
 * image decoding.
 */
package com.dormelin.weeye.presenter.device;

public class CloudShortVideoContract {
    /**
     * Declares no methods and is visible only within this package.
     */
    interface Presenter {
    }

    public interface View extends SingleVideoPlayContract.View {

        void getAlarmMsgByEvenTimeSuccess();

        boolean isViewClose();

        void setDownload(boolean isDownload);

        void showSetEventRecordingTime(boolean isRecordingTime);

        void setDuration(long mFileDuration);

        boolean isMultiCamera();

        void finishActivity();

        void setRefresh(boolean isPause);

        void setPauseBottomImage(boolean isPause);

        void decodeImage();
    }
}
