/*
 * Base for tool fragments on the single-video play screen. On attach it takes the host as the view
 * contract and caches that contract's presenter for the getters. Optional hooks default to empty
 * bodies or null returns, and subclasses must implement the abstract ones.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.pop.VideoTypePop;

public abstract class BasePlayToolFragment extends Fragment {
    public int playMode;

    private SingleVideoPlayPresenter playPresenter;
    private SingleVideoPlayContract.View viewContract;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is adopted only if it implements SingleVideoPlayContract.View. Otherwise
        // viewContract keeps any value set earlier through setViewContract, and if it is still
        // null, the presenter lookup below throws NullPointerException.
        if (context instanceof SingleVideoPlayContract.View) {
            setViewContract((SingleVideoPlayContract.View) context);
        }
        setPlayPresenter(getViewContract().getPresenter());
    }

    public SingleVideoPlayPresenter getPlayPresenter() {
        return playPresenter;
    }

    public void setPlayPresenter(SingleVideoPlayPresenter playPresenter) {
        this.playPresenter = playPresenter;
    }

    public SingleVideoPlayContract.View getViewContract() {
        return viewContract;
    }

    public void setViewContract(SingleVideoPlayContract.View viewContract) {
        this.viewContract = viewContract;
    }

    public void showSpeedView(boolean isOpenCloud) {

    }

    public void updateSpeedView(double factor) {

    }

    /**
     * Returns null unless a subclass supplies a pop. getPortraitView and getLandResolutionView
     * also default to null, so callers get no view from this base.
     */
    public VideoTypePop getPopTypeView() {
        return null;
    }

    public void closePopTypeView() {
    }

    public void setPreviewToolViewStatus(boolean canPreview) {

    }

    public abstract void activationView();

    public void setScreenshotView(boolean canPreview) {
    }

    public abstract void dealToolsView();

    public abstract void hideToolView();

    public abstract boolean isRecording();

    public abstract void showRecordView(boolean isInit, boolean isChecked);

    public abstract void setVoiceTalkView(boolean active,boolean showCancel);

    public abstract void onVoiceClick();

    public abstract int getCurVideoId();

    public View getPortraitView() {
        return null;
    }

    public View getLandResolutionView() {
        return null;
    }

    public void invalidateView() {
    }

    public void showHideChangeScreenBtn(boolean canShow) {

    }
}
