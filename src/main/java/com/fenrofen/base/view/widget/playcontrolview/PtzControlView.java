/*
 * Shows the PTZ control button. In NORMAL style, when tvPlayControl2 is present, it also sets up a
 * second button that takes the PTZ button's place while the low-battery flag is set. A tap on the
 * first button asks PlayControlImp to open the PTZ control. A tap on the second button's text, top
 * icon or right icon asks it to show the low-battery notice. isLowCheck decides which of the two
 * is visible: initView reads it once during construction, and setChecked changes it afterwards.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;

public class PtzControlView extends BasePlayControlView {
    public PtzControlView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "PtzControlView", viewStyle, playControlImp);
        initView();
    }

    /**
     * 低电量变量
     */
    private boolean isLowCheck;

    /**
     * 初始化view
     */
    private void initView() {
        // draw2 is the low-battery alarm icon placed on the right of the second button, and draw3
        // is that button's top icon.
        int draw2 = R.drawable.ic_video_low_battery_alarm;
        int draw3 = R.drawable.ic_cloud_control_d;
        int drawableId;
        ColorStateList colorStateList;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            drawableId = R.drawable.btn_cloud_control_w;
            colorStateList = CommonUtils.getColorStateList(getContext(), 1);
        } else {
            drawableId = R.drawable.btn_cloud_control;
            colorStateList = CommonUtils.getColorStateList(getContext(), 0);
        }
        tvPlayControl.setText(getContext().getString(R.string.com_ptz));
        tvPlayControl.setTextColor(colorStateList);
        // Only NORMAL style sets up the second button; other styles just give the PTZ button its
        // icon.
        if (getViewStyleType() == ViewStyle.NORMAL) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(drawableId), null, null);
            if (isLowCheck) {
                tvPlayControl.setVisibility(GONE);
            } else {
                tvPlayControl.setVisibility(VISIBLE);
            }
            // When tvPlayControl2 is null, only the PTZ button is configured and the low-battery
            // swap is unavailable.
            if (tvPlayControl2 != null) {
                if (isLowCheck) {
                    tvPlayControl2.setVisibility(VISIBLE);
                } else {
                    tvPlayControl2.setVisibility(GONE);
                }
                tvPlayControl2.setText(getContext().getString(R.string.com_ptz));
                tvPlayControl2.setTextColor(colorStateList);
                tvPlayControl2.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(draw3), getContext().getResources().getDrawable(draw2), null);
                tvPlayControl2.setOnClickListener(view -> {
                    if (getPlayControlImp() != null) {
                        getPlayControlImp().showLowBattery();
                    }
                });
                // The top and right icon listeners repeat the text-tap action, so a tap on either
                // icon behaves like a tap on the label.
                tvPlayControl2.setOnDrawableTopClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getPlayControlImp() != null) {
                            getPlayControlImp().showLowBattery();
                        }
                    }
                });
                tvPlayControl2.setOnDrawableRightClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getPlayControlImp() != null) {
                            getPlayControlImp().showLowBattery();
                        }
                    }
                });
            }
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(drawableId), null, null);
        }
        tvPlayControl.setOnClickListener(view -> {
            if (getPlayControlImp() != null) {
                getPlayControlImp().showPtzControlView();
            }
        });
    }

    public void setChecked(boolean lowCheck) {
        // With no second button there is nothing to swap to, so the flag is left unchanged and the
        // PTZ button's visibility is untouched.
        if (tvPlayControl2 == null) {
            return;
        }
        // Example: setChecked(true) hides the PTZ button and shows the low-battery one;
        // setChecked(false) reverses this.
        isLowCheck = lowCheck;
        if (isLowCheck) {
            tvPlayControl.setVisibility(GONE);
            tvPlayControl2.setVisibility(VISIBLE);
        } else {
            tvPlayControl.setVisibility(VISIBLE);
            tvPlayControl2.setVisibility(GONE);
        }
    }
}
