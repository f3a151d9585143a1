/*
 * Binds the activity_chimesetting_devicehealth layout: a LinearLayout parentLayout holding an
 * included actionbar and a lineStatus TextView, plus three layout variables, params, cameraInfo
 * and status. ActivityChimesettingDevicehealthBindingImpl implements the abstract setters. It
 * stores each value in the matching protected field, marks it dirty and schedules a rebind. The
 * getters here just read those fields.
 */
package com.fenrofen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrofen.base.R;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;

public abstract class ActivityChimesettingDevicehealthBinding extends ViewDataBinding {
  @NonNull
  public final ActivityActionbarBinding actionbar;

  @NonNull
  public final TextView lineStatus;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Set through setParams or setVariable. The Impl's executeBindings reads only mStatus, so params
   * and cameraInfo reach no view there.
   */
  @Bindable
  protected DeviceParams mParams;

  @Bindable
  protected CameraInfo mCameraInfo;

  @Bindable
  protected String mStatus;

  protected ActivityChimesettingDevicehealthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityActionbarBinding actionbar, TextView lineStatus,
      LinearLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.lineStatus = lineStatus;
    this.parentLayout = parentLayout;
  }

  public abstract void setParams(@Nullable DeviceParams params);

  @Nullable
  public DeviceParams getParams() {
    return mParams;
  }

  public abstract void setCameraInfo(@Nullable CameraInfo cameraInfo);

  @Nullable
  public CameraInfo getCameraInfo() {
    return mCameraInfo;
  }

  /**
   * Null is allowed; the Impl passes the value to TextViewBindingAdapter.setText for lineStatus.
   */
  public abstract void setStatus(@Nullable String status);

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  @NonNull
  public static ActivityChimesettingDevicehealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChimesettingDevicehealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding, which returns the layout's concrete binding with the
    // include already bound as actionbar.
    return ViewDataBinding.<ActivityChimesettingDevicehealthBinding>inflateInternal(inflater, R.layout.activity_chimesetting_devicehealth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChimesettingDevicehealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChimesettingDevicehealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChimesettingDevicehealthBinding>inflateInternal(inflater, R.layout.activity_chimesetting_devicehealth, null, false, component);
  }

  public static ActivityChimesettingDevicehealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChimesettingDevicehealthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the cast expects the binding that ViewDataBinding
    // builds for it.
    return (ActivityChimesettingDevicehealthBinding)bind(component, view, R.layout.activity_chimesetting_devicehealth);
  }
}
