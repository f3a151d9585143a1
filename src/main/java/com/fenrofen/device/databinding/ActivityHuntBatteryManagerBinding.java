/*
 * Binds the battery-manager layout, rooted in a ConstraintLayout, to ten typed child references.
 * inflate loads R.layout.activity_hunt_battery_manager, optionally adds the root to a parent and
 * calls bind. bind looks up group1, group2, five RelativeLayouts, the tool_bar view and two
 * TextViews by id in a fixed order, wrapping tool_bar in an ActivityActionbarBinding. The
 * constructor runs only once every lookup succeeds, and the first missing id raises a
 * NullPointerException that names it.
 */
package com.fenrofen.device.databinding;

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
import com.fenrofen.device.R;

public final class ActivityHuntBatteryManagerBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the inflated tree, which getRoot returns with that type.
   */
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

  /**
   * Stored as the nested binding, so code reaches the toolbar's views through toolBar's fields.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvBatteryPercent;

  @NonNull
  public final TextView tvBatteryStyle;

  /**
   * Private and reached only from bind, so every field is set once, to a view that was found.
   */
  private ActivityHuntBatteryManagerBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ActivityHuntBatteryManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuntBatteryManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the explicit addView below is the only way the root
    // joins parent, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_hunt_battery_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuntBatteryManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is assigned before its lookup, so a break leaves id pointing at the view that was
    // not found; for example, if layout_battery_style is absent, the message names it and the
    // later ids are never checked.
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
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Wraps the found tool_bar view, and exceptions from the nested bind propagate unchanged
      // rather than through the missing-id message.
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

      // Casting the root to ConstraintLayout assumes the layout's top element is one; otherwise
      // this throws ClassCastException.
      return new ActivityHuntBatteryManagerBinding((ConstraintLayout) rootView, group1, group2,
          layoutBatteryLock, layoutBatteryPercent, layoutBatteryStyle, layoutBatteryUseTotal,
          rlBatteryGuide, binding_toolBar, tvBatteryPercent, tvBatteryStyle);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
