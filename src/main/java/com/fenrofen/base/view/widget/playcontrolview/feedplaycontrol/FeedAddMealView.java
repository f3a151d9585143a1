/*
 * Feed control button that shows the timed-feeding label with a top icon and, when tapped, asks
 * the PlayControlImp to start an added pet meal. The constructor calls initView once, which sets
 * the text, the color list, the icon and then the click handler.
 */
package com.fenrofen.base.view.widget.playcontrolview.feedplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BaseFeedPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class FeedAddMealView extends BaseFeedPlayControlView {

    public FeedAddMealView(Context context, BasePlayControlView.ViewStyle style, PlayControlImp playControlImp) {
        super(context, "AddMealView", style, playControlImp);
        initView();
    }

    public void initView() {
        tvPlayControl.setText(getContext().getString(R.string.com_set_pet_timing_feed));
        ColorStateList csl = CommonUtils.getColorStateList(getContext(), 4);
        tvPlayControl.setTextColor(csl);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                ResourcesCompat.getDrawable(getResources(), R.drawable.img_pet_timing_feed, null), null, null);
        tvPlayControl.setOnClickListener(v -> {
            // With no PlayControlImp attached, the tap does nothing.
            if (getPlayControlImp() != null) {
                getPlayControlImp().startPetAddMeal();
            }
        });
    }
}
