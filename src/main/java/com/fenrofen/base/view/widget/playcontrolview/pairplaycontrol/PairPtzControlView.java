/*
 * Shows a PTZ button whose click asks the PlayControlImp to show the PTZ control view. The
 * constructor only attaches the listener. The label, colour, icon and enabled state come from
 * showCheckView, and invalidate2 reuses that method to disable the button.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class PairPtzControlView extends BasePairPlayControlView{

    public PairPtzControlView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context,"PtzControlView",viewStyle,playControlImp);
        initView();
    }

    private void initView(){
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null){
                getPlayControlImp().showPtzControlView();
            }
        });
    }

    /**
     * Redraws the label, colour list and icon on each call. isOpen then decides enabled with alpha
     * 1.0, or disabled with alpha 0.3.
     */
    public void showCheckView(boolean isOpen) {
        int drawableId = R.drawable.btn_pair_cloud_control_w;
        ColorStateList textColor = CommonUtils.getColorStateList(getContext(), 3);
        tvPlayControl.setText(getContext().getString(R.string.com_ptz));
        tvPlayControl.setTextColor(textColor);
        if (getViewStyleType() == BasePlayControlView.ViewStyle.NORMAL){
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,getContext().getResources().getDrawable(drawableId),null,null);
        }else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,getContext().getResources().getDrawable(drawableId),null,null);
        }
        tvPlayControl.setEnabled(isOpen);
        if (!isOpen){
            tvPlayControl.setAlpha(0.3f);
        }else {
            tvPlayControl.setAlpha(1.0f);
        }
    }

    /**
     * Runs the superclass invalidate, then disables and dims the button through
     * showCheckView(false).
     */
    public void invalidate2() {
        super.invalidate();
        showCheckView(false);
    }
}
