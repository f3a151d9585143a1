/*
 * A paired-device button that shows the current voice-change type and opens the two-way intercom
 * dialog when clicked. soundType selects the icon and label: 0 uses com_sound_touch_origina, 1
 * uses com_sound_touch_uncle and 2 uses com_sound_touch_joker. Any other value leaves the last
 * icon and text in place. setSoundTouchView and setSoundType store a type and redraw. setEnable,
 * invalidate2 and activationView toggle whether the button can be clicked and dim it to match.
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

public class PairSoundTouchView extends BasePairPlayControlView {


    /**
     * Voice-change type read by setUi; starts at 0.
     */
    private int soundType = 0;
    private boolean isEnable = true;

    public PairSoundTouchView(Context context, BasePlayControlView.ViewStyle style, PlayControlImp playControlImp) {
        super(context, "SoundTouchView", style, playControlImp);
        initView();
        addClickListener();
    }


    private void addClickListener() {
        tvPlayControl.setText(getContext().getString(R.string.com_sound_touch_origina));
        tvPlayControl.setOnClickListener(v -> getPlayControlImp().setTwoWayIntercomDialog());

    }

    public void initView() {
        // isEnable is true at construction, so the button starts enabled; alpha is only changed
        // later by setEnable.
        tvPlayControl.setEnabled(isEnable);
        setUi();
    }

    private void setUi() {
        // Colour set 3 from CommonUtils is used whether or not the black-background style is on.
        ColorStateList csl = CommonUtils.getColorStateList(getContext(), 3);
        if(CustomUiManager.isPlayControlBlackBackground(getContext())){
            csl = CommonUtils.getColorStateList(getContext(), 3);
        }
        tvPlayControl.setTextColor(csl);
        // The checks for 1 and 2 are separate ifs, but only one can match because soundType holds
        // a single value.
        if (soundType == 0) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                    ResourcesCompat.getDrawable(getResources(),R.drawable.btn_pair_sound_touch_normal,null), null, null);
            tvPlayControl.setText(getContext().getString(R.string.com_sound_touch_origina));
        } else if (soundType == 1) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                    ResourcesCompat.getDrawable(getResources(), R.drawable.btn_pair_sound_touch_man,null), null, null);
            tvPlayControl.setText(getContext().getString(R.string.com_sound_touch_uncle));
        }
        if (soundType == 2) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null,
                    ResourcesCompat.getDrawable(getResources(), R.drawable.btn_pair_sound_touch_joker,null), null, null);
            tvPlayControl.setText(getContext().getString(R.string.com_sound_touch_joker));
        }
    }

    public void setSoundTouchView(int type) {
        this.soundType = type;
        setUi();
    }


    /**
     * Redraws through the base invalidate, then disables the button and dims it to 30% opacity.
     */
    public void invalidate2() {
        super.invalidate();
        setEnable(false);
    }

    @Override
    public void activationView() {
        setEnable(true);
    }

    /**
     * Keeps the field and the view's enabled state in step, with 0.3 alpha when disabled and 1.0
     * when enabled.
     */
    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
        tvPlayControl.setEnabled(this.isEnable);

        if (!this.isEnable) {
            tvPlayControl.setAlpha(0.3f);
        } else {
            tvPlayControl.setAlpha(1.0f);
        }
    }

    public int getSoundType() {
        return soundType;
    }

    public void setSoundType(int type) {
        setSoundTouchView(type);
    }
}
