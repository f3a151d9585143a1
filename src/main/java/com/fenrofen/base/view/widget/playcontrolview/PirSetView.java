/*
 * Shows a PIR settings button that passes clicks to PlayControlImp.pirSetClick. initView uses the
 * same icon in every theme and switches only the text colour index: 1 on a black play-control
 * background and 0 otherwise.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;

/**
 * PIR设置
 *
 */

public class PirSetView extends BasePlayControlView {


    public PirSetView(Context context, ViewStyle type, PlayControlImp imp) {
        super(context, "PirSetView", type, imp);
        initView();
    }

    public void initView() {
        int buttonResID = R.drawable.btn_pir_alarm;
        ColorStateList colorStateList;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            colorStateList = CommonUtils.getColorStateList(getContext(), 1);
        } else {
            colorStateList = CommonUtils.getColorStateList(getContext(), 0);
        }
        tvPlayControl.setText(getContext().getString(R.string.device_setting_hunting_pir));
        tvPlayControl.setTextColor(colorStateList);
        Drawable buttonDrawable = ResourcesCompat.getDrawable(getContext().getResources(), buttonResID, null);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, buttonDrawable, null, null);
        // Enabled explicitly here; nothing in this class disables it later.
        tvPlayControl.setEnabled(true);
        // If no PlayControlImp is set, the click does nothing.
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().pirSetClick();
            }
        });
    }
}
