/*
 * Binds the text view and the content container of an ItemSelectTeaseAdapter row to the holder's
 * fields by id. A missing id makes the required-view lookup fail. unbind nulls both fields and
 * works once; after that, target is null.
 */
package com.fenrofen.base.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrofen.base.R;

public class ItemSelectTeaseAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private ItemSelectTeaseAdapter.ItemViewHolder target;

    public ItemSelectTeaseAdapter$ItemViewHolder_ViewBinding(ItemSelectTeaseAdapter.ItemViewHolder target, View source) {
        this.target = target;
        target.tv_item = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tv_item'", TextView.class);
        target.rl_content = Utils.findRequiredView(source, R.id.rl_content, "field 'rl_content'");
    }

    @Override
    public void unbind() {
        ItemSelectTeaseAdapter.ItemViewHolder target = this.target;
        // Guards against a second unbind after the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_item = null;
        target.rl_content = null;
    }
}
