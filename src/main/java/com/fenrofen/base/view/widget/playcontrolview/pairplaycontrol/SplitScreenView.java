/*
 * A paired-device button that asks the PlayControlImp to switch split mode when clicked.
 * showCheckView takes two flags. isCheck picks the icon and label: btn_pair_split with
 * device_splice when true, btn_pair_combine with device_splitscreen when false. enable only
 * changes the opacity. invalidate2 redraws the button for the given split mode in its dimmed
 * state.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class SplitScreenView extends BasePairPlayControlView {


    public SplitScreenView(Context context, BasePlayControlView.ViewStyle style, PlayControlImp playControlImp) {
        super(context, "split_screen", style, playControlImp);
        initView();
    }

    private void initView() {
        // The button starts at full opacity with the split icon and device_splice label.
        showCheckView(true,true);
        tvPlayControl.setOnClickListener(v -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().splitSwitch();
            }
        });
    }

    /**
     * enable sets only the alpha (0.3 or 1.0); this method never calls setEnabled, so the button
     * stays clickable either way.
     */
    public void showCheckView(boolean enable ,boolean isCheck){

        int imageResid;

        if (isCheck) {
            imageResid = R.drawable.btn_pair_split;
            tvPlayControl.setText(getContext().getString(R.string.device_splice));
        } else {
            imageResid = R.drawable.btn_pair_combine;
            tvPlayControl.setText(getContext().getString(R.string.device_splitscreen));
        }

        ColorStateList csl = CommonUtils.getColorStateList(getContext(), 3);

        tvPlayControl.setTextColor(csl);
        Drawable top = ResourcesCompat.getDrawable(getContext().getResources(), imageResid,null);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);

        if (!enable) {
            tvPlayControl.setAlpha(0.3f);
        } else {
            tvPlayControl.setAlpha(1.0f);
        }
    }

    /**
     * The button is always drawn dimmed here; isSplitMode picks the icon and label.
     */
    public void invalidate2(boolean isSplitMode) {
        super.invalidate();
        showCheckView(false,isSplitMode);
    }
}
