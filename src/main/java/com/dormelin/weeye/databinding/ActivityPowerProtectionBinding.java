/*
 * Binds the activity_power_protection layout: a LinearLayout root with six required children,
 * among them a SwitchButton from the base module. Both inflate overloads inflate the layout
 * unattached, add it to parent when asked, and pass the root to bind. bind looks up the ids in a
 * fixed order and builds the binding only when every one is present. The first absent id ends the
 * search and is reported by name in a NullPointerException.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityPowerProtectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout layoutPowerProtection;

  @NonNull
  public final RelativeLayout layoutPowerProtectionSetting;

  /**
   * Typed as the base module's SwitchButton. The view under switch_power_protection must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton switchPowerProtection;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPower;

  /**
   * Only stores references. bind has already checked each one for null.
   */
  private ActivityPowerProtectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull RelativeLayout layoutPowerProtection,
      @NonNull RelativeLayout layoutPowerProtectionSetting,
      @NonNull SwitchButton switchPowerProtection, @NonNull TextView tvDes,
      @NonNull TextView tvPower) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.layoutPowerProtection = layoutPowerProtection;
    this.layoutPowerProtectionSetting = layoutPowerProtectionSetting;
    this.switchPowerProtection = switchPowerProtection;
    this.tvDes = tvDes;
    this.tvPower = tvPower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_power_protection, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerProtectionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported after the block.
    int id;
    // A break from any lookup jumps past the return to the throw, with id naming the view that was
    // not found.
    missingId: {
      id = R.id.arrow;
      // Searched among the children of rootView and their subtrees, not on rootView itself.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.layout_power_protection;
      RelativeLayout layoutPowerProtection = ViewBindings.findChildViewById(rootView, id);
      if (layoutPowerProtection == null) {
        break missingId;
      }

      id = R.id.layout_power_protection_setting;
      RelativeLayout layoutPowerProtectionSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutPowerProtectionSetting == null) {
        break missingId;
      }

      id = R.id.switch_power_protection;
      // A view of another class under this id fails the assignment cast rather than the null
      // check.
      SwitchButton switchPowerProtection = ViewBindings.findChildViewById(rootView, id);
      if (switchPowerProtection == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityPowerProtectionBinding((LinearLayout) rootView, arrow,
          layoutPowerProtection, layoutPowerProtectionSetting, switchPowerProtection, tvDes,
          tvPower);
    }
    // Converts the failing id into a name of the form package:id/entry. For example, a missing
    // tv_power gives a name ending in id/tv_power.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named; lookups after it never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
