/*
 * Gives typed access to the views of the activity_scan_code4_ghelp layout, rooted at a
 * ConstraintLayout. inflate builds the tree and hands it to bind. bind finds eight required
 * children, including tool_bar wrapped as an ActivityActionbarBinding, before the private
 * constructor runs. Any missing id ends in a NullPointerException naming it.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.databinding.ActivityActionbarBinding;

public final class ActivityScanCode4GhelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final ImageView sdvSketch;

  /**
   * Nested binding built from the tool_bar view, giving access to the action bar's own children.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvApn;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOneDetail;

  /**
   * Private; bind is the only caller, so every stored reference was found before construction.
   */
  private ActivityScanCode4GhelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOne, @NonNull LinearLayout rlBottom, @NonNull ImageView sdvSketch,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvApn, @NonNull TextView tvCheck,
      @NonNull TextView tvOne, @NonNull TextView tvOneDetail) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.rlBottom = rlBottom;
    this.sdvSketch = sdvSketch;
    this.toolBar = toolBar;
    this.tvApn = tvApn;
    this.tvCheck = tvCheck;
    this.tvOne = tvOne;
    this.tvOneDetail = tvOneDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCode4GhelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached, with parent used only for layout params, and added to parent
   * only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityScanCode4GhelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_code4_ghelp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCode4GhelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still set to the id just tried; for example, if
    // rl_bottom is absent, the search stops right after iv_one and the error names rl_bottom.
    missingId: {
      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.sdv_sketch;
      ImageView sdvSketch = ViewBindings.findChildViewById(rootView, id);
      if (sdvSketch == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Wraps the found view so the included action bar's views are reachable through toolBar.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_apn;
      TextView tvApn = ViewBindings.findChildViewById(rootView, id);
      if (tvApn == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_one_detail;
      TextView tvOneDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDetail == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ActivityScanCode4GhelpBinding((ConstraintLayout) rootView, ivOne, rlBottom,
          sdvSketch, binding_toolBar, tvApn, tvCheck, tvOne, tvOneDetail);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
