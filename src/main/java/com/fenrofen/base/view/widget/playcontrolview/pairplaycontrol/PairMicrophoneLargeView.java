/*
 * Shows a large two-way intercom toggle and starts or stops talk through the PlayControlImp. The
 * button's Boolean tag holds the talk state shown on screen, and the isTalk field keeps a copy
 * that activationView restores. setBellIntercomView is the only method that writes the tag,
 * enabled state, alpha, icon and text colour, and it reports each change to updatePopVoiceView.
 * The constructor draws the idle enabled state before it attaches the listener, so the tag is
 * already set when the first click reads it.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.sdk.utils.Logger;

public class PairMicrophoneLargeView extends BasePairPlayControlView {

    /**
     * Holds the state that activationView restores. invalidate2 clears only the tag and not this
     * field, so a later activationView shows the earlier talk state again.
     */
    private boolean isTalk = false;

    public PairMicrophoneLargeView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp playControlImp, int position) {
        super(context, "BellIntercomView", viewStyle, playControlImp, position);
        setBellIntercomView(true, false);
        addClickListener();
    }

    private void addClickListener() {
        tvPlayControl.setOnClickListener(view -> {
            // The tag is the Boolean set by setBellIntercomView. True means talking, so a click
            // stops talk; false means a click starts it.
            boolean isOpen = (boolean) view.getTag();
            // Stays true on the stop path and when there is no PlayControlImp, so in those cases
            // the view still flips. Only a false return from startTwoWayIntercom keeps the idle
            // look.
            boolean b = true;
            if (getPlayControlImp() != null) {
                Logger.i("PrtpDeviceController", "isOpen:" + isOpen);
                if (!isOpen) {
                    b = getPlayControlImp().startTwoWayIntercom();
                } else {
                    getPlayControlImp().stopTwoWayIntercom();
                }
            }
            // Example: the tag is false and startTwoWayIntercom returns true, so the view gets
            // setBellIntercomView(true, true) and isTalk becomes true. The next click sees true,
            // stops talk and returns to (true, false).
            if (b) {
                if (isOpen) {
                    setBellIntercomView(true, false);
                    isTalk = false;
                } else {
                    setBellIntercomView(true, true);
                    isTalk = true;
                }
            }
        });
    }

    public void setClick() {
        // Fires the same listener as a tap, so it toggles talk based on the current tag.
        tvPlayControl.performClick();
    }

    public void setBellIntercomView(boolean isEnable, boolean isTalk) {
        // The tag is written first because the click listener and isVoiceTalking read it as the
        // state.
        tvPlayControl.setTag(isTalk);
        Logger.i("PrtpDeviceController", "set tag isTalk:" + isTalk);
        tvPlayControl.setEnabled(isEnable);
        if (getPlayControlImp() != null) {
            getPlayControlImp().updatePopVoiceView(isEnable, isTalk);
        }
        int color;
        int drawableId;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            color = R.color.btn_com_pair_tools;
            drawableId = R.drawable.btn_pair_pronunciation_large;
        } else {
            color = R.color.btn_com_pair_tools;
            drawableId = R.drawable.btn_pair_pronunciation_large;
        }
        // A disabled button is dimmed to 0.3 alpha and shows the idle icon whatever isTalk says.
        // Only an enabled button can show the talking icon, coloured by view style.
        if (!isEnable) {
            tvPlayControl.setAlpha(0.3f);
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_pair_pronunciation_large), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.text_title));
        } else {
            tvPlayControl.setAlpha(1.0f);
            if (isTalk) {
                if (getViewStyleType() == BasePlayControlView.ViewStyle.NORMAL) {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pair_pronunciation_large_p), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));

                } else {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pair_pronunciation_large_p), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_baby_monitor_main));
                }
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(drawableId), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), color));
            }
        }
    }

    @Override
    public void activationView() {
        setBellIntercomView(true, isTalk);
    }

    /**
     * Runs the superclass invalidate, then disables the button and marks it not talking, including
     * in updatePopVoiceView.
     */
    public void invalidate2() {
        super.invalidate();
        setBellIntercomView(false, false);
    }

    public boolean isVoiceTalking() {
        // Reads the tag and treats null as not talking.
        Object talking = tvPlayControl.getTag();
        return talking != null && (boolean) talking;
    }

    /**
     * Changes only the remembered state. Nothing is redrawn until activationView runs.
     */
    public void setTalk(boolean talk) {
        isTalk = talk;
    }
}
