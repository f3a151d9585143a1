/*
 * Stateless button whose constructor sets its label, icon and dark text once. A tap asks the
 * implementer to show the light brightness view, and does nothing when no implementer is set.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;

public class LightBrightnessView extends BasePlayControlView {

    public LightBrightnessView(Context context, ViewStyle type, PlayControlImp imp) {
        super(context, "LightBrightnessView", type, imp);
        tvPlayControl.setText(getContext().getString(R.string.device_preview_flight_light));
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_light_brightness), null, null);
        tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_dark));
        // No state is tracked, so each tap repeats the same request.
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().showLightBrightnessView();
            }
        });
    }
}
