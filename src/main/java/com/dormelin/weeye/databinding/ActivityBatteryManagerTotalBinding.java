/*
 * Holds typed references to the views of the activity_battery_manager_total layout: two
 * LinearLayout groups, five RelativeLayouts, the included toolbar and two TextViews. inflate
 * builds the tree and hands it to bind, which resolves each id in a fixed order. bind either
 * returns a fully populated instance or throws an exception that names the first absent view. The
 * private constructor is reached only from bind, so every public field is non-null in any instance
 * that exists.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityBatteryManagerTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final RelativeLayout layoutBatteryLock;

  @NonNull
  public final RelativeLayout layoutBatteryPercent;

  @NonNull
  public final RelativeLayout layoutBatteryStyle;

  @NonNull
  public final RelativeLayout layoutBatteryUseTotal;

  @NonNull
  public final RelativeLayout rlBatteryGuide;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvBatteryPercent;

  @NonNull
  public final TextView tvBatteryStyle;

  private ActivityBatteryManagerTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout group1, @NonNull LinearLayout group2,
      @NonNull RelativeLayout layoutBatteryLock, @NonNull RelativeLayout layoutBatteryPercent,
      @NonNull RelativeLayout layoutBatteryStyle, @NonNull RelativeLayout layoutBatteryUseTotal,
      @NonNull RelativeLayout rlBatteryGuide, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvBatteryPercent, @NonNull TextView tvBatteryStyle) {
    this.rootView = rootView;
    this.group1 = group1;
    this.group2 = group2;
    this.layoutBatteryLock = layoutBatteryLock;
    this.layoutBatteryPercent = layoutBatteryPercent;
    this.layoutBatteryStyle = layoutBatteryStyle;
    this.layoutBatteryUseTotal = layoutBatteryUseTotal;
    this.rlBatteryGuide = rlBatteryGuide;
    this.toolBar = toolBar;
    this.tvBatteryPercent = tvBatteryPercent;
    this.tvBatteryStyle = tvBatteryStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, typed as the ConstraintLayout it was cast to.
    return rootView;
  }

  @NonNull
  public static ActivityBatteryManagerTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryManagerTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while bind still
    // gets the layout's own root. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_battery_manager_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryManagerTotalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a null result breaks out with id still set, so later ids are
    // never searched. Example: if layout_battery_style is absent, group1, group2 and the lock and
    // percent layouts are found first, and then the break leaves id equal to
    // R.id.layout_battery_style.
    missingId: {
      id = R.id.group1;
      LinearLayout group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      LinearLayout group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.layout_battery_lock;
      RelativeLayout layoutBatteryLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatteryLock == null) {
        break missingId;
      }

      id = R.id.layout_battery_percent;
      RelativeLayout layoutBatteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatteryPercent == null) {
        break missingId;
      }

      id = R.id.layout_battery_style;
      RelativeLayout layoutBatteryStyle = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatteryStyle == null) {
        break missingId;
      }

      id = R.id.layout_battery_use_total;
      RelativeLayout layoutBatteryUseTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatteryUseTotal == null) {
        break missingId;
      }

      id = R.id.rl_battery_guide;
      RelativeLayout rlBatteryGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlBatteryGuide == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The toolbar is found as a plain View because it is the root of an included layout. Its own
      // binding is then built from it, and that nested bind can throw for views missing inside the
      // include.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_battery_percent;
      TextView tvBatteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPercent == null) {
        break missingId;
      }

      id = R.id.tv_battery_style;
      TextView tvBatteryStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStyle == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout raises ClassCastException rather than the missing-view error.
      return new ActivityBatteryManagerTotalBinding((ConstraintLayout) rootView, group1, group2,
          layoutBatteryLock, layoutBatteryPercent, layoutBatteryStyle, layoutBatteryUseTotal,
          rlBatteryGuide, binding_toolBar, tvBatteryPercent, tvBatteryStyle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
