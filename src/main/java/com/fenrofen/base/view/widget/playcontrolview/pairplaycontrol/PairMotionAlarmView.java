/*
 * Shows a motion-detection switch whose on/off state is kept in the button's Boolean tag. A click
 * asks the PlayControlImp to set the opposite of the tag and does not redraw the button itself.
 * The look changes only when showCheckView is called again with the new state.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * Motion detection alarm switch
 */
public class PairMotionAlarmView extends BasePairPlayControlView{

    public PairMotionAlarmView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context,"MotionAlarmView",viewStyle,playControlImp);
        initView();
    }

    private void initView(){
        tvPlayControl.setText(getContext().getString(R.string.device_setting_motion_detection));
        // Starts disabled and off, which also stores a non-null tag for the listener's cast.
        showCheckView(false,false);
        tvPlayControl.setOnClickListener(view -> {
            // Example: the tag is true (on), so setMotionAlarm(false) is requested. The tag stays
            // true until showCheckView(…, false) arrives.
            boolean isTagSelect = (boolean) view.getTag();
            if (getPlayControlImp() != null){
                getPlayControlImp().setMotionAlarm(!isTagSelect);
            }
        });
    }

    /**
     * isEnable sets clickability and alpha, and isOpen is stored as the tag. When disabled, the
     * button uses the dark icon and colour at 0.3 alpha whatever isOpen is. When enabled, closed
     * uses the background-dependent text colour and open uses the pressed icon in the main colour.
     */
    public void showCheckView(boolean isEnable,boolean isOpen) {
        int drawableId;
        int color;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())){
            drawableId = R.drawable.ic_pair_alarms_d;
            color = R.color.font_white;
        }else {
            drawableId = R.drawable.ic_pair_alarms_d;
            color = R.color.font_dark;
        }
        tvPlayControl.setEnabled(isEnable);
        tvPlayControl.setTag(isOpen);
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
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.ic_pair_alarms_d),null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(),R.color.font_dark));
            tvPlayControl.setAlpha(0.3f);
        }
    }

    /**
     * Reaches the superclass invalidate directly, bypassing the empty override below, then shows
     * the switch disabled and off.
     */
    public void invalidate2() {
        super.invalidate();
        showCheckView(false,false);
    }

    /**
     * Left empty, so ordinary invalidate calls do not reach the superclass; invalidate2 is the
     * path that does.
     */
    @Override
    public void invalidate() { }
}
