/*
 * Wires the activity's view fields to views found under a root view, and later releases them.
 * Construction looks up each view by id and stores it in the matching field of the target
 * activity. Unbinding clears the same fields, guarded so that it can happen only once per binding.
 * The base class binding is set up before these fields and released after them.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class BleDeviceAndWifiScanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BleDeviceAndWifiScanActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  public BleDeviceAndWifiScanActivity_ViewBinding(BleDeviceAndWifiScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BleDeviceAndWifiScanActivity_ViewBinding(BleDeviceAndWifiScanActivity target, View source) {
    // The parent binds its own fields first; any failure there stops this constructor before these
    // lookups.
    super(target, source);

    this.target = target;

    // A required lookup throws if the id is absent or the view has another type; the quoted text
    // names the field in that error.
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'statusTv'", TextView.class);
    target.wifiListView = Utils.findRequiredViewAsType(source, com.elvifen.module_add_device.R.id.recycler_wifi, "field 'wifiListView'", RecyclerView.class);
    target.initialV = Utils.findRequiredView(source, com.elvifen.module_add_device.R.id.ui_init, "field 'initialV'");
    target.scanningV = Utils.findRequiredView(source, com.elvifen.module_add_device.R.id.ui_scanning, "field 'scanningV'");
    target.scanningDeviceParent = Utils.findRequiredViewAsType(source, com.elvifen.module_add_device.R.id.fl_scanning, "field 'scanningDeviceParent'", ConstraintLayout.class);
    target.scanningWifiV = Utils.findRequiredView(source, com.elvifen.module_add_device.R.id.ui_scanning_wifi, "field 'scanningWifiV'");
    target.nameEdit = Utils.findRequiredViewAsType(source, com.elvifen.module_add_device.R.id.tv_0, "field 'nameEdit'", EditText.class);
    target.pwdEdit = Utils.findRequiredViewAsType(source, com.elvifen.module_add_device.R.id.tv_1, "field 'pwdEdit'", EditText.class);
    // Like tv_status, this id resolves through the base module's R, while the other lookups use
    // this module's R.
    target.deviceTv = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'deviceTv'", TextView.class);
    target.settingWifiV = Utils.findRequiredView(source, com.elvifen.module_add_device.R.id.ui_setting_wifi, "field 'settingWifiV'");
    target.setWifiInfoTv = Utils.findRequiredViewAsType(source, com.elvifen.module_add_device.R.id.tv_setting_ap_info, "field 'setWifiInfoTv'", TextView.class);
    target.settingWifiError = Utils.findRequiredView(source, com.elvifen.module_add_device.R.id.ui_setting_wifi_error, "field 'settingWifiError'");
  }

  @Override
  public void unbind() {
    BleDeviceAndWifiScanActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusTv = null;
    target.wifiListView = null;
    target.initialV = null;
    target.scanningV = null;
    target.scanningDeviceParent = null;
    target.scanningWifiV = null;
    target.nameEdit = null;
    target.pwdEdit = null;
    target.deviceTv = null;
    target.settingWifiV = null;
    target.setWifiInfoTv = null;
    target.settingWifiError = null;

    // Releases the parent's bindings last, mirroring the construction order.
    super.unbind();
  }
}
