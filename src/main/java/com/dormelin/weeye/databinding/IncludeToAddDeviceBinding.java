/*
 * Gives typed access to the nine required child views of an add-device layout placed inside an
 * existing container. inflate puts the layout's content into parent and binds against parent, so
 * the container itself serves as the root. bind looks up the children in a fixed order and either
 * builds the binding or throws, naming the first ID it could not find. Each instance holds final
 * references taken at bind time and shares no state with other instances.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class IncludeToAddDeviceBinding implements ViewBinding {
  /**
   * This is the container passed to inflate or bind, not a view created by this layout, which is
   * why it is typed as a plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout layoutAddDevice;

  @NonNull
  public final ConstraintLayout layoutEmptyDevice;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFastGuide;

  @NonNull
  public final TextView tvScanQrcode;

  @NonNull
  public final TextView tvTips;

  private IncludeToAddDeviceBinding(@NonNull View rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivEmpty, @NonNull RelativeLayout layoutAddDevice,
      @NonNull ConstraintLayout layoutEmptyDevice, @NonNull TextView tvAddDevice,
      @NonNull TextView tvDes, @NonNull TextView tvFastGuide, @NonNull TextView tvScanQrcode,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivEmpty = ivEmpty;
    this.layoutAddDevice = layoutAddDevice;
    this.layoutEmptyDevice = layoutEmptyDevice;
    this.tvAddDevice = tvAddDevice;
    this.tvDes = tvDes;
    this.tvFastGuide = tvFastGuide;
    this.tvScanQrcode = tvScanQrcode;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check is needed at runtime, because the content is added into parent and parent
    // becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached to parent during inflation; no separate addView step follows.
    inflater.inflate(R.layout.include_to_add_device, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeToAddDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Nine lookups run in field order. If only tvScanQrcode and tvTips are missing, the break
    // happens at tvScanQrcode, so that is the ID reported and the tvTips lookup never runs.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layoutAddDevice;
      RelativeLayout layoutAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddDevice == null) {
        break missingId;
      }

      id = R.id.layoutEmptyDevice;
      ConstraintLayout layoutEmptyDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyDevice == null) {
        break missingId;
      }

      id = R.id.tvAddDevice;
      TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_fast_guide;
      TextView tvFastGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvFastGuide == null) {
        break missingId;
      }

      id = R.id.tvScanQrcode;
      TextView tvScanQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQrcode == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all nine views were found; rootView is passed on without a cast, since
      // the root may be any container.
      return new IncludeToAddDeviceBinding(rootView, ivAdd, ivEmpty, layoutAddDevice,
          layoutEmptyDevice, tvAddDevice, tvDes, tvFastGuide, tvScanQrcode, tvTips);
    }
    // The message carries the resource name of the ID held at the break, which is the first view
    // in lookup order that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
