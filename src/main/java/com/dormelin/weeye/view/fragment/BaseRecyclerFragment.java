/*
 * Base fragment that wires a RecyclerView to a BaseQuickAdapter supplied by the subclass, and
 * swaps that adapter's empty view between a spinner, an empty message and an error message.
 * onActivityCreated must run before the binding methods, because they act through mListHelper,
 * which is created there. Subclasses supply the list view and adapter and may override the empty
 * drawable and text and the refresh and click hooks, which do nothing here.
 */
package com.dormelin.weeye.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerFragment<T> extends BaseFragment implements View.OnClickListener {

    /**
     * Pairs the list view with its adapter so later calls do not have to ask the subclass again.
     */
    public static class ListHelper<T> {
        private final RecyclerView listView;
        private final BaseQuickAdapter<T, ? extends BaseViewHolder> listAdapter;

        ListHelper(RecyclerView listView, BaseQuickAdapter<T, ? extends BaseViewHolder> listAdapter) {
            this.listView = listView;
            this.listAdapter = listAdapter;
        }

        public RecyclerView getListView() {
            return listView;
        }

        public BaseQuickAdapter<T, ? extends BaseViewHolder> getListAdapter() {
            return listAdapter;
        }
    }

    protected ListHelper<T> mListHelper;

    protected abstract RecyclerView getListView();

    protected abstract BaseQuickAdapter<T, ? extends BaseViewHolder> getListAdapter();

    protected Drawable getEmptyDrawable() {
        return null;
    }

    protected String getEmptyText() {
        // Fallback text used when bindEmpty or bindError receives a null or empty message.
        return "";
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView listView = getListView();
        BaseQuickAdapter<T, ? extends BaseViewHolder> adapter = getListAdapter();
        // Sets the adapter only when both parts exist and the list does not already hold this
        // adapter, which avoids resetting its scroll and views.
        if (listView != null && adapter != null && listView.getAdapter() != adapter) {
            listView.setAdapter(adapter);
        }
        // The helper is created even when the list or adapter is null; canBind then blocks the
        // binding methods.
        mListHelper = new ListHelper<>(listView, adapter);
        onListViewInitializedCallback();
        setRefreshHint();
    }

    public void onListViewInitializedCallback() {
    }

    public List<T> getDataSource() {
        // Before onActivityCreated, or with no adapter, callers get a new empty list rather than
        // null.
        if (mListHelper == null || mListHelper.getListAdapter() == null) {
            return new ArrayList<>();
        }
        return mListHelper.getListAdapter().getData();
    }

    public void onRefresh() {
    }

    protected void onNextPage() {
    }

    public void onEmptyClick(boolean isError) {
    }

    protected void setRefreshHint() {
    }

    protected void setRefreshHint(PullToRefreshRecyclerView view) {
        // Both overloads show the date from CommonDateUtils as the view's last-updated label.
        view.setLastUpdatedLabel(CommonDateUtils.getRefreshDate());
    }

    protected void setLoadHints(PullToRefreshRecyclerView view) {
        view.setLastUpdatedLabel(CommonDateUtils.getRefreshDate());
    }

    /**
     * Shows a full-width spinner as the adapter's empty view; it does nothing before
     * onActivityCreated or once the fragment has no context.
     */
    public void bindLoading() {
        if (!canBind()) {
            return;
        }
        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mListHelper.getListAdapter().setEmptyView(progressBar);
    }

    public void bindEmpty(String message) {
        bindMessage(message, getEmptyDrawable(), false);
    }

    public void bindError(String message) {
        bindMessage(message, getEmptyDrawable(), true);
    }

    private void bindMessage(String message, Drawable drawable, boolean isError) {
        if (!canBind()) {
            return;
        }
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER);
        textView.setText(message == null || message.isEmpty() ? getEmptyText() : message);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        // The tap reports whether it was an error view, so onEmptyClick can retry differently from
        // an empty state.
        textView.setOnClickListener(v -> onEmptyClick(isError));
        mListHelper.getListAdapter().setEmptyView(textView);
    }

    private boolean canBind() {
        // Requires the helper, the adapter and a context, because each bind creates a view from
        // getContext.
        return mListHelper != null && mListHelper.getListAdapter() != null && getContext() != null;
    }

    public void startProgressDialog(String message) {
        startProgressDialog();
    }

    public void finish() {
        // Finishes the host activity only while the fragment is attached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View v) {
    }
}
