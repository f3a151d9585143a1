/*
 * Replaces the chart library's bar drawing so each bar is painted as a rounded rectangle. The
 * corner radius is set through setRadius and starts at 0, which gives square corners.
 */
package com.dormelin.weeye.view.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends com.github.mikephil.charting.renderer.BarChartRenderer {

    private float radius;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    @Override
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        // Rebuilds the rectangle with left below right and top below bottom, so bars whose edges
        // arrive reversed, such as negative values, still draw.
        RectF rect = new RectF(Math.min(bar.left, bar.right), Math.min(bar.top, bar.bottom),
                Math.max(bar.left, bar.right), Math.max(bar.top, bar.bottom));
        c.drawRoundRect(rect, radius, radius, paint);
    }
}
