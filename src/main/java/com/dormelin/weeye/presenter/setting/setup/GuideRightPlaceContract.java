/*
 * Declares the right-placement guide contract. The presenter builds image and title lists, plays a
 * sound per page, toggles a sound icon and has a releasePool teardown.
 */
package com.dormelin.weeye.presenter.setting.setup;

import android.content.Context;
import android.os.Bundle;
import com.fenrofen.base.base.BaseView;
import java.util.List;

public interface GuideRightPlaceContract {

    interface View extends BaseView {
        void finishActivity();
        void switchSoundIcon(boolean isPlay);
    }

    interface Presenter {
        void initData(Context context, Bundle bundle);
        void initGuideRes();
        List<Integer> getImgList();
        String[] getDesTitleArray();
        void initSoundPlay();
        /**
         * Sound playback is switched by page position.
         */
        void switchSoundPlay(int position);
        void initSoundIcon();
        void clickSoundIcon();
        void releasePool();
    }
}
