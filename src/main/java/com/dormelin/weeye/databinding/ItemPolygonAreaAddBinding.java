/*
 * Binds the item_polygon_area_add layout, whose whole content is one ImageView used as the root.
 * There are no child lookups: bind casts the given view and wraps it, and inflate reaches bind
 * after building that view.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ItemPolygonAreaAddBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemPolygonAreaAddBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPolygonAreaAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPolygonAreaAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_polygon_area_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPolygonAreaAddBinding bind(@NonNull View rootView) {
    // Explicit check, since NonNull is not enforced at run time; a null root throws here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is anything but an ImageView.
    return new ItemPolygonAreaAddBinding((ImageView) rootView);
  }
}
