/*
 * Binds the text view and the content container of an ItemSelectSecondAdapter row to the holder's
 * fields by id. ButterKnife's required-view lookup fails if either id is missing from the layout.
 * unbind nulls both fields and may run only once, because target is cleared on the first call.
 */
package com.fenrofen.base.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrofen.base.R;

public class ItemSelectSecondAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private ItemSelectSecondAdapter.ItemViewHolder target;

    public ItemSelectSecondAdapter$ItemViewHolder_ViewBinding(ItemSelectSecondAdapter.ItemViewHolder target, View source) {
        this.target = target;
        target.tv_item = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tv_item'", TextView.class);
        target.rl_content = Utils.findRequiredView(source, R.id.rl_content, "field 'rl_content'");
    }

    @Override
    public void unbind() {
        ItemSelectSecondAdapter.ItemViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_item = null;
        target.rl_content = null;
    }
}
