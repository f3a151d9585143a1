/*
 * Binds the item_device_list_permission layout, rooted in a RelativeLayout, to five typed child
 * views: two images and three text views. Both inflate overloads build the view tree and pass it
 * to bind. bind resolves each child by id and returns a holder only when all five exist; otherwise
 * it throws, naming the first missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemDeviceListPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  private ItemDeviceListPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivTip, @NonNull TextView tvDesc,
      @NonNull TextView tvLine, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivTip = ivTip;
    this.tvDesc = tvDesc;
    this.tvLine = tvLine;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no container layout params and stays detached;
    // the caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the
    // returned view stays the layout root. Attaching happens separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_list_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListPermissionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run iv_icon, iv_tip, tv_desc, tv_line, tv_name in that order. A break leaves id
    // set to the first absent one.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting assumes the layout's outermost element is a RelativeLayout.
      return new ItemDeviceListPermissionBinding((RelativeLayout) rootView, ivIcon, ivTip, tvDesc,
          tvLine, tvName);
    }
    // The NullPointerException message names the id resource, which makes a mismatch between
    // layout and binding easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
