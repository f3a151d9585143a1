/*
 * Renders a tamper-alarm toggle button and forwards each tap to the play-control callback. The
 * button's tag holds the current checked state as a Boolean. showCheckView writes that tag and
 * picks the icon and text colour from three inputs: the enabled state, the checked state, and
 * whether the play-control background is black. The constructor draws the button disabled and
 * unchecked, so the tag is set before any tap reads it. invalidate2 returns the button to that
 * same state.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CustomUiManager;

public class TamperAlarmView extends BasePlayControlView {
    public TamperAlarmView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "TamperAlarmView", viewStyle, playControlImp);
        showCheckView(false, false);
        addClickListener();
    }

    /**
     * Left empty, so plain invalidate calls on this view have no effect; invalidate2 is the path
     * that reaches the inherited invalidate and resets the button.
     */
    @Override
    public void invalidate() {
    }

    public void invalidate2() {
        super.invalidate();
        showCheckView(false, false);
    }

    private void addClickListener() {
        tvPlayControl.setOnClickListener(view -> {
            // The tag holds a Boolean because the constructor's showCheckView call set it. A tap
            // while unchecked (false) sends true and redraws the button as enabled and checked.
            boolean isChecked = (Boolean) view.getTag();
            if (getPlayControlImp() != null)
                getPlayControlImp().sendTamperAlarmData(!isChecked);
            showCheckView(true, !isChecked);
        });
    }

    public void showCheckView(boolean enable, boolean isCheck) {
        int drawableN;
        int color;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            drawableN = R.drawable.ic_tamper_w;
            color = R.color.font_white;
        } else {
            drawableN = R.drawable.ic_tamper_n;
            color = R.color.font_dark;
        }
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setTag(isCheck);
        tvPlayControl.setText(getContext().getString(R.string.device_setting_tamper_alarm));
        // There are three looks. Disabled uses the grey _d icon whatever isCheck is. Enabled and
        // unchecked uses the background-dependent icon and colour. Enabled and checked uses the _p
        // icon with the main colour.
        if (enable) {
            if (!isCheck) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(drawableN), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), color));
            } else {
                if (getViewStyleType() == ViewStyle.NORMAL) {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_tamper_p), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                } else {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_tamper_p), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                }
            }
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_tamper_d), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        }
    }
}
