/*
 * Wraps the item_bt_wifi_title layout, whose root is a single TextView exposed both by getRoot and
 * as tvTitle.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvifen.module_add_device.R;

public final class ItemBtWifiTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView; no child lookup is involved.
   */
  @NonNull
  public final TextView tvTitle;

  private ItemBtWifiTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBtWifiTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBtWifiTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes the result the TextView root even when a parent is given.
    View root = inflater.inflate(R.layout.item_bt_wifi_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtWifiTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the title view itself, so a layout whose root is not a TextView throws
    // ClassCastException here.
    TextView tvTitle = (TextView) rootView;

    return new ItemBtWifiTitleBinding((TextView) rootView, tvTitle);
  }
}
