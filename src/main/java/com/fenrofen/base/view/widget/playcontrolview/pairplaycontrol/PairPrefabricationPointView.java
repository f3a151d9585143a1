/*
 * Shows a preset-point button whose click asks the PlayControlImp to show preset points. The
 * constructor only attaches the listener. Text, colour, icon and enabled state are applied when
 * showCheckView is first called and again on each later call. invalidate2 runs the superclass
 * invalidate and then shows the button disabled.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class PairPrefabricationPointView extends BasePairPlayControlView{

    public PairPrefabricationPointView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context,"PairPrefabricationPoint",viewStyle,playControlImp);
        initView();
    }

    private void initView(){
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null){
                getPlayControlImp().showPrefabricationPoint();
            }
        });
    }

    /**
     * isOpen controls both clickability and alpha: false gives a disabled button at 0.3, and true
     * gives an enabled button at 1.0. Both branches below load the same icon and colour mode for
     * either background.
     */
    public void showCheckView(boolean isOpen) {
        int drawableId;
        int drawableId2 = R.drawable.btn_pair_prefabrication_point_w;
        ColorStateList textColor;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())){
            drawableId = R.drawable.btn_pair_prefabrication_point_w;
            textColor = CommonUtils.getColorStateList(getContext(), 3);
        }else {
            drawableId = R.drawable.btn_pair_prefabrication_point_w;
            textColor = CommonUtils.getColorStateList(getContext(), 3);
        }
        tvPlayControl.setText(getContext().getString(R.string.com_pair_device_prefabrication_point));
        tvPlayControl.setTextColor(textColor);
        // The NORMAL style check only chooses between drawableId and drawableId2.
        if (getViewStyleType() == BasePlayControlView.ViewStyle.NORMAL){
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,getContext().getResources().getDrawable(drawableId),null,null);
        }else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,getContext().getResources().getDrawable(drawableId2),null,null);
        }
        tvPlayControl.setEnabled(isOpen);
        if (!isOpen){
            tvPlayControl.setAlpha(0.3f);
        }else {
            tvPlayControl.setAlpha(1.0f);
        }
    }

    /**
     * Calls the superclass invalidate, then redraws the button disabled and dimmed.
     */
    public void invalidate2() {
        super.invalidate();
        showCheckView(false);
    }
}
