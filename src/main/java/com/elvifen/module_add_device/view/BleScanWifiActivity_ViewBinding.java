/*
 * Binds the Wi-Fi scan screen's views into fields of a BleScanWifiActivity, on top of the base
 * activity binding, and clears them again on unbind. The constructor looks up each view by id in
 * the source view and fails if one is missing. unbind may run at most once, since a second call
 * throws.
 */
package com.elvifen.module_add_device.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class BleScanWifiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BleScanWifiActivity target;

  public BleScanWifiActivity_ViewBinding(BleScanWifiActivity target) {
    // With no source given, views are searched from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BleScanWifiActivity_ViewBinding(BleScanWifiActivity target, View source) {
    super(target, source);

    this.target = target;

    target.scanningWifiV = Utils.findRequiredView(source, R.id.ui_scanning_wifi, "field 'scanningWifiV'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, com.fenrofen.base.R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.wifiListView = Utils.findRequiredViewAsType(source, R.id.recycler_wifi, "field 'wifiListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BleScanWifiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanningWifiV = null;
    target.swipeRefreshLayout = null;
    target.wifiListView = null;

    super.unbind();
  }
}
