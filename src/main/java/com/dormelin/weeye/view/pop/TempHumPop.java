/*
 * Shows a full-width popup one third as tall, holding a temperature scale and a humidity scale.
 * Both views are initialised once at construction, and the setters forward readings to them.
 */
package com.dormelin.weeye.view.pop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.fenrofen.base.view.ScaleHumidityView;
import com.fenrofen.base.view.ScaleTemperatureView;
import com.dormelin.weeye.R;

public class TempHumPop extends PopupWindow {
    private View rootView;
    /**
     * Public, so callers can drive both scale views directly as well as through the setters.
     */
    public ScaleTemperatureView mScaleTemperatureView;
    public ScaleHumidityView mScaleHumidityView;

    public TempHumPop(Context context) {
        super(context);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        setWidth(width);
        // Height follows width: a 1080 px wide screen gives a 360 px tall popup.
        int height = width / 3;
        setHeight(height);
        Drawable drawable = context.getResources().getDrawable(R.color.white);
        setBackgroundDrawable(drawable);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.timepopwindow_anim_style);
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.pop_temp_hum, null);
        setContentView(rootView);

        mScaleTemperatureView = (ScaleTemperatureView) rootView.findViewById(R.id.scale_thermometer);
        // Each view's init runs right after lookup, before any setter can reach it.
        mScaleTemperatureView.init();
        mScaleHumidityView = (ScaleHumidityView) rootView.findViewById(R.id.scale_humidity);
        mScaleHumidityView.init();
    }

    public void setHumidity(int humidity) {
        mScaleHumidityView.setHumidity(humidity);
    }

    public void setTemperature(int temperature) {
        mScaleTemperatureView.setTemperature(temperature);
    }
}
