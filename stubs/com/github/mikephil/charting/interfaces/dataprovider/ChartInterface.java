// Stand-in for MPAndroidChart (com.github.mikephil.charting): what a renderer reads from its chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;

public interface ChartInterface {
    float getXChartMin();

    float getXChartMax();

    float getYChartMin();

    float getYChartMax();

    Transformer getTransformer(YAxis.AxisDependency axis);
}
