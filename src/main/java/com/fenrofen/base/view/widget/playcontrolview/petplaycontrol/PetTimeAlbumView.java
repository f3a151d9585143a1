/*
 * Shows a stateless time-album button whose click calls setTimeAlbum on the play-control
 * interface; the label, icon and color-state-list text color are set once in initView.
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

public class PetTimeAlbumView extends BasePetPlayControlView {

    public PetTimeAlbumView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp imp) {
        super(context, "PetDiaryView", viewStyle, imp);
        initView();
    }

    public void initView() {
        tvPlayControl.setText(getContext().getString(R.string.cloud_storage_advantage_time_album));
        // A ColorStateList lets the text color follow the view's state without the class tracking
        // any state of its own.
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 4);
        tvPlayControl.setTextColor(colorStateList);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.img_pet_time_album, null), null, null);
        tvPlayControl.setOnClickListener(v -> {
            // Clicks do nothing when no interface is attached.
            if(getPlayControlImp() != null) {
                getPlayControlImp().setTimeAlbum();
            }
        });
    }
}
