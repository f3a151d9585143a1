/*
 * Holds the three required views of an add-device kind item under a RelativeLayout root. Unlike
 * ItemAddDeviceKindBinding, its layoutItem is a ConstraintLayout and it has no layoutzz view.
 * inflate builds the tree, and bind checks the three ids in order before calling the private
 * constructor.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;

public final class ItemAddDeviceKindArentiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView textProduct;

  private ItemAddDeviceKindArentiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageProduct, @NonNull ConstraintLayout layoutItem,
      @NonNull TextView textProduct) {
    this.rootView = rootView;
    this.imageProduct = imageProduct;
    this.layoutItem = layoutItem;
    this.textProduct = textProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDeviceKindArentiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDeviceKindArentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root and bind gets what
    // it expects.
    View root = inflater.inflate(R.layout.item_add_device_kind_arenti, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDeviceKindArentiBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here, leaving id set to the view that was not found.
    missingId: {
      id = R.id.image_product;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.layout_item;
      // Stored as ConstraintLayout, so a view with this id of another type fails with
      // ClassCastException, not with the missing-view error.
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.text_product;
      TextView textProduct = ViewBindings.findChildViewById(rootView, id);
      if (textProduct == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ItemAddDeviceKindArentiBinding((RelativeLayout) rootView, imageProduct, layoutItem,
          textProduct);
    }
    // Example: with image_product present and layout_item absent, id holds layout_item's id and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
