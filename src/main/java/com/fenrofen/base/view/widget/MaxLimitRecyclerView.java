/*
 * Caps a RecyclerView's measured width and height at limits read from XML attributes. The
 * constructors all lead to one that reads the limits once, and onMeasure then lowers any measured
 * size that goes over its limit.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;

public class MaxLimitRecyclerView extends RecyclerView {
    // 负值表示不限制
    private int mMaxHeight = -1;
    private int mMaxWidth = -1;

    public MaxLimitRecyclerView(Context context) {
        this(context, null);
    }

    public MaxLimitRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxLimitRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inti(attrs);
    }

    /**
     * Reads the limits in pixels. A missing attribute keeps its -1 default, so only limits set in
     * XML turn on clamping for that axis. With no AttributeSet it returns at once, and the view
     * measures like a plain RecyclerView.
     */
    private void inti(AttributeSet attrs) {
        if (getContext() == null || attrs == null) {
            return;
        }
        TypedArray mTypedArray = null;
        try {
            mTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MaxLimitRecyclerView);
            if (mTypedArray.hasValue(R.styleable.MaxLimitRecyclerView_limit_maxHeight)) {
                mMaxHeight = mTypedArray.getDimensionPixelOffset(R.styleable.MaxLimitRecyclerView_limit_maxHeight, -1);
            }
            if (mTypedArray.hasValue(R.styleable.MaxLimitRecyclerView_limit_maxWidth)) {
                mMaxWidth = mTypedArray.getDimensionPixelOffset(R.styleable.MaxLimitRecyclerView_limit_maxWidth, -1);
            }
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            if (mTypedArray != null) {
                // This runs in finally, so the styled attributes are released even when reading
                // them throws.
                mTypedArray.recycle();
            }
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The normal measurement runs first. The limits can only lower its result and never raise
        // it.
        super.onMeasure(widthSpec, heightSpec);

        boolean isMaxLimitMeasure = (mMaxHeight >= 0 || mMaxWidth >= 0);
        if (isMaxLimitMeasure) {
            int defaultWidth = getMeasuredWidth();
            int defaultHeight = getMeasuredHeight();
            // A limit of 0 also counts. With mMaxHeight 600, a measured height of 900 becomes 600,
            // while 400 stays 400.
            int realHeight = mMaxHeight >= 0 && getMeasuredHeight() > mMaxHeight ? mMaxHeight : defaultHeight;
            int realWidth = mMaxWidth >= 0 && getMeasuredWidth() > mMaxWidth ? mMaxWidth : defaultWidth;
            setMeasuredDimension(realWidth, realHeight);
        }
    }
}
