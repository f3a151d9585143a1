/*
 * Holds typed references to the item_device_detail_type layout: a LinearLayout root with iv_device
 * and iv_device_features ImageViews and tv_des and tv_device_name TextViews. Inflation goes
 * through bind, which also works on a view inflated elsewhere. It resolves the four children once
 * in that order and throws on the first missing ID, so any binding it returns has every field set.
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

public final class ItemDeviceDetailTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  /**
   * Has the same ImageView type as ivDevice; the two fields are told apart only by their IDs in
   * bind.
   */
  @NonNull
  public final ImageView ivDeviceFeatures;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDeviceName;

  private ItemDeviceDetailTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDevice,
      @NonNull ImageView ivDeviceFeatures, @NonNull TextView tvDes,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.ivDeviceFeatures = ivDeviceFeatures;
    this.tvDes = tvDes;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDetailTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind receives the layout root. The flag is honoured by the addView call
    // that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_detail_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDetailTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_device_features;
      ImageView ivDeviceFeatures = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceFeatures == null) {
        break missingId;
      }

      // With tv_des missing, id holds R.id.tv_des when the block breaks, and the message ends with
      // package:id/tv_des.
      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Argument order must match the constructor: ivDevice, ivDeviceFeatures, tvDes,
      // tvDeviceName.
      return new ItemDeviceDetailTypeBinding((LinearLayout) rootView, ivDevice, ivDeviceFeatures,
          tvDes, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
