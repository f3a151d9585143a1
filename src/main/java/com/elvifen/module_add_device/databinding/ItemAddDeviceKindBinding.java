/*
 * Holds the four required views of the item_add_device_kind layout under a RelativeLayout root: an
 * image, a text, the layoutItem container and layoutzz. inflate builds the tree and passes its
 * root to bind. bind resolves the views in order and stops at the first one missing, so an
 * instance is only ever built with every field set.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;

public final class ItemAddDeviceKindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageProduct;

  /**
   * Typed as RelativeLayout in this binding, so the view with this id must be a RelativeLayout or
   * subclass.
   */
  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final LinearLayout layoutzz;

  @NonNull
  public final TextView textProduct;

  private ItemAddDeviceKindBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageProduct, @NonNull RelativeLayout layoutItem,
      @NonNull LinearLayout layoutzz, @NonNull TextView textProduct) {
    this.rootView = rootView;
    this.imageProduct = imageProduct;
    this.layoutItem = layoutItem;
    this.layoutzz = layoutzz;
    this.textProduct = textProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDeviceKindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDeviceKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_add_device_kind, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDeviceKindBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id naming the absent view; success
    // returns from inside it.
    missingId: {
      id = R.id.image_product;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.layout_item;
      RelativeLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layoutzz;
      LinearLayout layoutzz = ViewBindings.findChildViewById(rootView, id);
      if (layoutzz == null) {
        break missingId;
      }

      id = R.id.text_product;
      TextView textProduct = ViewBindings.findChildViewById(rootView, id);
      if (textProduct == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ItemAddDeviceKindBinding((RelativeLayout) rootView, imageProduct, layoutItem,
          layoutzz, textProduct);
    }
    // Example: if image_product and layout_item are found but layoutzz is not, id holds layoutzz's
    // id here and the message names it, without text_product being checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
