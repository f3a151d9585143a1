// Stand-in for MPAndroidChart (com.github.mikephil.charting): a data set of bars.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int mHighLightAlpha = 120;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    /**
     * The maximum stays the stack sum: {5, -3} gives 2 here, but the library uses the
     * positive-part sum, 5.
     */
    @Override
    public void calcMinMax() {
        super.calcMinMax();
        if (mValues.isEmpty()) return;
        for (BarEntry e : mValues) {
            if (e.getYVals() != null) {
                float neg = 0;
                for (float v : e.getYVals()) if (v < 0) neg += v;
                mYMin = Math.min(mYMin, neg);
            }
        }
    }

    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }
}
