/*
 * Shows a laser-light toggle button and sends the user's choice through the play-control
 * interface. The on/off state is a Boolean kept in the button's tag by showCheckView, which also
 * picks the icon and text color. A click reads that tag, sends the opposite state and repaints at
 * once.
 */
package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class PetLaserSwitchView extends BasePetPlayControlView {

    public PetLaserSwitchView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp imp) {
        super(context, "LaserLightView", viewStyle, imp);
        initView();
    }

    /**
     * showCheckView runs before the listener is set, so the tag already holds a Boolean when a
     * click casts it.
     */
    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.device_pet_light));
        showCheckView(false, false);
        tvPlayControl.setOnClickListener(v -> {
            boolean isSelected = (boolean) v.getTag();
            if (getPlayControlImp() != null) {
                // The value sent is the inverse of the tag: on (true) sends 0 and off sends 1.
                // With no interface attached, nothing is sent and the look stays unchanged.
                getPlayControlImp().setLaserSwitch(isSelected ? 0 : 1);
                // 这里再主动设置选中状态，可以让UI立马响应
                showCheckView(true, !isSelected);
            }
        });
    }

    /**
     * When enable is false, the disabled icon and color are used whatever isSelected is, though
     * the flag is still stored in the tag.
     */
    public void showCheckView(boolean enable, boolean isSelected) {
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setTag(isSelected);
        if (!enable) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_laser_unenabled, null), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_new_medium_translucent));
        } else {
            if (isSelected) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_laser_pressed, null), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.btm_txt_checked));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_laser, null), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_pet_gray));
            }
        }
    }

    public void invalidate2() {
        super.invalidate();
        showCheckView(false, false);
    }

    /**
     * Empty, so a plain invalidate() keeps the current look; invalidate2 runs the parent's version
     * and then resets the button to disabled.
     */
    @Override
    public void invalidate() {
    }
}
