/*
 * Shows a pet-call button that passes clicks to PlayControlImp.startPetCall. Its icon and colour
 * index 0 do not depend on theme or view style. setPetCallView only toggles the enabled flag, and
 * invalidate2 calls the base invalidate and then disables the button.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;

/**
 * 宠物呼叫
 *
 */

public class PetCallView extends BasePlayControlView {


    public PetCallView(Context context, ViewStyle type, PlayControlImp imp) {
        super(context, "PetCallView", type, imp);
        initView();
    }

    public void initView() {
        int buttonResID = R.drawable.btn_pet_call;
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 0);
        tvPlayControl.setText(getContext().getString(R.string.com_call_pet));
        tvPlayControl.setTextColor(colorStateList);
        Drawable buttonDrawable = ResourcesCompat.getDrawable(getContext().getResources(), buttonResID, null);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, buttonDrawable, null, null);
        // Does nothing when no PlayControlImp is set.
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().startPetCall();
            }
        });
    }

    /**
     * Changes only the enabled flag; the label and icon stay as initView set them.
     */
    public void setPetCallView(boolean isEnable) {
        tvPlayControl.setEnabled(isEnable);
    }

    public void invalidate2() {
        super.invalidate();
        setPetCallView(false);
    }
}
