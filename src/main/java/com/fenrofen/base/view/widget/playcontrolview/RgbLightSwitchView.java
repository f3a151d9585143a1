/*
 * RGB light switch whose tag holds the current state; a tap sends the opposite state to the
 * implementer.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;

import com.fenrofen.base.R;

public class RgbLightSwitchView extends BasePlayControlView {

    public RgbLightSwitchView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "RgbLightSwitchView", viewStyle, playControlImp);
        initView();
    }

    private void initView() {
        setRgbLightSwitchView(false, false);
        tvPlayControl.setOnClickListener(view -> {
            final boolean isCheck = (boolean) view.getTag();
            if (getPlayControlImp() != null) {
                getPlayControlImp().setRgbLightSwitch(!isCheck);
            }
        });
    }

    /**
     * Changes only the tag, the enabled flag, a 10 sp text size and the text colour. No label or
     * icon is set, so both states look the same.
     */
    public void setRgbLightSwitchView(boolean enable, boolean isCheck) {
        tvPlayControl.setTag(isCheck);
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setTextSize(10);
        tvPlayControl.setTextColor(getResources().getColor(R.color.font_new_light));
    }

    /**
     * Redraws the switch and returns it to disabled and off; plain invalidate() is not overridden
     * here.
     */
    public void invalidate2() {
        super.invalidate();
        setRgbLightSwitchView(false, false);
    }
}
