// Stand-in for MPAndroidChart (com.github.mikephil.charting): maps chart values to pixels in the content area.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float mXMin;
    private float mXRange = 1f;
    private float mYMin;
    private float mYRange = 1f;
    private boolean mHorizontal;
    private float mXStart = Float.NaN;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mXRange = deltaX == 0 ? 1f : deltaX;
        mYMin = yChartMin;
        mYRange = deltaY == 0 ? 1f : deltaY;
    }

    public void setXStart(float xStart) {
        mXStart = xStart;
    }

    private float shift(RectF r, float scale) {
        if (Float.isNaN(mXStart) || scale <= 1f) return 0f;
        float max = r.width() * scale - r.width();
        return Math.max(0f, Math.min(max, (mXStart - mXMin) / mXRange * r.width() * scale));
    }

    public void setHorizontal(boolean horizontal) {
        mHorizontal = horizontal;
    }

    /**
     * Maps values to pixels by a plain linear scale that uses only the x zoom of the touch matrix
     * and setXStart for scrolling; the library multiplies value, touch and offset matrices, so y
     * zoom and dragged translation count there.
     */
    public void pointValuesToPixel(float[] pts) {
        RectF r = mViewPortHandler.getContentRect();
        float scale = mViewPortHandler.getScaleX();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            float fx = (pts[i] - mXMin) / mXRange;
            float fy = (pts[i + 1] - mYMin) / mYRange;
            if (mHorizontal) {
                pts[i] = r.left + fy * r.width();
                pts[i + 1] = r.bottom - fx * r.height();
            } else {
                pts[i] = r.left + fx * r.width() * scale - shift(r, scale);
                pts[i + 1] = r.bottom - fy * r.height();
            }
        }
    }

    public void rectValueToPixel(RectF rect) {
        float[] pts = {rect.left, rect.top, rect.right, rect.bottom};
        pointValuesToPixel(pts);
        rect.set(Math.min(pts[0], pts[2]), Math.min(pts[1], pts[3]), Math.max(pts[0], pts[2]), Math.max(pts[1], pts[3]));
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        RectF r = mViewPortHandler.getContentRect();
        float scale = mViewPortHandler.getScaleX();
        if (mHorizontal) {
            return new MPPointD(mXMin + (r.bottom - y) / r.height() * mXRange, mYMin + (x - r.left) / r.width() * mYRange);
        }
        return new MPPointD(mXMin + (x - r.left + shift(r, scale)) / (r.width() * scale) * mXRange, mYMin + (r.bottom - y) / r.height() * mYRange);
    }
}
