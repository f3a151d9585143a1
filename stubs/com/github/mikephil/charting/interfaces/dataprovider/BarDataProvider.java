// Stand-in for MPAndroidChart (com.github.mikephil.charting): a chart that provides bar data.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider extends ChartInterface {
    BarData getBarData();

    boolean isDrawValueAboveBarEnabled();
}
