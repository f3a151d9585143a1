/*
 * Shows a toggle button that turns PIR alarm data on or off through the play-control interface,
 * using the same label and icons as the motion-detection button. showCheckView stores the on/off
 * state as a Boolean in the button's tag and picks the icon and color. A click sends the negated
 * tag without repainting.
 */
package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class PetPirAlarmView extends BasePetPlayControlView {

    public PetPirAlarmView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp imp) {
        super(context, "PirAlarmView", viewStyle, imp);
        initView();
    }

    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.device_setting_motion_detection));
        // The tag must hold a Boolean before addClickListener installs a handler that casts it, so
        // this call comes first.
        showCheckView(false, false);
        addClickListener();
    }

    private void addClickListener() {
        tvPlayControl.setOnClickListener(v -> {
            boolean isSelected = (boolean) v.getTag();
            if (getPlayControlImp() != null) {
                // A tag of true sends false, and a tag of false sends true; the displayed state
                // changes only when showCheckView is next called. Nothing happens if no interface
                // is attached.
                getPlayControlImp().sendPirAlarmData(!isSelected);
            }
        });
    }

    public void showCheckView(boolean enable, boolean isSelected) {
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setTag(isSelected);
        // The disabled look overrides isSelected, while the tag still records isSelected.
        if (!enable) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pet_motion_detection_unenabled), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_new_medium_translucent));
        } else {
            if (isSelected) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pet_motion_detection_pressed), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.btm_txt_checked));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_pet_motion_detection), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_pet_gray));
            }
        }
    }

    public void invalidate2() {
        super.invalidate();
        showCheckView(false, false);
    }

    /**
     * Empty, so ordinary invalidate() calls leave the state as it is; invalidate2 is the reset
     * path.
     */
    @Override
    public void invalidate() {
    }

}
