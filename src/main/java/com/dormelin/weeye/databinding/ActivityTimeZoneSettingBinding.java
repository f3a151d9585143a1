/*
 * Holds typed references into the time-zone settings layout: an enter icon, two layout rows, a
 * SwitchButton, a zone TextView and the included toolbar, whose view is wrapped in its own
 * binding. inflate inflates the layout without attaching it, adds it to the parent if asked, and
 * delegates to bind. bind looks up six IDs in a fixed order and builds the instance only when all
 * six are found. Otherwise it throws NullPointerException naming the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityTimeZoneSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final RelativeLayout layoutTimeSettingAuto;

  @NonNull
  public final LinearLayout layoutTimeZone;

  @NonNull
  public final SwitchButton switchTimeFormat;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvZone;

  /**
   * Private, so bind is the only way an instance is made and every field comes from a lookup that
   * succeeded.
   */
  private ActivityTimeZoneSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEnter, @NonNull RelativeLayout layoutTimeSettingAuto,
      @NonNull LinearLayout layoutTimeZone, @NonNull SwitchButton switchTimeFormat,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.ivEnter = ivEnter;
    this.layoutTimeSettingAuto = layoutTimeSettingAuto;
    this.layoutTimeZone = layoutTimeZone;
    this.switchTimeFormat = switchTimeFormat;
    this.toolBar = toolBar;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeZoneSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeZoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout params;
    // the explicit addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_time_zone_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeZoneSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      id = R.id.iv_enter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.layout_time_setting_auto;
      // The found view is cast to the declared type on assignment, so a view with this ID but of
      // another class raises ClassCastException instead of the missing-view error.
      RelativeLayout layoutTimeSettingAuto = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeSettingAuto == null) {
        break missingId;
      }

      id = R.id.layout_time_zone;
      LinearLayout layoutTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeZone == null) {
        break missingId;
      }

      id = R.id.switch_time_format;
      SwitchButton switchTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (switchTimeFormat == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar's own binding is created here, before tv_zone is checked, so its bind runs
      // even if a later lookup fails.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_zone;
      TextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      return new ActivityTimeZoneSettingBinding((ConstraintLayout) rootView, ivEnter,
          layoutTimeSettingAuto, layoutTimeZone, switchTimeFormat, binding_toolBar, tvZone);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; the
    // String may share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
