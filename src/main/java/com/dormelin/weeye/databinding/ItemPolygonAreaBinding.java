/*
 * Binds the item_polygon_area layout, which is a single TextView acting as its own root. inflate
 * builds it and bind casts and wraps it, with no children to find.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class ItemPolygonAreaBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemPolygonAreaBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPolygonAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPolygonAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the TextView itself is returned; it is added to parent only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_polygon_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPolygonAreaBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, with the message "rootView", because NonNull does not guard
    // at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class makes this cast throw ClassCastException.
    return new ItemPolygonAreaBinding((TextView) rootView);
  }
}
