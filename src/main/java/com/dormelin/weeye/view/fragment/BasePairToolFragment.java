/*
 * Base for a playback tool fragment holding a presenter and a view contract of caller-chosen
 * types, plus a public playMode. Subclasses must implement the record, voice-talk, tool-visibility
 * and video-id methods. The screen-change, speed and screenshot hooks do nothing by default.
 */
package com.dormelin.weeye.view.fragment;

import androidx.fragment.app.Fragment;

public abstract class BasePairToolFragment<T,V> extends Fragment {

    /**
     * Both stay null until their setters are called; nothing here checks them before use.
     */
    private T playPresenter;
    private V viewContract;

    /**
     * 播放模式
     */
    public int playMode;

    public T getPlayPresenter() {
        return playPresenter;
    }

    public void setPlayPresenter(T playPresenter) {
        this.playPresenter = playPresenter;
    }

    public V getViewContract() {
        return viewContract;
    }

    public void setViewContract(V viewContract) {
        this.viewContract = viewContract;
    }

    public void showHideChangeScreenBtn(boolean isFullScreen) {
    }

    public void showSpeedView(boolean isShow) {
    }

    public void updateSpeedView(double playFullSpeed) {
    }

    public void setScreenshotView(boolean isEnable) {
    }

    public abstract void showRecordView(boolean isEnable, boolean isRecording);

    public abstract void setVoiceTalkView(boolean isEnable, boolean isTalking);

    public abstract void dealToolsView(int playMode);

    public abstract boolean isRecording();

    public abstract void hideToolView();

    public abstract void onVoiceClick();

    public abstract void activationView();

    public abstract int getCurVideoId();
}
