// Stand-in for PagerGridLayoutManager (com.shencoder.pagergridlayoutmanager): lays items in pages of rows x columns and scrolls page by page.
package com.shencoder.pagergridlayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager {
    private int mRows;
    private int mColumns;
    private final int mOrientation;
    private int mOffset;
    private int mCurrentPagerIndex;
    private int mPagerCount = -1;
    private RecyclerView mRecyclerView;
    private PagerChangedListener mPagerChangedListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        mRows = Math.max(1, rows);
        mColumns = Math.max(1, columns);
        mOrientation = orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
    }

    private int perPage() {
        return mRows * mColumns;
    }

    private int pageSize() {
        return mOrientation == RecyclerView.HORIZONTAL ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    public int getPagerCount() {
        return (getItemCount() + perPage() - 1) / perPage();
    }

    public int getCurrentPagerIndex() {
        return mCurrentPagerIndex;
    }

    public void setRows(int rows) {
        mRows = Math.max(1, rows);
        requestLayout();
    }

    public void setColumns(int columns) {
        mColumns = Math.max(1, columns);
        requestLayout();
    }

    public int getRows() {
        return mRows;
    }

    public int getColumns() {
        return mColumns;
    }

    public void setPagerChangedListener(PagerChangedListener listener) {
        mPagerChangedListener = listener;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffset = 0;
            updatePager();
            return;
        }
        int max = Math.max(0, (getPagerCount() - 1) * pageSize());
        mOffset = Math.max(0, Math.min(mOffset, max));
        fill(recycler);
        updatePager();
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int itemW = width / mColumns;
        int itemH = height / mRows;
        boolean horizontal = mOrientation == RecyclerView.HORIZONTAL;
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / perPage();
            int idx = i % perPage();
            int left = getPaddingLeft() + (idx % mColumns) * itemW + (horizontal ? page * width - mOffset : 0);
            int top = getPaddingTop() + (idx / mColumns) * itemH + (horizontal ? 0 : page * height - mOffset);
            if (left + itemW <= 0 || left >= getWidth() || top + itemH <= 0 || top >= getHeight()) continue;
            View view = recycler.getViewForPosition(i);
            addView(view);
            view.measure(View.MeasureSpec.makeMeasureSpec(itemW, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(itemH, View.MeasureSpec.EXACTLY));
            layoutDecorated(view, left, top, left + itemW, top + itemH);
        }
    }

    private void updatePager() {
        int count = getPagerCount();
        if (count != mPagerCount) {
            mPagerCount = count;
            if (mPagerChangedListener != null) mPagerChangedListener.onPagerCountChanged(count);
        }
        int size = pageSize();
        int index = size <= 0 ? 0 : Math.round(mOffset / (float) size);
        if (index != mCurrentPagerIndex) {
            int pre = mCurrentPagerIndex;
            mCurrentPagerIndex = index;
            if (mPagerChangedListener != null) mPagerChangedListener.onPagerIndexSelected(pre, index);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == RecyclerView.VERTICAL;
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        int max = Math.max(0, (getPagerCount() - 1) * pageSize());
        int target = Math.max(0, Math.min(max, mOffset + delta));
        int consumed = target - mOffset;
        mOffset = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || mRecyclerView == null) return;
        int size = pageSize();
        if (size <= 0) return;
        int target = Math.round(mOffset / (float) size) * size;
        if (target != mOffset) {
            if (mOrientation == RecyclerView.HORIZONTAL) mRecyclerView.smoothScrollBy(target - mOffset, 0);
            else mRecyclerView.smoothScrollBy(0, target - mOffset);
        } else {
            updatePager();
        }
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) return;
        mOffset = position / perPage() * pageSize();
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // This stub jumps straight to the page holding the position, with no animation, whereas
        // the library's manager scrolls there smoothly.
        scrollToPosition(position);
    }

    public interface PagerChangedListener {
        void onPagerCountChanged(int pagerCount);

        void onPagerIndexSelected(int prePagerIndex, int currentPagerIndex);
    }
}
