/*
 * Presenter for the face-add choice screen; it stores its constructor-injected view and inherits
 * everything else from SettingPresenter.
 */
package com.dormelin.weeye.presenter.setting;

import javax.inject.Inject;

public class FaceAddChoosePresenter extends SettingPresenter implements FaceAddChooseContract.Presenter {
    private FaceAddChooseContract.View view;

    @Inject
    public FaceAddChoosePresenter(FaceAddChooseContract.View view) {
        this.view = view;
    }
}
