/*
 * Bell volume contract: the presenter sets an int volume and the view reports success.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

public interface BellVolumeContract {

    interface View extends BaseView {
        void showSetBellVolume(boolean isSuccess);
    }

    interface Presenter {
        void setBellVolume(int volume);
    }
}
