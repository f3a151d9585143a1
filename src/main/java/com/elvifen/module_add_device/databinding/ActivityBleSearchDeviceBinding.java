/*
 * Binds the activity_ble_search_device layout to typed fields: thirteen child views, among them a
 * FrescoGifView from com.fenrofen.base.view, plus the LinearLayout root. inflate builds the tree
 * and can add it to a parent. bind then searches by id in declaration order and calls the private
 * constructor only when every search found a view. A missing view stops the search there and ends
 * in a NullPointerException naming its id, so callers never receive a partly filled binding.
 */
package com.elvifen.module_add_device.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.view.FrescoGifView;

public final class ActivityBleSearchDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so the lookup in bind must find an ImageView under btn_restart_scan or
   * the assignment fails with ClassCastException.
   */
  @NonNull
  public final ImageView btnRestartScan;

  @NonNull
  public final ConstraintLayout flScanning;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llNoBt;

  /**
   * bind only finds this view by id and stores it. Nothing else in this class touches it.
   */
  @NonNull
  public final FrescoGifView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNoBt;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAnotherType;

  @NonNull
  public final TextView tvOpenBt;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ConstraintLayout uiScanning;

  /**
   * Private, so bind is the only way to create an instance. It copies the fourteen references
   * without checks.
   */
  private ActivityBleSearchDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnRestartScan, @NonNull ConstraintLayout flScanning,
      @NonNull ImageView ivScan, @NonNull LinearLayout llNoBt, @NonNull FrescoGifView loading,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlNoBt, @NonNull TextView tv1,
      @NonNull TextView tvAnotherType, @NonNull TextView tvOpenBt, @NonNull TextView tvTime,
      @NonNull TextView tvTip, @NonNull ConstraintLayout uiScanning) {
    this.rootView = rootView;
    this.btnRestartScan = btnRestartScan;
    this.flScanning = flScanning;
    this.ivScan = ivScan;
    this.llNoBt = llNoBt;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.rlNoBt = rlNoBt;
    this.tv1 = tv1;
    this.tvAnotherType = tvAnotherType;
    this.tvOpenBt = tvOpenBt;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.uiScanning = uiScanning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned without parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps bind working on the root
    // itself. Attaching through the inflater would return the parent instead. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ble_search_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleSearchDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Thirteen lookups follow in declaration order. Each writes id first, so a break leaves the
    // failing id behind.
    missingId: {
      id = R.id.btn_restart_scan;
      ImageView btnRestartScan = ViewBindings.findChildViewById(rootView, id);
      if (btnRestartScan == null) {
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

      id = R.id.ll_no_bt;
      LinearLayout llNoBt = ViewBindings.findChildViewById(rootView, id);
      if (llNoBt == null) {
        break missingId;
      }

      id = R.id.loading;
      FrescoGifView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_no_bt;
      RelativeLayout rlNoBt = ViewBindings.findChildViewById(rootView, id);
      if (rlNoBt == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_another_type;
      TextView tvAnotherType = ViewBindings.findChildViewById(rootView, id);
      if (tvAnotherType == null) {
        break missingId;
      }

      id = R.id.tv_open_bt;
      TextView tvOpenBt = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBt == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.ui_scanning;
      ConstraintLayout uiScanning = ViewBindings.findChildViewById(rootView, id);
      if (uiScanning == null) {
        break missingId;
      }

      // The LinearLayout cast on the root is the last check. A root of another type throws
      // ClassCastException here, after all children were found.
      return new ActivityBleSearchDeviceBinding((LinearLayout) rootView, btnRestartScan, flScanning,
          ivScan, llNoBt, loading, recyclerView, rlNoBt, tv1, tvAnotherType, tvOpenBt, tvTime,
          tvTip, uiScanning);
    }
    // getResourceName turns the numeric id back into its full name. For example, a missing loading
    // view yields a message ending in id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
