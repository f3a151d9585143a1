/*
 * Binds one row of the get_device_wifi_list_item layout: a LinearLayout root holding two image
 * views, an inner content layout and a name text view. When a row goes into a container, the
 * three-argument inflate takes that container as parent but leaves attachment to the caller. bind
 * resolves the four views in order before building the holder.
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

public final class GetDeviceWifiListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivS;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvWifiName;

  private GetDeviceWifiListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLock,
      @NonNull ImageView ivS, @NonNull LinearLayout llContent, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivS = ivS;
    this.llContent = llContent;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetDeviceWifiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetDeviceWifiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the result is the row root itself; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.get_device_wifi_list_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetDeviceWifiListItemBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id still set to that view's id, which
    // leads to the exception after it.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_s;
      ImageView ivS = ViewBindings.findChildViewById(rootView, id);
      if (ivS == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new GetDeviceWifiListItemBinding((LinearLayout) rootView, ivLock, ivS, llContent,
          tvWifiName);
    }
    // Example: if iv_lock is found but iv_s is not, id equals iv_s's id here and only that
    // resource is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
