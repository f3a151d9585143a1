/*
 * Two-way intercom toggle for the baby layout: a tap starts or stops talking through the
 * play-control callback and redraws the button. The on/off state lives in two places, the isTalk
 * field and the button's Boolean tag. setBellIntercomView writes four things together: the tag,
 * the enabled flag, the pop-up voice view (through updatePopVoiceView) and the icon. The button
 * starts disabled. activationView enables it with the remembered isTalk, and invalidate2 disables
 * and clears it.
 */
package com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BaseBabyPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.sdk.utils.Logger;

public class BabyBellIntercomView extends BaseBabyPlayControlView {

    /**
     * Remembered talk state, used when activationView re-enables the button; setTalk changes it
     * without redrawing.
     */
    private boolean isTalk = false;

    public BabyBellIntercomView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "BellIntercomView", viewStyle, playControlImp);
        initView();
    }

    private void initView() {
        setBellIntercomView(false, isTalk);
        addClickListener();
    }

    private void addClickListener() {
        tvPlayControl.setOnClickListener(view -> {
            boolean isOpen = (boolean) view.getTag();
            // Starts true, so a stop, or a tap with no callback attached, counts as success. Only
            // a false result from startTwoWayIntercom leaves the button unchanged.
            boolean isSuccess = true;
            if (getPlayControlImp() != null) {
                Logger.i("PrtpDeviceController", "isOpen:" + isOpen);
                if (!isOpen) {
                    isSuccess = getPlayControlImp().startTwoWayIntercom();
                } else {
                    getPlayControlImp().stopTwoWayIntercom();
                }
            }
            // Both branches flip the state. Tag false with a successful start gives isTalk true
            // and a selected icon; tag true gives isTalk false after stopping.
            if (isSuccess) {
                if (isOpen) {
                    isTalk = !isOpen;
                } else {
                    isTalk = !isOpen;
                }
                setBellIntercomView(true, isTalk);
            }
        });
    }

    /**
     * Fires the same click listener from code, so it starts or stops the intercom exactly as a tap
     * would.
     */
    public void setClick() {
        tvPlayControl.performClick();
    }

    public void setBellIntercomView(boolean enable, boolean isSelect) {
        tvPlayControl.setTag(isSelect);
        tvPlayControl.setEnabled(enable);
        if (getPlayControlImp() != null) {
            getPlayControlImp().updatePopVoiceView(enable, isSelect);
        }
        if (!enable) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_pronunciation_baby_n, null), null, null);
        } else {
            if (isSelect)
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_pronunciation_baby_p, null), null, null);
            else
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_pronunciation_baby_n, null), null, null);
        }
    }

    @Override
    public void activationView() {
        setBellIntercomView(true, isTalk);
    }

    public void invalidate2() {
        super.invalidate();
        setBellIntercomView(false, false);
    }

    /**
     * Reads the tag rather than isTalk, and returns false if no tag has been set.
     */
    public boolean isVoiceTalking() {
        Object isTalking = tvPlayControl.getTag();
        if (isTalking != null) {
            return (boolean) isTalking;
        }
        return false;
    }

    public void setTalk(boolean talk) {
        isTalk = talk;
    }
}
