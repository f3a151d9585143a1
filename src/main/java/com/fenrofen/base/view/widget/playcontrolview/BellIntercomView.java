/*
 * Two-way intercom toggle button: a click asks the PlayControlImp to start or stop the intercom
 * and, when that succeeds, redraws the button in the new state. The Boolean tag on tvPlayControl
 * holds the shown open state, while isTalk remembers the talk state so activationView can restore
 * it after invalidate2 disabled the button. Every redraw also reports the state through
 * updatePopVoiceView.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.utils.Logger;

public class BellIntercomView extends BasePlayControlView {
    private boolean isTalk = false;

    public BellIntercomView(Context context, ViewStyle style, PlayControlImp playControlImp) {
        super(context, BELL_INTERCOM, style, playControlImp);
        // Setting the state first stores a Boolean tag, which the click handler unboxes and would
        // fail on if the tag were null.
        setBellIntercomView(false, false);
        addClickListener();
    }

    private void addClickListener() {
        tvPlayControl.setText(getContext().getString(R.string.com_Intercom));
        tvPlayControl.setOnClickListener(v -> {
            boolean isOpen = (boolean) v.getTag();
            // Stopping counts as successful, and with no PlayControlImp the toggle happens
            // locally.
            boolean success = true;
            if (getPlayControlImp() != null) {
                Logger.i("PrtpDeviceController", "isOpen:" + isOpen);
                if (!isOpen) {
                    success = getPlayControlImp().startTwoWayIntercom();
                } else {
                    getPlayControlImp().stopTwoWayIntercom();
                }
            }
            // Both branches store the opposite of the old state and enable the button. Example:
            // tag false and startTwoWayIntercom returns true, so isTalk becomes true and the
            // pressed icon shows; if it returns false nothing changes and the tag stays false.
            if (success) {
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

    public void setClick() {
        tvPlayControl.performClick();
    }

    /**
     * Disabled uses the grey icon and light gray text; enabled and open uses the pressed icon in
     * the main colour, or the baby variant outside NORMAL; enabled and closed uses the white or
     * dark variant chosen by the background setting.
     */
    public void setBellIntercomView(boolean isEnabled, boolean isOpen) {
        tvPlayControl.setTag(isOpen);
        tvPlayControl.setEnabled(isEnabled);
        if (getPlayControlImp() != null) {
            getPlayControlImp().updatePopVoiceView(isEnabled, isOpen);
        }
        int drawable, color;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            drawable = R.drawable.ic_pronunciation_w;
            color = R.color.font_white;
        } else {
            drawable = R.drawable.ic_pronunciation_n;
            color = R.color.font_dark;
        }
        if (!isEnabled) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_d)
                    , null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        } else {
            if (isOpen) {
                if (getViewStyleType() == ViewStyle.NORMAL) {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pronunciation_p)
                            , null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                } else {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_baby_pronunciation_p)
                            , null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_baby_monitor_main));
                }
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(drawable), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), color));
            }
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

    public boolean isVoiceTalking() {
        Object tag = tvPlayControl.getTag();
        return tag != null && (boolean) tag;
    }

    /**
     * Changes only the remembered state; the button is redrawn with it at the next activationView.
     */
    public void setTalk(boolean isTalk) {
        this.isTalk = isTalk;
    }
}
