/*
 * Holds typed references to the views of the activity_scan_and_ble_add_device layout, whose root
 * is a FrameLayout. Creation always passes through bind, which finds fifteen required children in
 * a fixed order and turns the tool_bar view into a nested ActivityActionbarBinding. It then passes
 * them all to the private constructor. An instance exists only when every lookup succeeded, so its
 * fields can be used without null checks. A missing id instead aborts with a NullPointerException
 * that names it.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.databinding.ActivityActionbarBinding;

public final class ActivityScanAndBleAddDeviceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the view bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flScan;

  @NonNull
  public final ImageView ivScanAnimation;

  @NonNull
  public final ImageView ivScanLight;

  @NonNull
  public final ImageView ivScanSelectPic;

  @NonNull
  public final LinearLayout layoutFunction;

  @NonNull
  public final FrameLayout layoutScanRect;

  @NonNull
  public final LinearLayout llBtAddDevice;

  @NonNull
  public final LinearLayout llBtSearchDevice;

  @NonNull
  public final LinearLayout llPermisssonsBt;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBtNoDevice;

  /**
   * Binding for the included tool_bar layout rather than a plain view, so the action bar's own
   * child views are reached through it.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvCannotFindQrcode;

  @NonNull
  public final TextView tvPermisssonsStatus2;

  /**
   * Private so that only bind creates instances, which guarantees every argument was found before
   * this runs.
   */
  private ActivityScanAndBleAddDeviceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flScan, @NonNull ImageView ivScanAnimation,
      @NonNull ImageView ivScanLight, @NonNull ImageView ivScanSelectPic,
      @NonNull LinearLayout layoutFunction, @NonNull FrameLayout layoutScanRect,
      @NonNull LinearLayout llBtAddDevice, @NonNull LinearLayout llBtSearchDevice,
      @NonNull LinearLayout llPermisssonsBt, @NonNull PreviewView previewView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBtNoDevice,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvCannotFindQrcode,
      @NonNull TextView tvPermisssonsStatus2) {
    this.rootView = rootView;
    this.flScan = flScan;
    this.ivScanAnimation = ivScanAnimation;
    this.ivScanLight = ivScanLight;
    this.ivScanSelectPic = ivScanSelectPic;
    this.layoutFunction = layoutFunction;
    this.layoutScanRect = layoutScanRect;
    this.llBtAddDevice = llBtAddDevice;
    this.llBtSearchDevice = llBtSearchDevice;
    this.llPermisssonsBt = llPermisssonsBt;
    this.previewView = previewView;
    this.recyclerView = recyclerView;
    this.rlBtNoDevice = rlBtNoDevice;
    this.toolBar = toolBar;
    this.tvCannotFindQrcode = tvCannotFindQrcode;
    this.tvPermisssonsStatus2 = tvPermisssonsStatus2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching; the result is a
   * detached tree.
   */
  @NonNull
  public static ActivityScanAndBleAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root from the parent's type,
   * even when attachToParent is false.
   */
  @NonNull
  public static ActivityScanAndBleAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself instead of the parent;
    // adding to the parent happens separately below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_scan_and_ble_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanAndBleAddDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order written and stop at the first failure; id keeps the id last tried
    // so the error after the block names exactly that view.
    missingId: {
      id = R.id.fl_scan;
      // findChildViewById searches beneath rootView; the result is cast to the declared type, so a
      // view of another class under this id throws ClassCastException here.
      FrameLayout flScan = ViewBindings.findChildViewById(rootView, id);
      if (flScan == null) {
        break missingId;
      }

      id = R.id.ivScanAnimation;
      ImageView ivScanAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivScanAnimation == null) {
        break missingId;
      }

      id = R.id.ivScanLight;
      ImageView ivScanLight = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLight == null) {
        break missingId;
      }

      id = R.id.ivScanSelectPic;
      ImageView ivScanSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (ivScanSelectPic == null) {
        break missingId;
      }

      id = R.id.layoutFunction;
      LinearLayout layoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunction == null) {
        break missingId;
      }

      id = R.id.layout_scan_rect;
      FrameLayout layoutScanRect = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanRect == null) {
        break missingId;
      }

      id = R.id.ll_bt_add_device;
      LinearLayout llBtAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (llBtAddDevice == null) {
        break missingId;
      }

      id = R.id.ll_bt_search_device;
      LinearLayout llBtSearchDevice = ViewBindings.findChildViewById(rootView, id);
      if (llBtSearchDevice == null) {
        break missingId;
      }

      id = R.id.ll_permisssons_bt;
      LinearLayout llPermisssonsBt = ViewBindings.findChildViewById(rootView, id);
      if (llPermisssonsBt == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bt_no_device;
      RelativeLayout rlBtNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlBtNoDevice == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The found tool_bar view is handed to the action bar binding's bind, which builds the
      // nested binding stored in toolBar.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_cannot_find_qrcode;
      TextView tvCannotFindQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvCannotFindQrcode == null) {
        break missingId;
      }

      id = R.id.tv_permisssons_status_2;
      TextView tvPermisssonsStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermisssonsStatus2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast to FrameLayout throws
      // ClassCastException for any other root type.
      return new ActivityScanAndBleAddDeviceBinding((FrameLayout) rootView, flScan,
          ivScanAnimation, ivScanLight, ivScanSelectPic, layoutFunction, layoutScanRect,
          llBtAddDevice, llBtSearchDevice, llPermisssonsBt, previewView, recyclerView, rlBtNoDevice,
          binding_toolBar, tvCannotFindQrcode, tvPermisssonsStatus2);
    }
    // For example, if ll_bt_search_device is the first id not found, all later lookups are skipped
    // and the message ends with that id's full resource name as getResourceName formats it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
