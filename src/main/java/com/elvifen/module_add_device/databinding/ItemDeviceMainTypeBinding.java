/*
 * Holds typed references to the item_device_main_type layout, whose FrameLayout root is exposed
 * both by getRoot and as framelayout, alongside a tv_category_name TextView. bind casts the root
 * first and then looks up the single child. If that child is absent, it throws a
 * NullPointerException with the resource name.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;

public final class ItemDeviceMainTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, set from the cast at the start of bind.
   */
  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final TextView tvCategoryName;

  private ItemDeviceMainTypeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framelayout, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMainTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMainTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the binding wraps the layout root rather than the parent passed in.
    View root = inflater.inflate(R.layout.item_device_main_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMainTypeBinding bind(@NonNull View rootView) {
    // The root itself serves as the framelayout view; the remaining child is looked up by ID.
    FrameLayout framelayout = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_category_name;
      // Reached only after the cast succeeds, so a root that is not a FrameLayout fails with
      // ClassCastException before this lookup runs.
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ItemDeviceMainTypeBinding((FrameLayout) rootView, framelayout, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
