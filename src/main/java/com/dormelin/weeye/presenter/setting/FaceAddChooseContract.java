/*
 * Declares a view whose only request is to finish its activity, and an empty presenter.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

public interface FaceAddChooseContract {

    interface View extends BaseView {
        void finishActivity();
    }

    interface Presenter {
    }
}
