/*
 * Builds the play-control button that asks the PlayControlImp to show prefabrication points when
 * tapped. Construction styles it as enabled. showCheckView restyles the text color by background
 * theme and applies the enabled flag, and invalidate2 runs the base invalidate and then disables
 * the button.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;

/**
 * 预制点
 *
 */
public class PrefabricationPointView extends BasePlayControlView {
    public PrefabricationPointView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "PairPrefabricationPoint", viewStyle, playControlImp);
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        showCheckView(true);
        // The tap is forwarded only when a PlayControlImp was supplied; with a null one the tap
        // does nothing.
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().showPrefabricationPoint();
            }
        });
    }

    public void showCheckView(boolean isOnline) {
        int drawableId;
        ColorStateList colorStateList;
        // Picks the text color list by background theme: index 1 on the black play-control
        // background, index 0 otherwise.
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            drawableId = R.drawable.btn_prefabrication_point;
            colorStateList = CommonUtils.getColorStateList(getContext(), 1);
        } else {
            drawableId = R.drawable.btn_prefabrication_point;
            colorStateList = CommonUtils.getColorStateList(getContext(), 0);
        }
        tvPlayControl.setText(getContext().getString(R.string.com_pair_device_prefabrication_point));
        tvPlayControl.setTextColor(colorStateList);
        if (getViewStyleType() == ViewStyle.NORMAL) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(drawableId), null, null);
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(drawableId), null, null);
        }
        // The enabled flag is applied after text and icon, so callers switch availability by
        // calling this again with the online state.
        tvPlayControl.setEnabled(isOnline);
    }

    public void invalidate2() {
        super.invalidate();
        // Runs after the base invalidate so the button ends disabled once the base reset is done.
        showCheckView(false);
    }
}
