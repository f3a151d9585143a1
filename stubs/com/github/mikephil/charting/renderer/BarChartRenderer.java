// Stand-in for MPAndroidChart (com.github.mikephil.charting): draws bars, stacked bars and the highlighted bar.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    protected RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHighlightPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawData(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) return;
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            if (set.isVisible()) drawDataSet(c, set, i);
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        // Always uses the left-axis transformer, whereas the library uses each set's own axis
        // dependency.
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        float barWidth = mChart.getBarData().getBarWidth();
        int count = (int) Math.ceil(dataSet.getEntryCount() * mAnimator.getPhaseX());
        for (int i = 0; i < count; i++) {
            BarEntry e = dataSet.getEntryForIndex(i);
            float[] vals = e.getYVals();
            if (vals == null) {
                mRenderPaint.setColor(dataSet.getColor(i));
                barRect(trans, e.getX(), barWidth, 0, e.getY() * mAnimator.getPhaseY());
                drawBar(c, mBarRect, mRenderPaint);
            } else {
                float pos = 0;
                float neg = 0;
                for (int k = 0; k < vals.length; k++) {
                    float v = vals[k];
                    float from = v >= 0 ? pos : neg;
                    float to = from + v;
                    if (v >= 0) pos = to;
                    else neg = to;
                    mRenderPaint.setColor(dataSet.getColor(k));
                    barRect(trans, e.getX(), barWidth, from * mAnimator.getPhaseY(), to * mAnimator.getPhaseY());
                    drawBar(c, mBarRect, mRenderPaint);
                }
            }
        }
    }

    protected void barRect(Transformer trans, float x, float barWidth, float y1, float y2) {
        mBarRect.set(x - barWidth / 2f, Math.max(y1, y2), x + barWidth / 2f, Math.min(y1, y2));
        trans.rectValueToPixel(mBarRect);
    }

    /**
     * Draws only the rectangle, whereas the library also draws bar shadows and borders when they
     * are enabled.
     */
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        c.drawRect(bar, paint);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();
        if (barData == null || indices == null) return;
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        for (Highlight high : indices) {
            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (e.getX() != high.getX()) continue;
                mHighlightPaint.setColor(set.getHighLightColor());
                mHighlightPaint.setAlpha(set.getHighLightAlpha());
                // Highlights a stacked bar whole, from 0 to getY(), whereas the library highlights
                // only the selected stack segment.
                barRect(trans, e.getX(), barData.getBarWidth(), 0, e.getY());
                high.setDraw(mBarRect.centerX(), mBarRect.top);
                drawBar(c, mBarRect, mHighlightPaint);
            }
        }
    }
}
