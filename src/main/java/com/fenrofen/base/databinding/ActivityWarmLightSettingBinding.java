/*
 * Describes the views of the warm-light settings layout as one object: each view with an id is a
 * final field, and the included action bar appears as its own binding. The static inflate and bind
 * methods hand the layout id to ViewDataBinding, which returns the concrete
 * ActivityWarmLightSettingBindingImpl. Overloads without a component argument pass
 * DataBindingUtil's default component. Every field is set once by the constructor and is never
 * reassigned.
 */
package com.fenrofen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrofen.base.R;
import com.fenrofen.base.view.ManualRadioGroup;
import com.fenrofen.base.view.SwitchButton;

public abstract class ActivityWarmLightSettingBinding extends ViewDataBinding {
  /**
   * A binding object, not a View; the action bar's own views are reached through its fields, and
   * its root is the include's position in this layout.
   */
  @NonNull
  public final ActivityActionbarBinding actionbar;

  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final ImageView ivSun;

  @NonNull
  public final ImageView ivTimingEndArrow;

  @NonNull
  public final ImageView ivTimingStartArrow;

  @NonNull
  public final RelativeLayout layoutTimingEnd;

  @NonNull
  public final RelativeLayout layoutTimingOpen;

  @NonNull
  public final RelativeLayout layoutTimingStart;

  /**
   * The layout's root view; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RadioButton rbAlways;

  @NonNull
  public final RadioButton rbBreath;

  @NonNull
  public final ManualRadioGroup rgLightingMode;

  @NonNull
  public final SeekBar sbBri;

  @NonNull
  public final SwitchButton switchTimingOpen;

  @NonNull
  public final TextView tvTimingEnd;

  @NonNull
  public final TextView tvTimingStart;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 1, for the included actionbar binding.
   */
  protected ActivityWarmLightSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityActionbarBinding actionbar, LinearLayout group1, LinearLayout group2, ImageView ivSun,
      ImageView ivTimingEndArrow, ImageView ivTimingStartArrow, RelativeLayout layoutTimingEnd,
      RelativeLayout layoutTimingOpen, RelativeLayout layoutTimingStart, LinearLayout parentLayout,
      RadioButton rbAlways, RadioButton rbBreath, ManualRadioGroup rgLightingMode, SeekBar sbBri,
      SwitchButton switchTimingOpen, TextView tvTimingEnd, TextView tvTimingStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.group1 = group1;
    this.group2 = group2;
    this.ivSun = ivSun;
    this.ivTimingEndArrow = ivTimingEndArrow;
    this.ivTimingStartArrow = ivTimingStartArrow;
    this.layoutTimingEnd = layoutTimingEnd;
    this.layoutTimingOpen = layoutTimingOpen;
    this.layoutTimingStart = layoutTimingStart;
    this.parentLayout = parentLayout;
    this.rbAlways = rbAlways;
    this.rbBreath = rbBreath;
    this.rgLightingMode = rgLightingMode;
    this.sbBri = sbBri;
    this.switchTimingOpen = switchTimingOpen;
    this.tvTimingEnd = tvTimingEnd;
    this.tvTimingStart = tvTimingStart;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned views stay
   * detached, as with LayoutInflater.
   */
  @NonNull
  public static ActivityWarmLightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarmLightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type with no cast at the
    // call site.
    return ViewDataBinding.<ActivityWarmLightSettingBinding>inflateInternal(inflater, R.layout.activity_warm_light_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarmLightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarmLightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWarmLightSettingBinding>inflateInternal(inflater, R.layout.activity_warm_light_setting, null, false, component);
  }

  /**
   * The view must be the root of an activity_warm_light_setting layout, because the lookup below
   * is keyed on that layout id.
   */
  public static ActivityWarmLightSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarmLightSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is cast down to this type.
    return (ActivityWarmLightSettingBinding)bind(component, view, R.layout.activity_warm_light_setting);
  }
}
