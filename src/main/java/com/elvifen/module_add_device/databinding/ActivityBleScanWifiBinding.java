/*
 * Gives typed access to the five bound views of the activity_ble_scan_wifi layout under its
 * LinearLayout root: a Button, a RecyclerView, a SwipeRefreshLayout, a TextView and a
 * LinearLayout. inflate turns the layout into views and can add the root to a parent. bind then
 * finds each child by id in order and builds the instance through the private constructor, so an
 * instance exists only when all five were found.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;

public final class ActivityBleScanWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRestartScanWifi;

  @NonNull
  public final RecyclerView recyclerWifi;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNoWantedWifi;

  @NonNull
  public final LinearLayout uiScanningWifi;

  private ActivityBleScanWifiBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRestartScanWifi, @NonNull RecyclerView recyclerWifi,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvNoWantedWifi,
      @NonNull LinearLayout uiScanningWifi) {
    this.rootView = rootView;
    this.btnRestartScanWifi = btnRestartScanWifi;
    this.recyclerWifi = recyclerWifi;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoWantedWifi = tvNoWantedWifi;
    this.uiScanningWifi = uiScanningWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleScanWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleScanWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the inflater returns
    // the root itself. The root is added with addView only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ble_scan_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleScanWifiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in this order: button, list, refresh layout, text, container. The first one that
    // comes back null ends the block with id still set to it.
    missingId: {
      id = R.id.btn_restart_scan_wifi;
      Button btnRestartScanWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnRestartScanWifi == null) {
        break missingId;
      }

      id = R.id.recycler_wifi;
      RecyclerView recyclerWifi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWifi == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // If the view under this id is of another class, the assignment fails with
      // ClassCastException instead of reaching the null check.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_wanted_wifi;
      TextView tvNoWantedWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWantedWifi == null) {
        break missingId;
      }

      id = R.id.ui_scanning_wifi;
      LinearLayout uiScanningWifi = ViewBindings.findChildViewById(rootView, id);
      if (uiScanningWifi == null) {
        break missingId;
      }

      // The root is cast only at this point, after every child lookup has succeeded.
      return new ActivityBleScanWifiBinding((LinearLayout) rootView, btnRestartScanWifi,
          recyclerWifi, swipeRefreshLayout, tvNoWantedWifi, uiScanningWifi);
    }
    // Builds the message from the full resource name of the id that failed. For example, a missing
    // tv_no_wanted_wifi gives a message ending in id/tv_no_wanted_wifi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
