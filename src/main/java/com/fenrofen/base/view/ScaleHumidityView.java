/*
 * Sets up the inherited gauge for humidity: the constructor replaces its range with 0 to 100, its
 * unit with a percent sign and its color, and setHumidity passes the value to the base float
 * setter.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public class ScaleHumidityView extends ScaleTemperatureView {
    public ScaleHumidityView(Context context) {
        this(context, null);
    }

    public ScaleHumidityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        min = 0;
        max = 100;
        unit = "%";
        color = Color.parseColor("#29B6F6");
    }

    public void setHumidity(int humidity) {
        setTemperature((float) humidity);
    }
}
