// Stand-in for flowlayout (com.zhy.view.flowlayout): a flow layout of tags from a TagAdapter that can be tapped and selected.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    /**
     * Only setMaxSelectCount changes this; unlike the library, the constructors read no max_select
     * attribute, so a limit given in a layout file has no effect in this stub.
     */
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        adapter.setOnDataChangedListener(this::changeAdapter);
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        Set<Integer> preChecked = mTagAdapter.getPreCheckedList();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final int position = i;
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            // The library wraps each tag view in its own checkable container; this stub adds the
            // adapter's view directly and marks selection with setSelected on it.
            if (tagView.getLayoutParams() != null) addView(tagView, tagView.getLayoutParams());
            else addView(tagView);
            if (preChecked.contains(i) || mTagAdapter.setSelected(i, mTagAdapter.getItem(i))) {
                mSelectedView.add(i);
                tagView.setSelected(true);
                mTagAdapter.onSelected(i, tagView);
            }
            tagView.setOnClickListener(v -> {
                toggle(v, position);
                if (mOnTagClickListener != null) mOnTagClickListener.onTagClick(v, position, this);
            });
        }
    }

    private void toggle(View view, int position) {
        if (mSelectedMax == 0) return;
        if (view.isSelected()) {
            view.setSelected(false);
            mTagAdapter.unSelected(position, view);
            mSelectedView.remove(position);
        } else {
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                int pre = mSelectedView.iterator().next();
                View preView = getChildAt(pre);
                preView.setSelected(false);
                mTagAdapter.unSelected(pre, preView);
                mSelectedView.clear();
            } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
                return;
            }
            view.setSelected(true);
            mTagAdapter.onSelected(position, view);
            mSelectedView.add(position);
        }
        if (mOnSelectListener != null) mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelectedView);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
