/*
 * Declares requests to list and set Wi-Fi for the chime; the view adds no methods of its own.
 */
package com.dormelin.weeye.presenter.setting.chime;

import com.fenrofen.base.base.BaseView;

public interface ChimeNetworkContract {

    interface View extends BaseView {
    }

    interface Presenter {
        void getWifiList();
        void setWifi();
    }
}
