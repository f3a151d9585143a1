/*
 * Shows a pet-bark alarm toggle that works like the motion-detection button. showCheckView draws
 * the enabled and on/off state and stores on/off in the button's tag. A click sends the inverted
 * tag to PlayControlImp.sendPetBarkAlarmData without redrawing. The constructor draws the
 * disabled, off state before attaching the click listener, so the tag is set before any click.
 * invalidate does nothing here; invalidate2 calls the base invalidate and resets to disabled and
 * off.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CustomUiManager;

/**
 * 宠物吠叫报警开关
 *
 */

public class PetBarkAlarmView extends BasePlayControlView {


    public PetBarkAlarmView(Context context, ViewStyle type, PlayControlImp imp) {
        super(context, "PetBarkAlarmView", type, imp);
        showCheckView(false, false);
        addClickListener();
    }

    private void addClickListener() {
        tvPlayControl.setOnClickListener(view -> {
            // The tag read here is the Boolean last written by showCheckView.
            boolean isOpen = (boolean) view.getTag();
            if (getPlayControlImp() != null) {
                getPlayControlImp().sendPetBarkAlarmData(!isOpen);
            }
        });
    }


    public void showCheckView(boolean isEnable, boolean isOpen) {
        int iconResid;
        int colorResid;
        // Both theme branches pick the same icon; only the text colour differs.
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            iconResid = R.drawable.ic_pet_bark_n;
            colorResid = R.color.font_white;
        } else {
            iconResid = R.drawable.ic_pet_bark_n;
            colorResid = R.color.font_dark;
        }
        tvPlayControl.setEnabled(isEnable);
        tvPlayControl.setTag(isOpen);
        // The label is set again on every call, not only once at construction.
        tvPlayControl.setText(getContext().getString(R.string.com_dog_dark_detection));
        if (isEnable) {
            if (!isOpen) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(iconResid), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), colorResid));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pet_bark_p), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
            }
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pet_bark_d), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        }
    }

    public void invalidate2() {
        super.invalidate();
        showCheckView(false, false);
    }

    /**
     * Ordinary invalidate calls are ignored; invalidate2 is the way to reset.
     */
    @Override
    public void invalidate() {
    }
}
