/*
 * Shows a button for the pet timed-feeding settings that calls PlayControlImp.startPetFeedSet with
 * argument 0 on click. Its icon and colour index 0 are the same in every theme and view style.
 * setPetFeedSetView only toggles the enabled flag, and invalidate2 calls the base invalidate and
 * then disables the button.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;

/**
 * 宠物定时喂食设置
 *
 */

public class PetFeedSetView extends BasePlayControlView {


    public PetFeedSetView(Context context, ViewStyle type, PlayControlImp imp) {
        super(context, "PetFoodSetControlView", type, imp);
        initView();
    }

    public void initView() {
        int buttonResID = R.drawable.btn_pet_feed_set;
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 0);
        tvPlayControl.setText(getContext().getString(R.string.com_set_pet_timing_feed));
        tvPlayControl.setTextColor(colorStateList);
        Drawable buttonDrawable = ResourcesCompat.getDrawable(getContext().getResources(), buttonResID, null);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, buttonDrawable, null, null);
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                // This button always passes type 0; if no PlayControlImp is set, the click is
                // ignored.
                getPlayControlImp().startPetFeedSet(0);
            }
        });
    }

    /**
     * Changes only the enabled flag; the label and icon stay as initView set them.
     */
    public void setPetFeedSetView(boolean isEnable) {
        tvPlayControl.setEnabled(isEnable);
    }

    public void invalidate2() {
        super.invalidate();
        setPetFeedSetView(false);
    }
}
