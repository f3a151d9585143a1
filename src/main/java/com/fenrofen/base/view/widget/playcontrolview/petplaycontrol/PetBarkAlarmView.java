/*
 * A pet-device toggle for bark detection whose on/off state is kept in the button's tag. A click
 * reads the tag, sends the opposite state to the PlayControlImp and redraws the button enabled
 * with the new state. showCheckView sets the enabled state and the tag together. It picks one of
 * three icon and colour pairs: disabled, enabled and off, or enabled and on.
 */
package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class PetBarkAlarmView extends BasePetPlayControlView {




    public PetBarkAlarmView(Context context, BasePlayControlView.ViewStyle style, PlayControlImp playControlImp) {
        super(context,"PetBarkAlarmView",  style, playControlImp);
        initView();
    }

    private void initView() {

        tvPlayControl.setText(getContext().getString(R.string.com_dog_dark_detection));
        // Starts disabled and off; this call also sets the Boolean tag that the click listener
        // casts, so it must run before any click.
        showCheckView(false,false);

        tvPlayControl.setOnClickListener(v -> {
                    boolean isOpen = (boolean) v.getTag();
                    if (getPlayControlImp() != null) {
                        getPlayControlImp().sendPetBarkAlarmData(!isOpen);
                        // The button is redrawn only when a PlayControlImp is present; otherwise
                        // the click changes nothing.
                        showCheckView(true, !isOpen);
                    }
                }
        );



    }

    public void showCheckView(boolean can,boolean isOpen) {
        tvPlayControl.setEnabled(can);
        // The tag must stay a Boolean because the click listener unboxes it directly.
        tvPlayControl.setTag(isOpen);
        // 设置打开按钮没

        if(can){
            if(isOpen){

                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(R.drawable.ic_pet_bark_p), null, null);

                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.btm_txt_checked));
            }else{

                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(R.drawable.ic_pet_bark_n), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_pet_gray));

            }

        }else{
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.drawable.ic_pet_bark_d), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_new_medium_translucent));
        }

    }


    public void invalidate2() {
        // Calls the base invalidate directly, because this class's own invalidate does nothing,
        // then resets the button to disabled and off.
        super.invalidate();
        showCheckView(false,false);
    }

    /**
     * Empty override, so calls to invalidate() on this view have no effect; invalidate2 is the
     * reset path.
     */
    @Override
    public void invalidate() {

    }
}
