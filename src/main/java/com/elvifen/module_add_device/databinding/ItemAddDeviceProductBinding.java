/*
 * Holds typed references to the views of the item_add_device_product layout: the LinearLayout
 * root, the name text, the RelativeLayout parent and the select view. Both inflate overloads end
 * in bind, which can also be called on a view inflated elsewhere. bind resolves every child once,
 * so the fields need no later lookup, and it throws on the first missing ID.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;

public final class ItemAddDeviceProductBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout whose root has another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDeviceProductName;

  @NonNull
  public final RelativeLayout addDeviceProductParentLayout;

  /**
   * Typed only as View, so any widget with this ID passes the lookup.
   */
  @NonNull
  public final View addDeviceProductSelectImg;

  private ItemAddDeviceProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDeviceProductName,
      @NonNull RelativeLayout addDeviceProductParentLayout,
      @NonNull View addDeviceProductSelectImg) {
    this.rootView = rootView;
    this.addDeviceProductName = addDeviceProductName;
    this.addDeviceProductParentLayout = addDeviceProductParentLayout;
    this.addDeviceProductSelectImg = addDeviceProductSelectImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDeviceProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDeviceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its LayoutParams apply to the root while attaching stays manual.
    // With attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_add_device_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDeviceProductBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.add_device_product_name;
      TextView addDeviceProductName = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceProductName == null) {
        break missingId;
      }

      id = R.id.add_device_product_parent_layout;
      RelativeLayout addDeviceProductParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceProductParentLayout == null) {
        break missingId;
      }

      id = R.id.add_device_product_select_img;
      View addDeviceProductSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceProductSelectImg == null) {
        break missingId;
      }

      return new ItemAddDeviceProductBinding((LinearLayout) rootView, addDeviceProductName,
          addDeviceProductParentLayout, addDeviceProductSelectImg);
    }
    // If the select view is missing, id still holds its ID, and the message ends with a name of
    // the form package:id/add_device_product_select_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
