/*
 * One-click patrol button that starts disabled. setTourView switches between an enabled look with
 * dark text and a grey disabled look, and a tap calls setPatrol without passing any state.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;

public class TourView extends BasePlayControlView {

    public TourView(Context context, ViewStyle type, PlayControlImp imp) {
        super(context, "DegreeTour", type, imp);
        tvPlayControl.setText(getContext().getString(R.string.device_patrol_one_click));
        setTourView(false);
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().setPatrol();
            }
        });
    }

    public void setTourView(boolean isEnable) {
        tvPlayControl.setEnabled(isEnable);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(isEnable ? R.drawable.ic_360_tour_p : R.drawable.ic_360_tour_d), null, null);
        // Enabled text uses the dark font and disabled text uses light grey, while the icon
        // switches between the _p and _d tour drawables.
        tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), isEnable ? R.color.font_dark : R.color.light_gray));
    }
}
