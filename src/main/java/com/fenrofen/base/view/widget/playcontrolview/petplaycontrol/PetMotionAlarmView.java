/*
 * Shows a motion-detection toggle button whose on/off state is a Boolean in the button's tag,
 * written by showCheckView together with the matching icon and text color. A click asks the
 * play-control interface to set the opposite state, and the look changes only when showCheckView
 * is called again.
 */
package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class PetMotionAlarmView extends BasePetPlayControlView {

    public PetMotionAlarmView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp imp) {
        super(context, "MotionAlarmView", viewStyle, imp);
        initView();
    }

    /**
     * Setting the disabled, off look before the listener exists ensures the tag holds a Boolean
     * for the cast in the click handler.
     */
    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.device_setting_motion_detection));
        showCheckView(false, false);
        tvPlayControl.setOnClickListener(v -> {
            boolean isSelected = (boolean) v.getTag();
            if (getPlayControlImp() != null) {
                // Passes the negated tag, so a tag of false requests true. Unlike the laser
                // button, no local repaint follows the call.
                getPlayControlImp().setMotionAlarm(!isSelected);
            }
        });
    }

    /**
     * A disabled button shows the disabled look whatever isSelected is; the flag is still saved in
     * the tag.
     */
    public void showCheckView(boolean enable, boolean isSelected) {
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setTag(isSelected);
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

    /**
     * Runs the parent's invalidate, which the empty override below hides, then forces the
     * disabled, off look.
     */
    public void invalidate2() {
        super.invalidate();
        showCheckView(false, false);
    }

    @Override
    public void invalidate() {
    }

}
