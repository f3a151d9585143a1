/*
 * SwipeRefreshLayout subclass that holds back setRefreshing calls made before its first measure
 * and applies the latest one once it has been measured. Its touch overrides return super's result
 * unchanged after printing it to standard output.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshLoading extends SwipeRefreshLayout {

    public SwipeRefreshLoading(Context context) {
        super(context, null);
    }

    public SwipeRefreshLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set once, on the first measure, and never reset.
     */
    private boolean mMeasured = false;
    /**
     * Only the last value requested before measuring is kept; calling true and then false applies
     * false.
     */
    private boolean mPreMeasureRefreshing = false;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The stored state is replayed right after super has measured the layout, and only on the
        // first pass.
        if (!mMeasured) {
            mMeasured = true;
            setRefreshing(mPreMeasureRefreshing);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Once measured, calls pass straight through to super.
        if (mMeasured) {
            super.setRefreshing(refreshing);
        } else {
            mPreMeasureRefreshing = refreshing;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean b = super.onInterceptTouchEvent(event);
        System.out.println("xxxxxxxxxxxxonInterceptTouchEvent:" + b);
        return b;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean b = super.dispatchTouchEvent(ev);
        System.out.println("xxxxxxxxxxxxdispatchTouchEvent:" + b);
        return b;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean b = super.onTouchEvent(event);
        System.out.println("xxxxxxxxxxxxonTouchEvent:" + b);
        return b;
    }
}
