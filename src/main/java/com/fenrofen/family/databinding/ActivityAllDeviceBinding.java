/*
 * Gives typed access to the views of the activity_all_device layout under a LinearLayout root: an
 * ImageView, a ConstraintLayout, a RecyclerView, a TextView and a nested toolbar binding. inflate
 * creates the view tree and passes its root to bind. bind looks up each child by id in a fixed
 * order and wraps the toolbar in its own binding. A missing view ends in a NullPointerException
 * naming it, so no field of a built instance is null.
 */
package com.fenrofen.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.family.R;

public final class ActivityAllDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ConstraintLayout layoutEmptyDevice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvTips;

  /**
   * The constructor is private, so every instance comes from bind after all five lookups succeed.
   */
  private ActivityAllDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull ConstraintLayout layoutEmptyDevice, @NonNull RecyclerView recyclerView,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutEmptyDevice = layoutEmptyDevice;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached, and the inflater has no parent from
    // which to derive its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root. Attaching is done
    // separately when asked.
    View root = inflater.inflate(R.layout.activity_all_device, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllDeviceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which then names it in the exception.
    int id;
    missingId: {
      id = R.id.ivEmpty;
      // findChildViewById searches beneath rootView and yields null on no match. A view of a
      // different class under this id fails the assignment with ClassCastException.
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layoutEmptyDevice;
      ConstraintLayout layoutEmptyDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyDevice == null) {
        break missingId;
      }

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
      // The nested binding, not the raw toolbar view, is what the toolBar field keeps.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      // tvTips is checked after the toolbar. If tool_bar and tvTips are both absent, the exception
      // names tool_bar, and tvTips is never looked up.
      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ActivityAllDeviceBinding((LinearLayout) rootView, ivEmpty, layoutEmptyDevice,
          recyclerView, binding_toolBar, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
