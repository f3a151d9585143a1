/*
 * Shows a pet food button that opens the food control panel through
 * PlayControlImp.showPetFoodControlView and ignores clicks when no PlayControlImp is set. It uses
 * one fixed icon and colour index 0. setPetFoodControlView only toggles the enabled flag, and
 * invalidate2 calls the base invalidate and then disables the button.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;

/**
 * 宠物喂食
 *
 */

public class PetFoodControlView extends BasePlayControlView {


    public PetFoodControlView(Context context, ViewStyle type, PlayControlImp imp) {
        super(context, "PetFoodControlView",type, imp);
        initView();
    }

    private void initView() {
        int buttonResID = R.drawable.ic_pet_food;
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(),0);
        tvPlayControl.setText(getContext().getString(R.string.com_pet_food));
        tvPlayControl.setTextColor(colorStateList);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(buttonResID), null, null);
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().showPetFoodControlView();
            }
        });
    }

    /**
     * Changes only the enabled flag; the label and icon stay as initView set them.
     */
    public void setPetFoodControlView(boolean isEnable) {
        tvPlayControl.setEnabled(isEnable);
    }

    public void invalidate2() {
        super.invalidate();
        setPetFoodControlView(false);
    }
}
