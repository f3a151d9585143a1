/*
 * Dot indicator for a looping ViewPager whose adapter holds one placeholder page at each end.
 * getCurrentPosition maps page indexes to dot indexes, folding each placeholder onto the real page
 * at the opposite end. setViewPager must run first. It builds count − 2 dots, registers the
 * internal page listener and highlights the current dot. The data-set observer rebuilds the dots
 * when the page count changes.
 */
package com.dormelin.weeye.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

public class LoopCircleIndicator extends CircleIndicator {
    private ViewPager mViewpager;

    public LoopCircleIndicator(Context context) {
        super(context);
    }

    public LoopCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoopCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LoopCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        mViewpager = viewPager;

        if (viewPager != null && viewPager.getAdapter() != null) {
            // The last position is reset to -1 so the current dot is treated as newly selected.
            // Removing the listener before adding it keeps it registered only once.
            mLastPosition = -1;
            createIndicators();
            mViewpager.removeOnPageChangeListener(mInternalPageChangeListener);
            mViewpager.addOnPageChangeListener(mInternalPageChangeListener);
            mInternalPageChangeListener.onPageSelected(getCurrentPosition());
        }
    }

    private final ViewPager.OnPageChangeListener mInternalPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // A missing or empty adapter is skipped, so no dot is animated when there are no
            // pages.
            if (mViewpager.getAdapter() != null && mViewpager.getAdapter().getCount() > 0) {
                animatePageSelected(getCurrentPosition(position));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * 根据内容个数设置圆点个数
     */
    private void createIndicators() {
        PagerAdapter adapter = mViewpager.getAdapter();
        int count = 0;
        if (adapter != null) {
            // The two placeholder pages are excluded, so an adapter of 5 pages yields 3 dots.
            count = adapter.getCount() - 2;
        }
        createIndicators(count, getCurrentPosition());
    }

    private final DataSetObserver mInternalDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();

            if (mViewpager == null) {
                return;
            }

            PagerAdapter adapter = mViewpager.getAdapter();
            int newCount = adapter != null ? adapter.getCount() : 0;
            int currentCount = getChildCount();
            // Compares the adapter's raw page count with the current number of dot views. A last
            // position at or beyond the new count is reset to -1.
            if (newCount != currentCount) {
                if (mLastPosition < newCount) {
                    mLastPosition = getCurrentPosition();
                } else {
                    mLastPosition = -1;
                }

                createIndicators();
            }
        }
    };

    @Override
    public DataSetObserver getDataSetObserver() {
        return mInternalDataSetObserver;
    }

    @Deprecated
    @Override
    @SuppressWarnings("ConstantConditions")
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        // Requires setViewPager to have run first. Remove-then-add keeps the listener from being
        // added twice.
        if (mViewpager == null) {
            throw new NullPointerException("can not find Viewpager , setViewPager first");
        }

        mViewpager.removeOnPageChangeListener(onPageChangeListener);
        mViewpager.addOnPageChangeListener(onPageChangeListener);
    }

    private int getCurrentPosition(int index) {
        int current;
        PagerAdapter adapter = mViewpager.getAdapter();
        if (adapter == null) {
            current = 0;
        } else {
            // Example with 5 pages, real pages at 1 to 3. Index 0 maps to 3 and gives dot 2, index
            // 4 maps to 1 and gives dot 0, and index 2 gives dot 1. With no adapter the result is
            // -1.
            if (index == 0) {
                current = adapter.getCount() - 2;
            } else if (index == adapter.getCount() - 1){
                current = 1;
            } else {
                current = index;
            }
        }

        return current - 1; //因为首尾角标有占位的，真正position从1开始
    }

    private int getCurrentPosition() {
        return getCurrentPosition(mViewpager.getCurrentItem());
    }
}
