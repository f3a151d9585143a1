/*
 * Shows a stateless playback button with a fixed label, an icon and a color-state-list text color,
 * and forwards each click to the play-control interface.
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

public class PetPlayBackView extends BasePetPlayControlView {

    public PetPlayBackView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp imp) {
        super(context, "play_back", viewStyle, imp);
        initView();
    }

    public void initView() {
        tvPlayControl.setText(getContext().getString(R.string.playback));
        // A ColorStateList is used instead of fixed colors, so the text color follows the view's
        // state without any manual repainting.
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 4);
        tvPlayControl.setTextColor(colorStateList);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.img_pet_playback, null), null, null);
        tvPlayControl.setOnClickListener(v -> {
            // Clicks are ignored while no play-control interface is attached.
            if(getPlayControlImp() != null) {
                getPlayControlImp().playBack();
            }
        });
    }
}
