/*
 * Holds direct references to the views of the activity_ble_device_and_wifi_scan layout, so callers
 * reach each one through a typed field instead of repeated lookups. Control runs from inflate,
 * which builds the view tree and can add it to a parent, to bind, which finds all seventeen child
 * views by id in a fixed order and passes them with the root to the private constructor. Because
 * bind is the only way to reach the constructor, an instance exists only when every view was
 * found, so no field is ever null. getRoot hands back the LinearLayout at the top of the tree.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;

public final class ActivityBleDeviceAndWifiScanBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout. bind casts the view it is given to this type, so a
   * layout whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRestartScan;

  @NonNull
  public final Button btnRestartScanWifi;

  @NonNull
  public final Button btnStartScan;

  @NonNull
  public final ConstraintLayout flScanning;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RecyclerView recyclerWifi;

  @NonNull
  public final EditText tv0;

  /**
   * tv0 and tv11 are EditText fields, while tv1 is a TextView. bind fills tv1 from id tv1 and tv11
   * from id tv_1, so the two similar names refer to different views.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final EditText tv11;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvSettingApInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final FrameLayout uiInit;

  @NonNull
  public final ConstraintLayout uiScanning;

  @NonNull
  public final LinearLayout uiScanningWifi;

  @NonNull
  public final FrameLayout uiSettingWifi;

  @NonNull
  public final FrameLayout uiSettingWifiError;

  /**
   * Only stores the references and does no checks of its own. It relies on bind to have found
   * every view before calling it.
   */
  private ActivityBleDeviceAndWifiScanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnRestartScan, @NonNull Button btnRestartScanWifi,
      @NonNull Button btnStartScan, @NonNull ConstraintLayout flScanning, @NonNull ImageView ivScan,
      @NonNull RecyclerView recyclerWifi, @NonNull EditText tv0, @NonNull TextView tv1,
      @NonNull EditText tv11, @NonNull TextView tvDevice, @NonNull TextView tvSettingApInfo,
      @NonNull TextView tvStatus, @NonNull FrameLayout uiInit,
      @NonNull ConstraintLayout uiScanning, @NonNull LinearLayout uiScanningWifi,
      @NonNull FrameLayout uiSettingWifi, @NonNull FrameLayout uiSettingWifiError) {
    this.rootView = rootView;
    this.btnRestartScan = btnRestartScan;
    this.btnRestartScanWifi = btnRestartScanWifi;
    this.btnStartScan = btnStartScan;
    this.flScanning = flScanning;
    this.ivScan = ivScan;
    this.recyclerWifi = recyclerWifi;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tvDevice = tvDevice;
    this.tvSettingApInfo = tvSettingApInfo;
    this.tvStatus = tvStatus;
    this.uiInit = uiInit;
    this.uiScanning = uiScanning;
    this.uiScanningWifi = uiScanningWifi;
    this.uiSettingWifi = uiSettingWifi;
    this.uiSettingWifiError = uiSettingWifiError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleDeviceAndWifiScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleDeviceAndWifiScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Adding is then done only when asked. A true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_ble_device_and_wifi_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root in both cases, because the inflater returned the root itself
    // rather than the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBleDeviceAndWifiScanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was missing.
    // The lookups stop at the first failure, so only one missing view is reported even if several
    // are absent.
    missingId: {
      id = R.id.btn_restart_scan;
      // The generic lookup result is assigned to the declared widget type. A view with this id but
      // a different class therefore raises ClassCastException here instead of breaking out.
      ImageView btnRestartScan = ViewBindings.findChildViewById(rootView, id);
      if (btnRestartScan == null) {
        break missingId;
      }

      id = R.id.btn_restart_scan_wifi;
      Button btnRestartScanWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnRestartScanWifi == null) {
        break missingId;
      }

      id = R.id.btn_start_scan;
      Button btnStartScan = ViewBindings.findChildViewById(rootView, id);
      if (btnStartScan == null) {
        break missingId;
      }

      id = R.id.fl_scanning;
      ConstraintLayout flScanning = ViewBindings.findChildViewById(rootView, id);
      if (flScanning == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.recycler_wifi;
      RecyclerView recyclerWifi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWifi == null) {
        break missingId;
      }

      id = R.id.tv_0;
      EditText tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      EditText tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_setting_ap_info;
      TextView tvSettingApInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingApInfo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.ui_init;
      FrameLayout uiInit = ViewBindings.findChildViewById(rootView, id);
      if (uiInit == null) {
        break missingId;
      }

      id = R.id.ui_scanning;
      ConstraintLayout uiScanning = ViewBindings.findChildViewById(rootView, id);
      if (uiScanning == null) {
        break missingId;
      }

      id = R.id.ui_scanning_wifi;
      LinearLayout uiScanningWifi = ViewBindings.findChildViewById(rootView, id);
      if (uiScanningWifi == null) {
        break missingId;
      }

      id = R.id.ui_setting_wifi;
      FrameLayout uiSettingWifi = ViewBindings.findChildViewById(rootView, id);
      if (uiSettingWifi == null) {
        break missingId;
      }

      id = R.id.ui_setting_wifi_error;
      FrameLayout uiSettingWifiError = ViewBindings.findChildViewById(rootView, id);
      if (uiSettingWifiError == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The root cast is the last check
      // before the instance is built.
      return new ActivityBleDeviceAndWifiScanBinding((LinearLayout) rootView, btnRestartScan,
          btnRestartScanWifi, btnStartScan, flScanning, ivScan, recyclerWifi, tv0, tv1, tv11,
          tvDevice, tvSettingApInfo, tvStatus, uiInit, uiScanning, uiScanningWifi, uiSettingWifi,
          uiSettingWifiError);
    }
    // For example, if btn_start_scan is missing, id still holds that id after the break. The
    // message then ends with the full resource name in package:type/entry form, such as
    // ...:id/btn_start_scan. The method throws instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
