/*
 * Connects the six view fields of an ItemSelectTwoAdapter row holder to the views in a row, and
 * clears them again. The constructor looks up each id in the source view and fails if a view is
 * missing or of the wrong type. unbind nulls every field and can run only once.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class ItemSelectTwoAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ItemSelectTwoAdapter.ItemViewHolder target;

  public ItemSelectTwoAdapter$ItemViewHolder_ViewBinding(ItemSelectTwoAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each quoted string names the field in the error raised when its view cannot be found or
    // cast.
    target.tv_item = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tv_item'", TextView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.layoutItemWithDes = Utils.findRequiredView(source, R.id.layout_item_with_des, "field 'layoutItemWithDes'");
    target.tvItemDes = Utils.findRequiredViewAsType(source, R.id.tv_item_des, "field 'tvItemDes'", TextView.class);
    target.tv_item_des2 = Utils.findRequiredViewAsType(source, R.id.tv_item_des2, "field 'tv_item_des2'", TextView.class);
    target.iv_light = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'iv_light'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemSelectTwoAdapter.ItemViewHolder target = this.target;
    // Once target has been cleared, a second call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item = null;
    target.iv_check = null;
    target.layoutItemWithDes = null;
    target.tvItemDes = null;
    target.tv_item_des2 = null;
    target.iv_light = null;
  }
}
