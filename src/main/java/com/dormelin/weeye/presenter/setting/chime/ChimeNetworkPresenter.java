/*
 * Presenter for the chime network screen, built by injection with its view and extending
 * SettingPresenter. getWifiList asks the FenrofenUser singleton for the chime's additable
 * sub-devices and only logs the reply or the error under TAG.
 */
package com.dormelin.weeye.presenter.setting.chime;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.presenter.setting.SettingPresenter;

import javax.inject.Inject;

public class ChimeNetworkPresenter extends SettingPresenter implements ChimeNetworkContract.Presenter {

    private ChimeNetworkContract.View view;

    @Inject
    public ChimeNetworkPresenter(ChimeNetworkContract.View view) {
        this.view = view;
    }

    @Override
    public void getWifiList() {
        FenrofenUser.getInstance().getChimeAdditableSubDevices(new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // Logging sits inside try/catch, so an exception while logging is logged by
                // message instead of escaping the SDK callback.
                try {
                    Logger.i(TAG,s);
                } catch (Exception e) {
                    Logger.i(TAG,e.getMessage());
                }
            }

            @Override
            public void onError(int i, String s) {
                // The code and the message are joined with no separator, so code 1 with "timeout"
                // logs as "1timeout".
                Logger.i(TAG,i+s);
            }
        });
    }

    @Override
    public void setWifi() {

    }
}
