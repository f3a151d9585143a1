/*
 * Collects the six required views of the fragment_ble_search_device layout, whose root is a
 * LinearLayout, into final fields. Both inflate overloads end in bind. bind resolves each view by
 * id in declaration order and throws on the first one it cannot find. The two ConstraintLayout
 * containers, uiScanning and uiScanResult, are returned in the same instance as the loading, list
 * and text views.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.view.FrescoGifView;

public final class FragmentBleSearchDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoGifView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvNoDevice;

  @NonNull
  public final ConstraintLayout uiScanResult;

  @NonNull
  public final ConstraintLayout uiScanning;

  private FragmentBleSearchDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoGifView loading, @NonNull RecyclerView recyclerView, @NonNull TextView tv1,
      @NonNull TextView tvNoDevice, @NonNull ConstraintLayout uiScanResult,
      @NonNull ConstraintLayout uiScanning) {
    this.rootView = rootView;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tvNoDevice = tvNoDevice;
    this.uiScanResult = uiScanResult;
    this.uiScanning = uiScanning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBleSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBleSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params for
    // that container, while the returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_ble_search_device, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBleSearchDeviceBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup in this block yields null, control breaks out with id set to that view's id
    // and the error below is thrown; otherwise the block returns.
    missingId: {
      id = R.id.loading;
      // The declared type fixes the view's class here, so a view with this id of another class
      // fails with ClassCastException rather than the missing-view error.
      FrescoGifView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_no_device;
      TextView tvNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDevice == null) {
        break missingId;
      }

      id = R.id.ui_scan_result;
      ConstraintLayout uiScanResult = ViewBindings.findChildViewById(rootView, id);
      if (uiScanResult == null) {
        break missingId;
      }

      id = R.id.ui_scanning;
      ConstraintLayout uiScanning = ViewBindings.findChildViewById(rootView, id);
      if (uiScanning == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new FragmentBleSearchDeviceBinding((LinearLayout) rootView, loading, recyclerView, tv1,
          tvNoDevice, uiScanResult, uiScanning);
    }
    // Example: when loading and recycler_view are present but tv1 is not, id holds tv1's id, and
    // the message carries that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
