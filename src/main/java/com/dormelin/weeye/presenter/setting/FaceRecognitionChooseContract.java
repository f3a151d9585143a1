/*
 * Declares a request to turn face recognition on or off and the view callback that reports its
 * boolean result.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

public interface FaceRecognitionChooseContract {

    interface View extends BaseView {
        void switchFaceRecognition(boolean result);
        void finishActivity();
    }

    interface Presenter {
        void switchFaceRecognition(boolean isOpen);
    }
}
