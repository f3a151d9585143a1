/*
 * Pairs volume setters that take a slider progress value with a view that is also a single-video
 * play view, can show the volume result and can close its screen.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;

public class IntercomSettingContract {

    interface Presenter {

        void setVolumeMicrophone(int progress);

        void setVolumeSpeaker(int progress);
    }

    public interface View extends SingleVideoPlayContract.View, BaseView {

        void showSetVolumeResult(boolean result);

        void finishActivity();
    }
}
