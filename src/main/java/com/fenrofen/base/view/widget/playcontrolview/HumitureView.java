/*
 * Temperature and humidity button: a click asks the PlayControlImp to show the humiture view,
 * while showCheckView draws the enabled or open state. The open flag is stored in the view tag,
 * but no click path here reads it.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CustomUiManager;

public class HumitureView extends BasePlayControlView {

    public HumitureView(Context context, ViewStyle style, PlayControlImp playControlImp) {
        super(context, HUMITURE, style, playControlImp);
        // initView runs after the super constructor, so tvPlayControl is already bound; the button
        // starts disabled and closed.
        initView();
    }

    /**
     * Disabled shows the grey icon with light gray text; enabled and open shows the pressed icon
     * in the main colour for every style; enabled and closed shows the normal icon, with white
     * text on a black background and dark text otherwise.
     */
    public void showCheckView(boolean isEnable, boolean isOpen) {
        int drawable, color;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            drawable = R.drawable.ic_temp_hum_n;
            color = R.color.font_white;
        } else {
            drawable = R.drawable.ic_temp_hum_n;
            color = R.color.font_dark;
        }
        tvPlayControl.setEnabled(isEnable);
        tvPlayControl.setTag(isOpen);
        if (isEnable) {
            if (isOpen) {
                if (getViewStyleType() == ViewStyle.NORMAL) {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_temp_hum_p)
                            , null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                } else {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_temp_hum_p)
                            , null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                }
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(drawable), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), color));
            }
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_temp_hum_d)
                    , null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        }
    }

    /**
     * Repaints through View.invalidate, then resets the button to disabled and closed.
     */
    public void invalidate2() {
        super.invalidate();
        showCheckView(false, false);
    }

    /**
     * Calling it again replaces the click listener and also resets the button to disabled.
     */
    public void initView() {
        tvPlayControl.setText(getContext().getString(R.string.com_humiture));
        showCheckView(false, false);
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().showHumitureView();
            }
        });
    }
}
