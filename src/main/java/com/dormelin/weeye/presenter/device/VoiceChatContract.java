/*
 * Empty view and presenter contract; the view inherits only BaseView.
 */
package com.dormelin.weeye.presenter.device;

import com.fenrofen.base.base.BaseView;

public interface VoiceChatContract {

    interface View extends BaseView {
    }

    interface Presenter {
    }
}
