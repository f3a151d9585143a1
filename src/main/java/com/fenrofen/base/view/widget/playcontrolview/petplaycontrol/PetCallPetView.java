/*
 * A pet-device button labelled com_call_pet with the img_pet_call icon. A click asks the
 * PlayControlImp to start a pet call and is ignored when none is set.
 */
package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class PetCallPetView extends BasePetPlayControlView {


    public PetCallPetView(Context context, BasePlayControlView.ViewStyle style, PlayControlImp playControlImp) {
        super(context,"PetCallView", style, playControlImp);
        initView();
    }

    public void initView() {
        tvPlayControl.setText(getContext().getString(R.string.com_call_pet));
        // Colour set 4 is shared by the pet buttons in this group; the paired-device buttons use
        // set 3.
        ColorStateList csl = CommonUtils.getColorStateList(getContext(), 4);
        tvPlayControl.setTextColor(csl);

        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                ResourcesCompat.getDrawable(getResources(),R.drawable.img_pet_call,null), null, null);
        tvPlayControl.setOnClickListener(v -> {
            // Without a PlayControlImp the click is dropped silently.
            if(getPlayControlImp() != null){
                getPlayControlImp().startPetCall();
            }
        });
    }

}
