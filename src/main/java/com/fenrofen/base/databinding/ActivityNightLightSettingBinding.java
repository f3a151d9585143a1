/*
 * Exposes the views of the night light settings layout as typed final fields, and gives static
 * ways to obtain them by inflating R.layout.activity_night_light_setting or by binding a root view
 * that is already inflated. Every inflate and bind overload ends in a ViewDataBinding helper
 * called with that same layout id. A subclass such as ActivityNightLightSettingBindingImpl finds
 * each view and hands it to the protected constructor. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take
 * one. The fields are set once and never reassigned, so any reference taken from them stays tied
 * to the one inflated tree.
 */
package com.fenrofen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrofen.base.R;
import com.fenrofen.base.view.ManualRadioGroup;
import com.fenrofen.base.view.widget.LightHsvView;
import com.fenrofen.base.view.widget.SwitchButton;

public abstract class ActivityNightLightSettingBinding extends ViewDataBinding {
  /**
   * Not a view: this is the binding of the included action bar layout, so its views are reached
   * through its own fields. The subclass forwards lifecycle, invalidation and rebind calls to it.
   */
  @NonNull
  public final ActivityActionbarBinding actionbar;

  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final LinearLayout group3;

  @NonNull
  public final LightHsvView hsvView;

  @NonNull
  public final ImageView ivTimingEndArrow;

  @NonNull
  public final ImageView ivTimingStartArrow;

  @NonNull
  public final RelativeLayout layoutLightOpen;

  @NonNull
  public final LinearLayout layoutRotate;

  @NonNull
  public final RelativeLayout layoutTimingEnd;

  @NonNull
  public final RelativeLayout layoutTimingOpen;

  @NonNull
  public final RelativeLayout layoutTimingStart;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RadioButton rbAlways;

  @NonNull
  public final RadioButton rbBreath;

  @NonNull
  public final RadioButton rbFlow;

  @NonNull
  public final ManualRadioGroup rgLightingMode;

  @NonNull
  public final SwitchButton switchLightOpen;

  /**
   * This is com.fenrofen.base.view.SwitchButton, which differs from the imported widget-package
   * SwitchButton used by switchLightOpen. The full name keeps the two apart, so casts into this
   * field must use this package.
   */
  @NonNull
  public final com.fenrofen.base.view.SwitchButton switchTimingOpen;

  @NonNull
  public final TextView tvSwitchLight;

  @NonNull
  public final TextView tvTimingEnd;

  @NonNull
  public final TextView tvTimingStart;

  /**
   * Only stores what it is handed. The subclass reads each value from its bindings array, so the
   * order of these parameters must match the order of the casts passed to super. _localFieldCount
   * sizes the slots ViewDataBinding keeps for observed objects, and the subclass passes 1.
   */
  protected ActivityNightLightSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityActionbarBinding actionbar, LinearLayout group1,
      LinearLayout group2, LinearLayout group3, LightHsvView hsvView, ImageView ivTimingEndArrow,
      ImageView ivTimingStartArrow, RelativeLayout layoutLightOpen, LinearLayout layoutRotate,
      RelativeLayout layoutTimingEnd, RelativeLayout layoutTimingOpen,
      RelativeLayout layoutTimingStart, LinearLayout parentLayout, RadioButton rbAlways,
      RadioButton rbBreath, RadioButton rbFlow, ManualRadioGroup rgLightingMode,
      SwitchButton switchLightOpen, com.fenrofen.base.view.SwitchButton switchTimingOpen,
      TextView tvSwitchLight, TextView tvTimingEnd, TextView tvTimingStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.hsvView = hsvView;
    this.ivTimingEndArrow = ivTimingEndArrow;
    this.ivTimingStartArrow = ivTimingStartArrow;
    this.layoutLightOpen = layoutLightOpen;
    this.layoutRotate = layoutRotate;
    this.layoutTimingEnd = layoutTimingEnd;
    this.layoutTimingOpen = layoutTimingOpen;
    this.layoutTimingStart = layoutTimingStart;
    this.parentLayout = parentLayout;
    this.rbAlways = rbAlways;
    this.rbBreath = rbBreath;
    this.rbFlow = rbFlow;
    this.rgLightingMode = rgLightingMode;
    this.switchLightOpen = switchLightOpen;
    this.switchTimingOpen = switchTimingOpen;
    this.tvSwitchLight = tvSwitchLight;
    this.tvTimingEnd = tvTimingEnd;
    this.tvTimingStart = tvTimingStart;
  }

  @NonNull
  public static ActivityNightLightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the inflated tree is added to root.
    // With false, root only supplies layout params. A null root gives a tree with no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNightLightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. The component given here is the binding component the new binding is
    // built with, and a null value is accepted as the annotation allows.
    return ViewDataBinding.<ActivityNightLightSettingBinding>inflateInternal(inflater, R.layout.activity_night_light_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNightLightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as the three-argument overload
    // called with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNightLightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNightLightSettingBinding>inflateInternal(inflater, R.layout.activity_night_light_setting, null, false, component);
  }

  /**
   * The view must be the root of an activity_night_light_setting tree, because the lookup goes by
   * that layout id.
   */
  public static ActivityNightLightSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNightLightSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the helper returns a binding of this type for that layout id. Any other
    // type would throw ClassCastException here.
    return (ActivityNightLightSettingBinding)bind(component, view, R.layout.activity_night_light_setting);
  }
}
