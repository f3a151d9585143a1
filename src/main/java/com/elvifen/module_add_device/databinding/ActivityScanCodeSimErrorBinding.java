/*
 * Wraps the inflated activity_scan_code_sim_error layout and holds typed references to its image
 * views, row layouts, text views and included action bar. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up every required child by id, in a fixed order,
 * and throws as soon as one is absent. The constructor therefore runs only once every view has
 * been found. Callers then read the public fields directly and use getRoot as the content view.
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
import com.fenrofen.base.databinding.ActivityActionbarBinding;

/**
 * Every field is final and set once in the private constructor, so a binding always reflects the
 * view tree it was built from and never holds null references.
 */
public final class ActivityScanCodeSimErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSim;

  @NonNull
  public final ImageView ivSimActive;

  @NonNull
  public final ImageView ivTraffic;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final RelativeLayout rlSim;

  @NonNull
  public final RelativeLayout rlSimActive;

  @NonNull
  public final RelativeLayout rlTraffic;

  @NonNull
  public final RelativeLayout rlTwo;

  /**
   * Holds a binding rather than a view: the included action bar is wrapped in the base module's
   * ActivityActionbarBinding, so its own children are reached through this object.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvSim;

  @NonNull
  public final TextView tvSimActive;

  @NonNull
  public final TextView tvSimActiveDetail;

  @NonNull
  public final TextView tvSimDetail;

  @NonNull
  public final TextView tvTraffic;

  @NonNull
  public final TextView tvTrafficDetailTwo;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTwoDetail;

  private ActivityScanCodeSimErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSim,
      @NonNull ImageView ivSimActive, @NonNull ImageView ivTraffic, @NonNull ImageView ivTwo,
      @NonNull RelativeLayout rlSim, @NonNull RelativeLayout rlSimActive,
      @NonNull RelativeLayout rlTraffic, @NonNull RelativeLayout rlTwo,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvSim,
      @NonNull TextView tvSimActive, @NonNull TextView tvSimActiveDetail,
      @NonNull TextView tvSimDetail, @NonNull TextView tvTraffic,
      @NonNull TextView tvTrafficDetailTwo, @NonNull TextView tvTwo,
      @NonNull TextView tvTwoDetail) {
    // The constructor is private, so the static bind method is the only way to get an instance,
    // and it calls the constructor only after every lookup has returned a view.
    this.rootView = rootView;
    this.ivSim = ivSim;
    this.ivSimActive = ivSimActive;
    this.ivTraffic = ivTraffic;
    this.ivTwo = ivTwo;
    this.rlSim = rlSim;
    this.rlSimActive = rlSimActive;
    this.rlTraffic = rlTraffic;
    this.rlTwo = rlTwo;
    this.toolBar = toolBar;
    this.tvSim = tvSim;
    this.tvSimActive = tvSimActive;
    this.tvSimActiveDetail = tvSimActiveDetail;
    this.tvSimDetail = tvSimDetail;
    this.tvTraffic = tvTraffic;
    this.tvTrafficDetailTwo = tvTrafficDetailTwo;
    this.tvTwo = tvTwo;
    this.tvTwoDetail = tvTwoDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeSimErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes get no parent-specific
    // LayoutParams, so this overload suits setContentView, where the window supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeSimErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, while the parent is still passed so the root gets
    // matching LayoutParams. Inflating with attach true would return the parent instead of the
    // layout root, so the root is added explicitly below. With attachToParent true and a parent
    // given, the view is added before any lookup runs.
    View root = inflater.inflate(R.layout.activity_scan_code_sim_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeSimErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that failed.
    // For example, if tv_sim is absent, the nine earlier lookups succeed, id is R.id.tv_sim,
    // control jumps past the return, and the exception names that resource.
    missingId: {
      id = R.id.iv_sim;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches, which drives the break.
      ImageView ivSim = ViewBindings.findChildViewById(rootView, id);
      if (ivSim == null) {
        break missingId;
      }

      id = R.id.iv_sim_active;
      ImageView ivSimActive = ViewBindings.findChildViewById(rootView, id);
      if (ivSimActive == null) {
        break missingId;
      }

      id = R.id.iv_traffic;
      ImageView ivTraffic = ViewBindings.findChildViewById(rootView, id);
      if (ivTraffic == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.rl_sim;
      RelativeLayout rlSim = ViewBindings.findChildViewById(rootView, id);
      if (rlSim == null) {
        break missingId;
      }

      id = R.id.rl_sim_active;
      RelativeLayout rlSimActive = ViewBindings.findChildViewById(rootView, id);
      if (rlSimActive == null) {
        break missingId;
      }

      id = R.id.rl_traffic;
      RelativeLayout rlTraffic = ViewBindings.findChildViewById(rootView, id);
      if (rlTraffic == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The include's root is non-null here because of the check just above, so the base module's
      // binding is built from a view that exists.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_sim;
      TextView tvSim = ViewBindings.findChildViewById(rootView, id);
      if (tvSim == null) {
        break missingId;
      }

      id = R.id.tv_sim_active;
      TextView tvSimActive = ViewBindings.findChildViewById(rootView, id);
      if (tvSimActive == null) {
        break missingId;
      }

      id = R.id.tv_sim_active_detail;
      TextView tvSimActiveDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSimActiveDetail == null) {
        break missingId;
      }

      id = R.id.tv_sim_detail;
      TextView tvSimDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSimDetail == null) {
        break missingId;
      }

      id = R.id.tv_traffic;
      TextView tvTraffic = ViewBindings.findChildViewById(rootView, id);
      if (tvTraffic == null) {
        break missingId;
      }

      id = R.id.tv_traffic_detail_two;
      TextView tvTrafficDetailTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficDetailTwo == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_two_detail;
      TextView tvTwoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoDetail == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type makes
      // this a ClassCastException instead of the missing-view error.
      return new ActivityScanCodeSimErrorBinding((ConstraintLayout) rootView, ivSim, ivSimActive,
          ivTraffic, ivTwo, rlSim, rlSimActive, rlTraffic, rlTwo, binding_toolBar, tvSim,
          tvSimActive, tvSimActiveDetail, tvSimDetail, tvTraffic, tvTrafficDetailTwo, tvTwo,
          tvTwoDetail);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // shows a readable resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
