/*
 * Base for the tool panels of a hunting camera's play screen. On attach, it takes the host
 * activity as a HuntingPlayContract.View and stores that contract's presenter, which subclasses
 * reach through getPlayPresenter. Subclasses must supply the recording, voice-talk and
 * tool-visibility methods, while the screen-switch and speed methods do nothing unless overridden.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dormelin.weeye.presenter.device.HuntingPlayContract;
import com.dormelin.weeye.presenter.device.HuntingPlayPresenter;

/**
 * 狩猎相机播放界面的工具布局基类
 */
public abstract class BaseHuntPlayToolFragment extends Fragment {

    public int playMode;

    private HuntingPlayPresenter playPresenter;
    private HuntingPlayContract.View viewContract;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HuntingPlayContract.View) {
            setViewContract((HuntingPlayContract.View) context);
        }
        // This runs whether or not the host matched, so the host must implement
        // HuntingPlayContract.View; otherwise viewContract is still null at this point.
        setPlayPresenter(getViewContract().getPresenter());
    }

    public HuntingPlayPresenter getPlayPresenter() {
        return playPresenter;
    }

    public void setPlayPresenter(HuntingPlayPresenter playPresenter) {
        this.playPresenter = playPresenter;
    }

    public HuntingPlayContract.View getViewContract() {
        return viewContract;
    }

    public void setViewContract(HuntingPlayContract.View viewContract) {
        this.viewContract = viewContract;
    }

    public abstract void activationView();

    public abstract void showRecordView(boolean record, boolean state);

    /**
     * Empty here, so a call does nothing unless a subclass overrides it.
     */
    public void showHideChangeScreenBtn(boolean is) {

    }

    public abstract void setVoiceTalkView(boolean open, boolean is);

    public abstract void onVoiceClick();

    public abstract boolean isRecording();

    public abstract void hideToolView();

    public abstract void dealToolsView();

    public abstract int getCurVideoId();

    /**
     * 显示速度设置布局
     */
    public void showSpeedView(boolean isThird) {

    }

    /**
     * Does nothing in this class; subclasses that show speed controls can override it to reflect
     * playRate.
     */
    public void updateSpeedView(double playRate) {

    }
}
