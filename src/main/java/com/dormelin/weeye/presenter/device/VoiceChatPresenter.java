/*
 * Presenter that only stores the view Dagger injects; it implements no methods.
 */
package com.dormelin.weeye.presenter.device;

import javax.inject.Inject;

public class VoiceChatPresenter implements VoiceChatContract.Presenter {
    private VoiceChatContract.View view;

    @Inject
    public VoiceChatPresenter(VoiceChatContract.View view) {
        this.view = view;
    }
}
