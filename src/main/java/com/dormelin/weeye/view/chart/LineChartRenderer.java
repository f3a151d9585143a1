/*
 * Subclasses the library's line renderer without overriding anything, so lines draw exactly as the
 * library draws them.
 */
package com.dormelin.weeye.view.chart;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends com.github.mikephil.charting.renderer.LineChartRenderer {

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
