/*
 * Binds a layout whose views are inflated straight into a container supplied by the caller,
 * instead of under a new root of their own. inflate adds the content to parent and then binds
 * against parent, so getRoot returns that container. bind requires two child views and throws,
 * naming the first one it cannot find.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class IncludeSearchNoDeviceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout layoutNoSearch;

  @NonNull
  public final TextView tvNoSearch;

  private IncludeSearchNoDeviceBinding(@NonNull View rootView,
      @NonNull ConstraintLayout layoutNoSearch, @NonNull TextView tvNoSearch) {
    this.rootView = rootView;
    this.layoutNoSearch = layoutNoSearch;
    this.tvNoSearch = tvNoSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked at runtime as well as annotated, because the inflated views go directly
    // into it and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the new content to parent.
    inflater.inflate(R.layout.include_search_no_device, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeSearchNoDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutNoSearch;
      ConstraintLayout layoutNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoSearch == null) {
        break missingId;
      }

      id = R.id.tvNoSearch;
      TextView tvNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearch == null) {
        break missingId;
      }

      // rootView is stored without a cast, so the container may be any ViewGroup type.
      return new IncludeSearchNoDeviceBinding(rootView, layoutNoSearch, tvNoSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
