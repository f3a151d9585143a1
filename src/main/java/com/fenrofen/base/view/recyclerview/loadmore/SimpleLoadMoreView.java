/*
 * Builds the load-more footer in code instead of inflating a layout. That is why getLayoutId
 * returns 0 and createView is overridden. The loading, fail and end children are stacked in one
 * FrameLayout, each filling it, and LoadMoreView.convert switches their visibility.
 */
package com.fenrofen.base.view.recyclerview.loadmore;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class SimpleLoadMoreView extends LoadMoreView {
    /**
     * The generated ids are static, so they are created once and shared by every instance of this
     * footer.
     */
    private static final int ID_LOADING = View.generateViewId();
    private static final int ID_FAIL = View.generateViewId();
    private static final int ID_END = View.generateViewId();

    @Override
    public int getLayoutId() {
        // Never used for inflation, because createView below is overridden.
        return 0;
    }

    @Override
    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        // 40dp converted to pixels and truncated; at density 2.75 this is 110px.
        int height = (int) (40 * context.getResources().getDisplayMetrics().density);
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        LinearLayout loading = new LinearLayout(context);
        loading.setId(ID_LOADING);
        loading.setGravity(Gravity.CENTER);
        ProgressBar progressBar = new ProgressBar(context);
        // The progress bar is a square half the footer's height, e.g. 55px for a 110px footer.
        int size = height / 2;
        loading.addView(progressBar, new LinearLayout.LayoutParams(size, size));
        // The loading text has no id; it is shown and hidden together with its parent row.
        TextView loadingText = text(context, "Loading...");
        loading.addView(loadingText);
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView fail = text(context, "Failed to load, tap to retry");
        fail.setId(ID_FAIL);
        root.addView(fail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView end = text(context, "No more data");
        end.setId(ID_END);
        root.addView(end, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    private static TextView text(Context context, String s) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextColor(Color.GRAY);
        tv.setGravity(Gravity.CENTER);
        // The padding is 16 raw pixels, not dp.
        tv.setPadding(16, 0, 16, 0);
        return tv;
    }

    @Override
    protected int getLoadingViewId() {
        return ID_LOADING;
    }

    @Override
    protected int getLoadFailViewId() {
        return ID_FAIL;
    }

    @Override
    protected int getLoadEndViewId() {
        return ID_END;
    }
}
