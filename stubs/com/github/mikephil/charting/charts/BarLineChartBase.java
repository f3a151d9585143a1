// Stand-in for MPAndroidChart (com.github.mikephil.charting): a chart with x and y axes, grid, zoom and tap selection.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> implements ChartInterface {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mTransformer;
    protected boolean mDragEnabled;
    protected boolean mScaleXEnabled;
    protected boolean mScaleYEnabled;
    protected boolean mDrawGridBackground;
    protected boolean mDrawBorders;
    protected Paint mGridBackgroundPaint;
    protected Paint mBorderPaint;
    protected Paint mAxisPaint;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mDragEnabled = true;
        mScaleXEnabled = true;
        mScaleYEnabled = true;
        mTransformer = new Transformer(mViewPortHandler);
        mGridBackgroundPaint = new Paint();
        mBorderPaint = new Paint();
        mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
    }

    protected boolean isHorizontal() {
        return false;
    }

    protected float xPadding() {
        return 0f;
    }

    @Override
    public void notifyDataSetChanged() {
        calcMinMax();
        invalidate();
    }

    protected void calcMinMax() {
        float xMin = 0;
        float xMax = 1;
        float yMin = 0;
        float yMax = 1;
        if (mData != null && mData.getEntryCount() > 0) {
            xMin = mData.getXMin() - xPadding();
            xMax = mData.getXMax() + xPadding();
            yMin = Math.min(mData.getYMin(), startAtZero() ? 0 : mData.getYMin());
            yMax = mData.getYMax();
            float space = (yMax - yMin) * 0.1f;
            if (!startAtZero() || yMin < 0) yMin -= space;
            yMax += space;
        }
        mXAxis.calculate(xMin, xMax);
        // In this stub both y axes get the same range, built from every data set. The library
        // calculates each axis from the data sets bound to that axis.
        mAxisLeft.calculate(yMin, yMax);
        mAxisRight.calculate(yMin, yMax);
    }

    protected boolean startAtZero() {
        return false;
    }

    protected void prepare() {
        calcMinMax();
        float density = getResources().getDisplayMetrics().density;
        float labelSpace = 0;
        mAxisPaint.setTextSize(mAxisLeft.getTextSize() * density);
        // The space for each y axis is the width of a fixed four-zero text in this stub. The
        // library measures the widest formatted label of that axis.
        float left = mExtraLeftOffset * density + (mAxisLeft.isEnabled() ? mAxisPaint.measureText("0000") : 0);
        mAxisPaint.setTextSize(mAxisRight.getTextSize() * density);
        float right = mExtraRightOffset * density + (mAxisRight.isEnabled() ? mAxisPaint.measureText("0000") : 0);
        if (mXAxis.isEnabled()) {
            mAxisPaint.setTextSize(mXAxis.getTextSize() * density);
            labelSpace = mAxisPaint.getTextSize() * 1.6f;
        }
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        float pad = 8 * density;
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(left + pad, mExtraTopOffset * density + (top ? labelSpace : 0) + pad,
                right + pad, mExtraBottomOffset * density + (bottom ? labelSpace : 0) + pad);
        mTransformer.setHorizontal(isHorizontal());
        mTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum(),
                mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMinimum());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            super.onDraw(canvas);
            return;
        }
        prepare();
        RectF content = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) canvas.drawRect(content, mGridBackgroundPaint);
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas);
        int save = canvas.save();
        canvas.clipRect(content);
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (mIndicesToHighlight != null) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
            mRenderer.drawExtras(canvas);
        }
        canvas.restoreToCount(save);
        if (mRenderer != null) mRenderer.drawValues(canvas);
        if (mDrawBorders) canvas.drawRect(content, mBorderPaint);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    private void styleLabels(AxisBase axis) {
        mAxisPaint.setPathEffect(null);
        mAxisPaint.setStyle(Paint.Style.FILL);
        mAxisPaint.setColor(axis.getTextColor());
        mAxisPaint.setTextSize(axis.getTextSize() * getResources().getDisplayMetrics().density);
    }

    private void styleGrid(AxisBase axis) {
        mAxisPaint.setStyle(Paint.Style.STROKE);
        mAxisPaint.setColor(axis.getGridColor());
        mAxisPaint.setPathEffect(axis.getGridDashPathEffect());
        mAxisPaint.setStrokeWidth(1f);
    }

    protected void drawYAxis(Canvas c, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        RectF r = mViewPortHandler.getContentRect();
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        for (float v : axis.getLabelValues()) {
            float f = (v - axis.getAxisMinimum()) / range;
            if (isHorizontal()) {
                float x = r.left + f * r.width();
                if (axis.isDrawGridLinesEnabled()) {
                    styleGrid(axis);
                    c.drawLine(x, r.top, x, r.bottom, mAxisPaint);
                }
                if (axis.isDrawLabelsEnabled()) {
                    styleLabels(axis);
                    mAxisPaint.setTextAlign(Paint.Align.CENTER);
                    c.drawText(axis.getFormattedLabel(v), x, left ? r.top - 4 : r.bottom + mAxisPaint.getTextSize(), mAxisPaint);
                }
            } else {
                float y = r.bottom - f * r.height();
                if (axis.isDrawGridLinesEnabled()) {
                    styleGrid(axis);
                    c.drawLine(r.left, y, r.right, y, mAxisPaint);
                }
                if (axis.isDrawLabelsEnabled()) {
                    styleLabels(axis);
                    mAxisPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    c.drawText(axis.getFormattedLabel(v), left ? r.left - 4 : r.right + 4, y + mAxisPaint.getTextSize() / 3, mAxisPaint);
                }
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mAxisPaint.setPathEffect(null);
            mAxisPaint.setStyle(Paint.Style.STROKE);
            mAxisPaint.setColor(axis.getAxisLineColor());
            if (isHorizontal()) {
                float y = left ? r.top : r.bottom;
                c.drawLine(r.left, y, r.right, y, mAxisPaint);
            } else {
                float x = left ? r.left : r.right;
                c.drawLine(x, r.top, x, r.bottom, mAxisPaint);
            }
        }
    }

    protected void drawXAxis(Canvas c) {
        if (!mXAxis.isEnabled()) return;
        RectF r = mViewPortHandler.getContentRect();
        boolean bottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP && mXAxis.getPosition() != XAxis.XAxisPosition.TOP_INSIDE;
        for (float v : mXAxis.getLabelValues()) {
            float[] pt = {v, mAxisLeft.getAxisMinimum()};
            mTransformer.pointValuesToPixel(pt);
            if (isHorizontal()) {
                if (mXAxis.isDrawGridLinesEnabled()) {
                    styleGrid(mXAxis);
                    c.drawLine(r.left, pt[1], r.right, pt[1], mAxisPaint);
                }
                // X labels are drawn here even when labels are turned off for the x axis, unlike
                // the y-axis path above. The library's x-axis renderer skips them in that case.
                styleLabels(mXAxis);
                mAxisPaint.setTextAlign(Paint.Align.RIGHT);
                c.drawText(mXAxis.getFormattedLabel(v), r.left - 4, pt[1], mAxisPaint);
            } else {
                if (pt[0] < r.left - 1 || pt[0] > r.right + 1) continue;
                if (mXAxis.isDrawGridLinesEnabled()) {
                    styleGrid(mXAxis);
                    c.drawLine(pt[0], r.top, pt[0], r.bottom, mAxisPaint);
                }
                styleLabels(mXAxis);
                mAxisPaint.setTextAlign(Paint.Align.CENTER);
                c.drawText(mXAxis.getFormattedLabel(v), pt[0], bottom ? r.bottom + mAxisPaint.getTextSize() * 1.2f : r.top - 4, mAxisPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mAxisPaint.setPathEffect(null);
            mAxisPaint.setStyle(Paint.Style.STROKE);
            mAxisPaint.setColor(mXAxis.getAxisLineColor());
            if (isHorizontal()) c.drawLine(r.left, r.top, r.left, r.bottom, mAxisPaint);
            else c.drawLine(r.left, bottom ? r.bottom : r.top, r.right, bottom ? r.bottom : r.top, mAxisPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In this stub every down, move and up event highlights the entry whose x is nearest the
        // touch, and the event is consumed. Dragging, pinch zoom and the drag and scale flags play
        // no part. The library's touch listener pans and zooms under those flags and highlights on
        // a tap.
        if (!mTouchEnabled || mData == null) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            prepare();
            MPPointD v = mTransformer.getValuesByTouchPoint(event.getX(), event.getY());
            int best = -1;
            Entry found = null;
            for (int s = 0; s < mData.getDataSetCount(); s++) {
                IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
                if (!set.isHighlightEnabled()) continue;
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    if (found == null || Math.abs(e.getX() - v.x) < Math.abs(found.getX() - v.x)) {
                        found = e;
                        best = s;
                    }
                }
            }
            if (found != null) highlightValue(new Highlight(found.getX(), found.getY(), best), true);
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void moveViewToX(float xValue) {
        mTransformer.setXStart(xValue);
        invalidate();
    }

    public void zoom(float scaleX, float scaleY, float x, float y) {
        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
        m.postScale(scaleX, scaleY, x, y);
        mViewPortHandler.refresh(m, this, true);
    }

    /**
     * This stub returns one shared transformer for either axis. The library keeps separate
     * transformers for the left and the right axis.
     */
    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return mTransformer;
    }

    @Override
    public float getXChartMin() {
        return mXAxis.getAxisMinimum();
    }

    @Override
    public float getXChartMax() {
        return mXAxis.getAxisMaximum();
    }

    @Override
    public float getYChartMin() {
        return mAxisLeft.getAxisMinimum();
    }

    @Override
    public float getYChartMax() {
        return mAxisLeft.getAxisMaximum();
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundPaint.setColor(color);
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }

    public void setBorderWidth(float width) {
        mBorderPaint.setStrokeWidth(width);
    }
}
