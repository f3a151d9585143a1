/*
 * Binds the item_head_add_device_kind layout, a LinearLayout root holding a heading TextView and a
 * nested RecyclerView, to typed fields. Callers either use an inflate overload, which inflates the
 * layout and passes the root to bind, or call bind on a view that is already inflated. bind finds
 * every child before the private constructor runs, so any instance it returns has all fields set.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;

public final class ItemHeadAddDeviceKindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headTextview;

  @NonNull
  public final RecyclerView recyclerItem;

  private ItemHeadAddDeviceKindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headTextview, @NonNull RecyclerView recyclerItem) {
    this.rootView = rootView;
    this.headTextview = headTextview;
    this.recyclerItem = recyclerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadAddDeviceKindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadAddDeviceKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it; attaching is done by
    // hand below. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.item_head_add_device_kind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadAddDeviceKindBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the ID of the child that was
    // not found.
    missingId: {
      id = R.id.head_textview;
      TextView headTextview = ViewBindings.findChildViewById(rootView, id);
      if (headTextview == null) {
        break missingId;
      }

      id = R.id.recycler_item;
      RecyclerView recyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout.
      return new ItemHeadAddDeviceKindBinding((LinearLayout) rootView, headTextview, recyclerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
