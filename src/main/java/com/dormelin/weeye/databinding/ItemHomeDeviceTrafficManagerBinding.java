/*
 * Inflates item_home_device_traffic_manager into a required parent and binds to that parent, so
 * the binding's root is the caller's container, not a view of its own. bind requires a
 * ConstraintLayout and two TextViews below the root, checked in field order, and returns a binding
 * only when all three exist.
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

public final class ItemHomeDeviceTrafficManagerBinding implements ViewBinding {
  /**
   * Plain View, because the root is the parent passed to inflate or whatever view is given to
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout layoutCameraTrafficManager;

  @NonNull
  public final TextView tvDataPlan;

  @NonNull
  public final TextView tvDataPlanDate;

  private ItemHomeDeviceTrafficManagerBinding(@NonNull View rootView,
      @NonNull ConstraintLayout layoutCameraTrafficManager, @NonNull TextView tvDataPlan,
      @NonNull TextView tvDataPlanDate) {
    this.rootView = rootView;
    this.layoutCameraTrafficManager = layoutCameraTrafficManager;
    this.tvDataPlan = tvDataPlan;
    this.tvDataPlanDate = tvDataPlanDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDeviceTrafficManagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, since both the attach and the later search need
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Uses the attaching form of inflate, so the new views are added to parent now; this class has
    // no separate addView step.
    inflater.inflate(R.layout.item_home_device_traffic_manager, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemHomeDeviceTrafficManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If parent already contains a view with this ID from an earlier inflation, the search can
      // return that earlier view.
      id = R.id.layoutCameraTrafficManager;
      ConstraintLayout layoutCameraTrafficManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraTrafficManager == null) {
        break missingId;
      }

      id = R.id.tv_data_plan;
      TextView tvDataPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPlan == null) {
        break missingId;
      }

      id = R.id.tv_data_plan_date;
      TextView tvDataPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPlanDate == null) {
        break missingId;
      }

      return new ItemHomeDeviceTrafficManagerBinding(rootView, layoutCameraTrafficManager,
          tvDataPlan, tvDataPlanDate);
    }
    // Reached only through a break, so id names the lookup that came back null; for example,
    // tv_data_plan_date when the other two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
