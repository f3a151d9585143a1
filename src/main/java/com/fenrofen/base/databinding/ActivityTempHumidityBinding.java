/*
 * Exposes the views of the temperature and humidity settings layout as typed final fields, with
 * static helpers that inflate R.layout.activity_temp_humidity or bind an existing root of it. Each
 * inflate and bind overload reaches a ViewDataBinding helper with that one layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one. A subclass such as ActivityTempHumidityBindingImpl looks up
 * every view and passes it to the protected constructor, which stores it once. The root view
 * itself is not among these fields. toolBar is a nested binding rather than a view.
 */
package com.fenrofen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.view.SwitchButton;

public abstract class ActivityTempHumidityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final ImageView ivArrowTemperatureHumidityAlarm;

  @NonNull
  public final ImageView ivHumidityMaximum;

  @NonNull
  public final ImageView ivHumidityMinimum;

  @NonNull
  public final ImageView ivTemperatureMaximum;

  @NonNull
  public final ImageView ivTemperatureMinimum;

  @NonNull
  public final RelativeLayout layoutHumidityMaximum;

  @NonNull
  public final RelativeLayout layoutHumidityMinimum;

  @NonNull
  public final LinearLayout layoutMotion;

  /**
   * A view found by id inside the tree, not the tree's root. The root is a RelativeLayout that
   * only the subclass keeps.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout layoutSensitivity;

  @NonNull
  public final RelativeLayout layoutTemperatureMaximum;

  @NonNull
  public final RelativeLayout layoutTemperatureMinimum;

  @NonNull
  public final LinearLayout layoutTemperatureUnit;

  /**
   * Nothing in these bindings sets an adapter or layout manager on it, so the code that uses the
   * binding supplies them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTemperatureHumidityAlarm;

  /**
   * Typed as com.fenrofen.base.view.SwitchButton, the only SwitchButton imported in this file.
   */
  @NonNull
  public final SwitchButton switchTempHumidityAlarm;

  /**
   * Unlike the other labels it has no tv prefix. It is still a TextView, and it sits beside
   * ivTemperatureMaximum in the id table.
   */
  @NonNull
  public final TextView temperatureMaximum;

  /**
   * The binding of the included action bar layout, not a view. Its views are reached through its
   * own fields, and the subclass forwards lifecycle and rebind calls to it.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContentPirDes;

  @NonNull
  public final TextView tvHumidityMaximum;

  @NonNull
  public final TextView tvHumidityMinimum;

  @NonNull
  public final TextView tvMotionTitle;

  @NonNull
  public final TextView tvTemperatureMinimum;

  @NonNull
  public final TextView tvTemperatureUnit;

  /**
   * Assigns each argument to the field of the same name and nothing more. The subclass must pass
   * the arguments in exactly this order, since several neighbours share a type and a swap would
   * still compile. _localFieldCount is the number of observable slots, and the subclass passes 1.
   */
  protected ActivityTempHumidityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout group1, LinearLayout group2, ImageView ivArrowTemperatureHumidityAlarm,
      ImageView ivHumidityMaximum, ImageView ivHumidityMinimum, ImageView ivTemperatureMaximum,
      ImageView ivTemperatureMinimum, RelativeLayout layoutHumidityMaximum,
      RelativeLayout layoutHumidityMinimum, LinearLayout layoutMotion, LinearLayout layoutParent,
      LinearLayout layoutSensitivity, RelativeLayout layoutTemperatureMaximum,
      RelativeLayout layoutTemperatureMinimum, LinearLayout layoutTemperatureUnit,
      RecyclerView recyclerView, RelativeLayout rlTemperatureHumidityAlarm,
      SwitchButton switchTempHumidityAlarm, TextView temperatureMaximum,
      ActivityActionbarBinding toolBar, TextView tv1, TextView tv2, TextView tvContentPirDes,
      TextView tvHumidityMaximum, TextView tvHumidityMinimum, TextView tvMotionTitle,
      TextView tvTemperatureMinimum, TextView tvTemperatureUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group1 = group1;
    this.group2 = group2;
    this.ivArrowTemperatureHumidityAlarm = ivArrowTemperatureHumidityAlarm;
    this.ivHumidityMaximum = ivHumidityMaximum;
    this.ivHumidityMinimum = ivHumidityMinimum;
    this.ivTemperatureMaximum = ivTemperatureMaximum;
    this.ivTemperatureMinimum = ivTemperatureMinimum;
    this.layoutHumidityMaximum = layoutHumidityMaximum;
    this.layoutHumidityMinimum = layoutHumidityMinimum;
    this.layoutMotion = layoutMotion;
    this.layoutParent = layoutParent;
    this.layoutSensitivity = layoutSensitivity;
    this.layoutTemperatureMaximum = layoutTemperatureMaximum;
    this.layoutTemperatureMinimum = layoutTemperatureMinimum;
    this.layoutTemperatureUnit = layoutTemperatureUnit;
    this.recyclerView = recyclerView;
    this.rlTemperatureHumidityAlarm = rlTemperatureHumidityAlarm;
    this.switchTempHumidityAlarm = switchTempHumidityAlarm;
    this.temperatureMaximum = temperatureMaximum;
    this.toolBar = toolBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContentPirDes = tvContentPirDes;
    this.tvHumidityMaximum = tvHumidityMaximum;
    this.tvHumidityMinimum = tvHumidityMinimum;
    this.tvMotionTitle = tvMotionTitle;
    this.tvTemperatureMinimum = tvTemperatureMinimum;
    this.tvTemperatureUnit = tvTemperatureUnit;
  }

  @NonNull
  public static ActivityTempHumidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only provides layout
    // params, and null gives a tree with no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempHumidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. The component argument chooses the binding component for the new binding.
    return ViewDataBinding.<ActivityTempHumidityBinding>inflateInternal(inflater, R.layout.activity_temp_humidity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTempHumidityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload called with a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempHumidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTempHumidityBinding>inflateInternal(inflater, R.layout.activity_temp_humidity, null, false, component);
  }

  /**
   * The view must be the root of an activity_temp_humidity tree, because the helper looks it up by
   * that layout id.
   */
  public static ActivityTempHumidityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTempHumidityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the result has this type. Any other type throws ClassCastException.
    return (ActivityTempHumidityBinding)bind(component, view, R.layout.activity_temp_humidity);
  }
}
