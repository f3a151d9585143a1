// Stand-in for MPAndroidChart (com.github.mikephil.charting): a chart that provides line data.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider extends ChartInterface {
    LineData getLineData();
}
