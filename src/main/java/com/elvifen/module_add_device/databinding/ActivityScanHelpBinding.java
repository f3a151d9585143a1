/*
 * Binds the activity_scan_help layout: a confirmation CheckBox, a next-step container with its
 * label, a sketch image, several title and description texts, and the shared action bar. inflate
 * produces the tree and calls bind. bind checks the nine required ids in a set order and
 * constructs the binding only when all of them resolve. Otherwise it throws an exception that
 * names the first id missing.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.databinding.ActivityActionbarBinding;

/**
 * The public fields are final and non-null once built, so code using this binding can read them
 * without null checks.
 */
public final class ActivityScanHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final LinearLayout layoutNext;

  @NonNull
  public final ImageView sdvSketch;

  /**
   * Wraps the included action bar with its own binding, so its title and buttons are reached
   * through toolBar rather than found again.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvBeSureStatus;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPowerOnDes;

  @NonNull
  public final TextView tvPowerOnTitle;

  @NonNull
  public final TextView tvPowerOnTitle2;

  /**
   * Reachable only from bind, which guarantees that each argument was found under the root view.
   */
  private ActivityScanHelpBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbConfirm,
      @NonNull LinearLayout layoutNext, @NonNull ImageView sdvSketch,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvBeSureStatus,
      @NonNull TextView tvNext, @NonNull TextView tvPowerOnDes, @NonNull TextView tvPowerOnTitle,
      @NonNull TextView tvPowerOnTitle2) {
    this.rootView = rootView;
    this.cbConfirm = cbConfirm;
    this.layoutNext = layoutNext;
    this.sdvSketch = sdvSketch;
    this.toolBar = toolBar;
    this.tvBeSureStatus = tvBeSureStatus;
    this.tvNext = tvNext;
    this.tvPowerOnDes = tvPowerOnDes;
    this.tvPowerOnTitle = tvPowerOnTitle;
    this.tvPowerOnTitle2 = tvPowerOnTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout itself; when attachToParent is true,
    // the root is added by hand and the parent must not be null.
    View root = inflater.inflate(R.layout.activity_scan_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanHelpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run from cb_confirm down to tv_power_on_title2. For example, if tv_next is missing,
    // five lookups succeed, the sixth returns null, and the exception names tv_next.
    missingId: {
      id = R.id.cb_confirm;
      CheckBox cbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.layout_next;
      LinearLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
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
      // Wrapped after the null check, so ActivityActionbarBinding.bind is never handed a null
      // view.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_be_sure_status;
      TextView tvBeSureStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBeSureStatus == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_power_on_des;
      TextView tvPowerOnDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerOnDes == null) {
        break missingId;
      }

      id = R.id.tv_power_on_title;
      TextView tvPowerOnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerOnTitle == null) {
        break missingId;
      }

      id = R.id.tv_power_on_title2;
      TextView tvPowerOnTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerOnTitle2 == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout's top element to be a RelativeLayout, the
      // type that getRoot returns.
      return new ActivityScanHelpBinding((RelativeLayout) rootView, cbConfirm, layoutNext, sdvSketch,
          binding_toolBar, tvBeSureStatus, tvNext, tvPowerOnDes, tvPowerOnTitle, tvPowerOnTitle2);
    }
    // Only the first absent view is reported, because the block is left at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
