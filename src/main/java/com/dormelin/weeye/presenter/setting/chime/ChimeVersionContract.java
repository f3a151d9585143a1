/*
 * Declares the chime firmware version contract. The presenter gets the latest version and runs the
 * update, and the view toggles the update description, button and progress and shows success or
 * failure.
 */
package com.dormelin.weeye.presenter.setting.chime;

import com.fenrofen.base.base.BaseView;

public interface ChimeVersionContract {

    interface View extends BaseView {
        void hiddenLoading();
        void showNewVersion(String version);
        void showNewVersionWithCurrent();
        void showUpdateDesc(String desc);
        void displayUpdateDesc();
        void hiddenUpdateDesc();
        void displayUpdateBtn();
        void showUpdateBtn(String content);
        void showGetVersionFailed();
        void finishView();
        void showUpdateDialog();
        void hiddenUpdateBtn();
        void displayUpdateProgress();
        void showUpdateFailed();
        void showUpdateProgress(int progress);
        void showUpdateSuccess();
        void hiddenUpdateProgress();
    }

    interface Presenter {
        void onFinish();
        void getLastVersion();
        void updateClick(String text);
        void updateFirmware();
    }
}
