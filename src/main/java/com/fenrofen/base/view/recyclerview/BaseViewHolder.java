/*
 * Holds a single row's views and caches findViewById lookups by id. It also offers chainable
 * setters for common view properties and wires child views so their clicks reach the adapter's
 * child click listeners. The adapter set through setAdapter supplies those listeners and the
 * header count used to turn the holder's adapter position into a data index.
 */
package com.fenrofen.base.view.recyclerview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;

import butterknife.ButterKnife;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * The cache maps a view id to its view. A lookup that finds nothing stores null, and that id
     * is searched again next time.
     */
    private final SparseArray<View> views = new SparseArray<>();
    /**
     * Ids registered for child clicks, kept in the order they were added.
     */
    private final LinkedHashSet<Integer> nestViews = new LinkedHashSet<>();
    private final LinkedHashSet<Integer> longClickViews = new LinkedHashSet<>();
    /**
     * Set by BaseQuickAdapter when the holder is created. Child clicks are ignored while it is
     * null.
     */
    private BaseQuickAdapter adapter;
    public View convertView;

    public BaseViewHolder(View view) {
        super(view);
        this.convertView = view;
        // ButterKnife binds the annotated fields of any subclass to views in this row.
        ButterKnife.bind(this, view);
    }

    public View getConvertView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setText(int viewId, int strId) {
        TextView view = getView(viewId);
        view.setText(strId);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    public BaseViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * Hiding uses INVISIBLE, which keeps the space; setGone uses GONE, which collapses it.
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseViewHolder setGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setEnabled(int viewId, boolean enable) {
        getView(viewId).setEnabled(enable);
        return this;
    }

    public BaseViewHolder setAlpha(int viewId, float value) {
        getView(viewId).setAlpha(value);
        return this;
    }

    public BaseViewHolder setTag(int viewId, Object tag) {
        getView(viewId).setTag(tag);
        return this;
    }

    public BaseViewHolder setChecked(int viewId, boolean checked) {
        View view = getView(viewId);
        // Views that are not Checkable are left unchanged without an error.
        if (view instanceof Checkable) ((Checkable) view).setChecked(checked);
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public BaseViewHolder setOnCheckedChangeListener(int viewId, CompoundButton.OnCheckedChangeListener listener) {
        CompoundButton view = getView(viewId);
        view.setOnCheckedChangeListener(listener);
        return this;
    }

    /**
     * Ids with no matching view are still recorded in nestViews but get no listener. Views are
     * made clickable so they receive the click instead of the row.
     */
    public BaseViewHolder setNestView(int... viewIds) {
        for (int id : viewIds) {
            nestViews.add(id);
            View view = getView(id);
            if (view == null) continue;
            if (!view.isClickable()) view.setClickable(true);
            view.setOnClickListener(v -> {
                if (adapter == null || adapter.getOnItemChildClickListener() == null) return;
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                // The data index is the holder's adapter position minus the adapter's header row.
                adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, position - adapter.getHeaderLayoutCount());
            });
        }
        return this;
    }

    /**
     * Removing the id also drops the view's click listener entirely, including one set in some
     * other way.
     */
    public BaseViewHolder clearNestView(int... viewIds) {
        for (int id : viewIds) {
            nestViews.remove(id);
            View view = getView(id);
            if (view != null) view.setOnClickListener(null);
        }
        return this;
    }

    /**
     * The same as setNestView.
     */
    public BaseViewHolder addOnClickListener(int... viewIds) {
        return setNestView(viewIds);
    }

    public BaseViewHolder addOnLongClickListener(int... viewIds) {
        for (int id : viewIds) {
            longClickViews.add(id);
            View view = getView(id);
            if (view == null) continue;
            view.setOnLongClickListener(v -> {
                if (adapter == null || adapter.getOnItemChildLongClickListener() == null) return false;
                int position = getAdapterPosition();
                // A long click on a holder being removed (NO_POSITION) is not consumed.
                return position != RecyclerView.NO_POSITION
                        && adapter.getOnItemChildLongClickListener().onItemChildLongClick(adapter, v, position - adapter.getHeaderLayoutCount());
            });
        }
        return this;
    }

    public LinkedHashSet<Integer> getNestViews() {
        return nestViews;
    }

    /**
     * BaseQuickAdapter sets this in onCreateViewHolder for every holder it creates.
     */
    protected BaseViewHolder setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        return this;
    }
}
