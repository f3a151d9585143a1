/*
 * Abstract base for a pair control fragment holding control views and plain views. isRecording
 * returns false and showRecordView does nothing unless a subclass overrides them.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;

import java.util.List;

public abstract class BasePairControlFragmentNew extends BaseFragment implements SimplePlayControlImp {
    public List<BasePlayControlView> featuresViews;

    public List<View> views;

    public boolean isRecording() {
        return false;
    }

    public void showRecordView(boolean visible, boolean isRecording) {

    }

    public abstract void invalidAllView();

    public abstract void activationCommonView();

    public abstract void activationAllView();
}
