/*
 * A pet-device two-way intercom button whose talking state is kept both in the view tag and in
 * isTalk. Clicking while not talking asks the PlayControlImp to start the intercom, and the button
 * redraws as talking only if that call returns true. Clicking while talking stops the intercom and
 * redraws the button as idle. Every redraw through setBellIntercomView also asks the
 * PlayControlImp to update its voice popup. setClick runs the same path from code, and
 * isVoiceTalking reads the tag.
 */
package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.sdk.utils.Logger;

public class PetBellIntercomView extends BasePetPlayControlView {

    /**
     * Last known talking state, reused by activationView; setTalk changes it without redrawing.
     */
    private boolean isTalk = false;

    public PetBellIntercomView(Context context, BasePlayControlView.ViewStyle style, PlayControlImp playControlImp) {
        super(context, "BellIntercomView", style, playControlImp);
        initView();
    }

    private void initView() {
        tvPlayControl.setCompoundDrawablePadding(0);
        // Zero text size and no drawable padding leave an icon-only button.
        tvPlayControl.setTextSize(0);
        setBellIntercomView(false, isTalk);
        addClickListener();
    }

    private void addClickListener() {
        tvPlayControl.setOnClickListener(v -> {
            boolean isOpen = (boolean) v.getTag();
            // Defaults to true, so the view still flips state when stopping or when there is no
            // PlayControlImp.
            boolean isOpenStatus = true;
            if (getPlayControlImp() != null) {
                Logger.i("PrtpDeviceController", "isOpen:" + isOpen);
                if (!isOpen) {
                    isOpenStatus = getPlayControlImp().startTwoWayIntercom();
                } else {
                    getPlayControlImp().stopTwoWayIntercom();
                }
            }
            // On success isTalk becomes the opposite of the tag read at click time, so idle
            // (false) becomes talking (true) and the reverse.
            if (isOpenStatus) {
                if (isOpen) {
                    isTalk = !isOpen;
                    setBellIntercomView(true, isTalk);
                } else {
                    isTalk = !isOpen;
                    setBellIntercomView(true, isTalk);
                }
            }
        });
    }

    /**
     * 代码执行 点击事件
     */
    public void setClick() {
        tvPlayControl.performClick();
    }


    public void setBellIntercomView(boolean enable, boolean isTalking) {
        // The tag is the state the click listener reads, so it is set on every redraw, disabled
        // ones included.
        tvPlayControl.setTag(isTalking);

        tvPlayControl.setEnabled(enable);
        if (getPlayControlImp() != null) {
            // The popup is updated on every redraw, including the first one from initView when a
            // PlayControlImp is already set.
            getPlayControlImp().updatePopVoiceView(enable, isTalking);
        }
        if (!enable) {
            Drawable select = ResourcesCompat.getDrawable(
                    getContext().getResources(), R.drawable.ic_intercom_unenabled, null);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, select, null, null);
        } else {
            if (isTalking) {
                Drawable select = ResourcesCompat.getDrawable(
                        getContext().getResources(), R.drawable.ic_intercom_pressed, null);
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, select, null, null);
            } else {
                Drawable select = ResourcesCompat.getDrawable(
                        getContext().getResources(), R.drawable.ic_intercom, null);
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, select, null, null);
            }
        }
    }

    @Override
    public void activationView() {
        setBellIntercomView(true, isTalk);
    }

    public void invalidate2() {
        super.invalidate();
        // Sets the tag to not talking and disables the button, but leaves isTalk as it was, so a
        // later activationView restores the earlier state.
        setBellIntercomView(false, false);
    }

    /**
     * 判断当前是否在对讲
     * @return boolean
     */
    public boolean isVoiceTalking() {
        // Returns false if no tag has been set.
        Object tag = tvPlayControl.getTag();
        if (tag != null) {
            return (boolean) tag;
        }
        return false;
    }

    public void setTalk(boolean talk) {
        isTalk = talk;
    }
}
