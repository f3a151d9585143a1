/*
 * Pairs a view that switches its sound icon with a presenter that runs the sound prompt and serves
 * guide content. That content is an image list plus title and content string arrays, along with a
 * guide resource setup call and a sound switch that takes an int count.
 */
package com.elvifen.module_add_device.contract;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;

import java.util.List;

public interface GuideInstallBellContract {

    interface View extends BaseView {

        void switchSoundIcon(boolean isPlay);
    }

    interface Presenter extends BasePresenter {

        void initSoundPlay();

        void initSoundIcon();

        void clickSoundIcon();

        void releasePool();

        List<String> getImgList();

        String[] getDesTitleArray();

        String[] getDesContentArray();

        void initGuideRes();

        void switchSoundPlay(int count);
    }
}
