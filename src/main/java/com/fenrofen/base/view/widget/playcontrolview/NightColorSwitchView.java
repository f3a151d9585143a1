/*
 * Button for the full-colour night mode. Its tag holds the on/off state shown, but a tap passes no
 * state. It calls the implementer's no-argument setNightColorSwitchView and relies on a later call
 * to the two-argument setNightColorSwitchView here to show the result. invalidate() is a no-op,
 * and invalidate2() redraws the button and resets it to disabled.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;

public class NightColorSwitchView extends BasePlayControlView {

    public NightColorSwitchView(Context context, ViewStyle type, PlayControlImp imp) {
        super(context, "NightColorSwitchView", type, imp);
        initView();
    }

    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.com_device_full_color_mode));
        // Starts disabled and off, with a Boolean tag already in place.
        setNightColorSwitchView(false, false);
        tvPlayControl.setOnClickListener(view -> {
            boolean isOpen = (boolean) view.getTag();
            if (getPlayControlImp() != null) {
                getPlayControlImp().setNightColorSwitchView();
            }
        });
    }

    /**
     * Disabled shows grey regardless of isOpen. Enabled uses the main colour when open and the
     * dark font when closed.
     */
    public void setNightColorSwitchView(boolean isEnable, boolean isOpen) {
        tvPlayControl.setEnabled(isEnable);
        tvPlayControl.setTag(isOpen);
        if (!isEnable) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_single_360_tour_d), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        } else if (isOpen) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_single_360_tour_p), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_tour_small_n), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_dark));
        }
    }

    public void invalidate2() {
        super.invalidate();
        setNightColorSwitchView(false, false);
    }

    /**
     * The body is empty and does not call super, so invalidate() on this view neither redraws nor
     * resets it.
     */
    @Override
    public void invalidate() {
    }
}
