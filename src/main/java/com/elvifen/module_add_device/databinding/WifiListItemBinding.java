/*
 * Binds the wifi_list_item layout, a LinearLayout root, to four typed children: a lock ImageView,
 * an inner LinearLayout, and TextViews named tv5g and tvWifiName. The inflate overloads inflate
 * the layout, attach it only on request, and pass the root to bind. bind looks the children up in
 * order, iv_lock, ll_content, tv_5g and tv_wifi_name, and stops at the first one not found. An
 * instance exists only when all four are present.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;

public final class WifiListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tv5g;

  @NonNull
  public final TextView tvWifiName;

  private WifiListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLock,
      @NonNull LinearLayout llContent, @NonNull TextView tv5g, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.llContent = llContent;
    this.tv5g = tv5g;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, which is a different object from the llContent field.
    return rootView;
  }

  @NonNull
  public static WifiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from parent's layout
    // params without adding it. The addView call below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.wifi_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup. For example, if iv_lock and ll_content are found but tv_5g is
    // not, the block is left with id equal to R.id.tv_5g, and tv_wifi_name is never checked.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_5g;
      TextView tv5g = ViewBindings.findChildViewById(rootView, id);
      if (tv5g == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new WifiListItemBinding((LinearLayout) rootView, ivLock, llContent, tv5g, tvWifiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
