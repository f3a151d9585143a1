/*
 * Holds the state of a load-more footer and applies it to the footer's views. A subclass supplies
 * the layout and three child view ids. convert() shows the view matching the current status and
 * hides the other two, so setLoadMoreStatus has to be called before the holder is bound.
 */
package com.fenrofen.base.view.recyclerview.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrofen.base.view.recyclerview.BaseViewHolder;

public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    /**
     * The status starts at STATUS_DEFAULT; any value other than the three named ones also takes
     * convert's default branch, which hides every child.
     */
    private int mLoadMoreStatus = STATUS_DEFAULT;
    private boolean mLoadMoreEndGone = false;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    public void convert(BaseViewHolder holder) {
        switch (mLoadMoreStatus) {
            case STATUS_LOADING:
                show(holder, getLoadingViewId(), true, getLoadFailViewId(), getLoadEndViewId());
                break;
            case STATUS_FAIL:
                show(holder, getLoadFailViewId(), true, getLoadingViewId(), getLoadEndViewId());
                break;
            case STATUS_END:
                // The end view stays hidden when setLoadMoreEndGone(true) was called.
                show(holder, getLoadEndViewId(), !mLoadMoreEndGone, getLoadingViewId(), getLoadFailViewId());
                break;
            default:
                // A shownId of 0 skips the show step, leaving all three views hidden.
                show(holder, 0, false, getLoadingViewId(), getLoadFailViewId(), getLoadEndViewId());
                break;
        }
    }

    /**
     * Views missing from the holder come back null and are skipped. The hidden ids are processed
     * before the shown one.
     */
    private void show(BaseViewHolder holder, int shownId, boolean visible, int... hiddenIds) {
        for (int id : hiddenIds) {
            View v = holder.getView(id);
            if (v != null) v.setVisibility(View.GONE);
        }
        if (shownId != 0) {
            View v = holder.getView(shownId);
            if (v != null) v.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void setLoadMoreEndGone(boolean loadMoreEndGone) {
        this.mLoadMoreEndGone = loadMoreEndGone;
    }

    public final boolean isLoadEndMoreGone() {
        // True when the subclass has no end view (id 0) or when hiding it was requested.
        return getLoadEndViewId() == 0 || mLoadMoreEndGone;
    }

    public View createView(ViewGroup parent) {
        // Inflated without attaching, so the caller can add it to the parent; getLayoutId must
        // name a real layout for this default path.
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();
}
