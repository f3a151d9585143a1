/*
 * Shows a playback-speed button. A click opens the speed chooser through PlayControlImp.playSpeed
 * and passes a listener that writes the chosen speed back. setSoundType and setSoundTouchView both
 * store soundType and rerun setUi, which picks the label from that value. invalidView and
 * activationView add alpha dimming on top of the base behaviour.
 */
package com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.widget.playcontrolview.BasePairPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class PairPlaySpeedView extends BasePairPlayControlView{

    /**
     * Starts at 0, which matches none of the labels in setUi, so the first label comes from
     * addClickListener.
     */
    private double soundType =0;

    private boolean isEnable = true;

    public PairPlaySpeedView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "play_speed",viewStyle,playControlImp);
        // initView runs setUi before addClickListener sets the default text. With soundType at 0,
        // setUi writes no text, and the order leaves the default speed label showing.
        initView();
        addClickListener();
    }

    private void addClickListener(){
        tvPlayControl.setText(getContext().getString(R.string.device_speed));
        // The callback routes the chosen speed into setSoundType, which updates the label.
        tvPlayControl.setOnClickListener(view -> getPlayControlImp().playSpeed(new OnSpeedChangeListener() {
            @Override
            public void onSpeedChange(double sound) {
                PairPlaySpeedView.this.setSoundType(sound);
            }
        }));
    }

    public void initView(){
        tvPlayControl.setEnabled(isEnable);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.btn_pair_play_speed, null), null, null);
        setUi();
    }

    private void setUi(){
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 3);
        // Colour-list mode 1 is used on a black background, and mode 3 otherwise.
        if  (CustomUiManager.isPlayControlBlackBackground(getContext())){
            colorStateList = CommonUtils.getColorStateList(getContext(), 1);
        }
        tvPlayControl.setTextColor(colorStateList);
        // Exact double comparison: only 0.5, 1.0, 2.0 and 4.0 change the text. Example: 2.0 shows
        // the fast label. Any other value keeps whatever text was there before.
        if (soundType ==0.5){
            tvPlayControl.setText(getContext().getString(R.string.com_pair_play_speed_slow));
        }else if (soundType ==1.0){
            tvPlayControl.setText(getContext().getString(R.string.device_speed));
        }else if (soundType ==2.0){
            tvPlayControl.setText(getContext().getString(R.string.com_pair_play_speed_fast));
        }else if (soundType ==4.0){
            tvPlayControl.setText("4x");
        }
    }

    public void setSoundTouchView(double soundType) {
        this.soundType = soundType;
        setUi();
    }

    @Override
    public void invalidView() {
        // Adds 0.3 alpha on top of the base invalidation.
        super.invalidView();
        tvPlayControl.setAlpha(0.3f);
    }

    @Override
    public void activationView() {
        super.activationView();
        tvPlayControl.setAlpha(1.0f);
    }

    public double getSoundType() {
        return soundType;
    }

    /**
     * Same effect as setSoundTouchView; the speed callback uses this entry point.
     */
    public void setSoundType(double soundType) {
        setSoundTouchView(soundType);
    }
}
