/*
 * Voice-changer button that shows the current sound type. soundType 0, 1 and 2 select the
 * original, uncle and joker icon and label; any other value leaves the previous icon and label. A
 * tap asks PlayControlImp to show the two-way intercom dialog. activationView and invalidate2
 * switch the enabled state through setEnable.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;

/**
 * 声音伪装
 */
public class SoundTouchView extends BasePlayControlView {
    /**
     * 0 selects the original voice.
     */
    private int soundType = 0;
    /**
     * False at construction, so the button starts disabled.
     */
    private boolean isEnable;

    public SoundTouchView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "SoundTouchView", viewStyle, playControlImp);
        initView();
        addClickListener();
    }

    private void addClickListener() {
        tvPlayControl.setText(getContext().getString(R.string.com_sound_touch_origina));
        // The tap goes straight to the intercom dialog callback.
        tvPlayControl.setOnClickListener(view -> getPlayControlImp().setTwoWayIntercomDialog());
    }

    public void initView() {
        tvPlayControl.setEnabled(isEnable);
        setUi();
    }

    private void setUi() {
        // Color list 1 is used on the black background, 0 otherwise.
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 0);
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            colorStateList = CommonUtils.getColorStateList(getContext(), 1);
        }
        tvPlayControl.setTextColor(colorStateList);
        if (soundType == 0) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_sound_touch_normal), null, null);
            tvPlayControl.setText(getContext().getString(R.string.com_sound_touch_origina));
        } else if (soundType == 1) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_sound_touch_man), null, null);
            tvPlayControl.setText(getContext().getString(R.string.com_sound_touch_uncle));
        } else if (soundType == 2) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_sound_touch_joker), null, null);
            tvPlayControl.setText(getContext().getString(R.string.com_sound_touch_joker));
        }
    }


    /**
     * Stores the type and repaints; setSoundType delegates here.
     */
    public void setSoundTouchView(int soundType) {
        this.soundType = soundType;
        setUi();
    }

    public void invalidate2() {
        super.invalidate();
        setEnable(false);
    }

    @Override
    public void activationView() {
        setEnable(true);
    }

    /**
     * Stores the flag and applies it to the button at once.
     */
    public void setEnable(boolean isChecked) {
        this.isEnable = isChecked;
        tvPlayControl.setEnabled(isEnable);
    }

    public int getSoundType() {
        return soundType;
    }

    public void setSoundType(int soundType) {
        setSoundTouchView(soundType);
    }
}
