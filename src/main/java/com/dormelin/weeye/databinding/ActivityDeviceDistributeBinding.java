/*
 * Binds the activity_device_distribute layout, holding a RecyclerView, a TextView and the included
 * tool bar. Either inflate overload ends in bind, which looks up the three children in order and
 * builds the binding only if all of them exist.
 */
package com.dormelin.weeye.databinding;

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

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityDeviceDistributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDistribute;

  private ActivityDeviceDistributeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvDistribute) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvDistribute = tvDistribute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; the optional addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_distribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceDistributeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookup order is recyclerView, tool_bar, tvDistribute, and this order decides which id is
    // reported when more than one is missing.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tvDistribute;
      TextView tvDistribute = ViewBindings.findChildViewById(rootView, id);
      if (tvDistribute == null) {
        break missingId;
      }

      // The cast to LinearLayout requires that type for the layout root.
      return new ActivityDeviceDistributeBinding((LinearLayout) rootView, recyclerView,
          binding_toolBar, tvDistribute);
    }
    // id still holds the view that failed, and getResourceName turns it into the full
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
