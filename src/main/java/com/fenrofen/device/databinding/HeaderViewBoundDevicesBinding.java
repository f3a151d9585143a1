/*
 * Binds the header_view_bound_devices layout, whose root is a single TextView with no child views
 * to look up. bind only checks the argument for null and casts it.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrofen.device.R;

public final class HeaderViewBoundDevicesBinding implements ViewBinding {
  /**
   * The whole layout; getRoot returns it already typed as TextView.
   */
  @NonNull
  private final TextView rootView;

  private HeaderViewBoundDevicesBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewBoundDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static HeaderViewBoundDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_view_bound_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewBoundDevicesBinding bind(@NonNull View rootView) {
    // Checked explicitly despite @NonNull, because a null would otherwise pass the cast and be
    // stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any view type other than TextView throws ClassCastException here.
    return new HeaderViewBoundDevicesBinding((TextView) rootView);
  }
}
