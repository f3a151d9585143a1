/*
 * Motion-detection switch. The tag holds whether detection is on. A tap sends the opposite state
 * to the implementer without changing the look, which updates on the next showCheckView call. The
 * black-background setting picks only the off-state icon and colour. invalidate() is a no-op;
 * invalidate2() redraws the switch and returns it to disabled and off.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CustomUiManager;

public class PirAlarmView extends BasePlayControlView{

    public PirAlarmView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context,"PirAlarmView",viewStyle,playControlImp);
        // Runs before the listener is attached, so the tag is already a Boolean when the first tap
        // unboxes it.
        showCheckView(false,false);
        addClickListener();
    }

    private void addClickListener(){
        tvPlayControl.setOnClickListener(view -> {
            boolean isTagSelect = (boolean) view.getTag();
            if (getPlayControlImp() != null){
                getPlayControlImp().sendPirAlarmData(!isTagSelect);
            }
        });
    }

    public void showCheckView(boolean isEnable,boolean isOpen) {
        int drawableId;
        int color;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())){
            drawableId = R.drawable.ic_alarms_w;
            // The color variable holds a resource id, which is resolved through ContextCompat when
            // applied.
            color = R.color.font_white;
        }else {
            drawableId = R.drawable.ic_pair_alarms_d;
            color = R.color.font_dark;
        }
        tvPlayControl.setEnabled(isEnable);
        tvPlayControl.setTag(isOpen);
        tvPlayControl.setText(getContext().getString(R.string.device_setting_motion_detection));
        // Enabled and off shows the background-specific icon; enabled and on shows the pressed
        // icon in the main colour.
        if (isEnable){
            tvPlayControl.setAlpha(1.0f);
            if (!isOpen){
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(drawableId),null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(),color));
            }else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.ic_pair_alarms_p),null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(),R.color.color_main));
            }
        }else {
            // Disabled ignores both isOpen and the background: grey icon, dark text and 30%
            // opacity.
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.ic_pair_alarms_d),null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(),R.color.font_dark));
            tvPlayControl.setAlpha(0.3f);
        }
    }

    public void invalidate2() {
        super.invalidate();
        showCheckView(false,false);
    }

    @Override
    public void invalidate() {
    }
}
