/*
 * Binds the views of the activity_hunt_camera_setting layout to typed final fields. The inflate
 * overloads inflate that layout, optionally add it to a parent, and then call bind on the root.
 * bind checks each required child in turn and builds the nested actionbar binding from the
 * tool_bar child. It ends either in the private constructor with every view found or in a
 * NullPointerException carrying the name of the first id it could not find.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.device.R;

/**
 * All fields are final and assigned once, so a binding stays tied to the single tree it was
 * created from.
 */
public final class ActivityHuntCameraSettingBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout, and the value getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final CardView cvDelete;

  @NonNull
  public final CardView cvReset;

  @NonNull
  public final ImageView ivArrowVersion;

  @NonNull
  public final ImageView ivCameraIcon;

  @NonNull
  public final ImageView ivRightDeviceInfo;

  @NonNull
  public final ImageView ivUpdateRedDot;

  /**
   * Holds the root view itself, not a separate child, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout layoutActivityParent;

  @NonNull
  public final RelativeLayout layoutAi;

  @NonNull
  public final RelativeLayout layoutAlarm;

  @NonNull
  public final RelativeLayout layoutBatteryManager;

  @NonNull
  public final RelativeLayout layoutCheck;

  @NonNull
  public final RelativeLayout layoutCommon;

  @NonNull
  public final RelativeLayout layoutDeviceInfo;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final RelativeLayout layoutOnoff;

  @NonNull
  public final RelativeLayout layoutRecordMgr;

  @NonNull
  public final RelativeLayout layoutSystem;

  @NonNull
  public final RelativeLayout layoutUs;

  @NonNull
  public final RelativeLayout layoutWifi;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final ScrollView svSetting;

  /**
   * Wraps the tool_bar child in ActivityActionbarBinding, exposing the actionbar's views as typed
   * fields instead of a bare View.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvBatteryManager;

  @NonNull
  public final TextView tvDeviceNameInfo;

  /**
   * Declared as ImageView because bind looks up tv_electric_quantity with that type, so TextView
   * methods are not available on it.
   */
  @NonNull
  public final ImageView tvElectricQuantity;

  @NonNull
  public final TextView tvTimeZone;

  /**
   * Private, so instances come only from bind after all of its checks pass. The parameter order
   * must stay in step with the constructor call in bind.
   */
  private ActivityHuntCameraSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnDelete, @NonNull TextView btnReset, @NonNull CardView cvDelete,
      @NonNull CardView cvReset, @NonNull ImageView ivArrowVersion, @NonNull ImageView ivCameraIcon,
      @NonNull ImageView ivRightDeviceInfo, @NonNull ImageView ivUpdateRedDot,
      @NonNull RelativeLayout layoutActivityParent, @NonNull RelativeLayout layoutAi,
      @NonNull RelativeLayout layoutAlarm, @NonNull RelativeLayout layoutBatteryManager,
      @NonNull RelativeLayout layoutCheck, @NonNull RelativeLayout layoutCommon,
      @NonNull RelativeLayout layoutDeviceInfo, @NonNull RelativeLayout layoutImage,
      @NonNull RelativeLayout layoutOnoff, @NonNull RelativeLayout layoutRecordMgr,
      @NonNull RelativeLayout layoutSystem, @NonNull RelativeLayout layoutUs,
      @NonNull RelativeLayout layoutWifi, @NonNull RecyclerView rvTop,
      @NonNull ScrollView svSetting, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvBatteryManager, @NonNull TextView tvDeviceNameInfo,
      @NonNull ImageView tvElectricQuantity, @NonNull TextView tvTimeZone) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnReset = btnReset;
    this.cvDelete = cvDelete;
    this.cvReset = cvReset;
    this.ivArrowVersion = ivArrowVersion;
    this.ivCameraIcon = ivCameraIcon;
    this.ivRightDeviceInfo = ivRightDeviceInfo;
    this.ivUpdateRedDot = ivUpdateRedDot;
    this.layoutActivityParent = layoutActivityParent;
    this.layoutAi = layoutAi;
    this.layoutAlarm = layoutAlarm;
    this.layoutBatteryManager = layoutBatteryManager;
    this.layoutCheck = layoutCheck;
    this.layoutCommon = layoutCommon;
    this.layoutDeviceInfo = layoutDeviceInfo;
    this.layoutImage = layoutImage;
    this.layoutOnoff = layoutOnoff;
    this.layoutRecordMgr = layoutRecordMgr;
    this.layoutSystem = layoutSystem;
    this.layoutUs = layoutUs;
    this.layoutWifi = layoutWifi;
    this.rvTop = rvTop;
    this.svSetting = svSetting;
    this.toolBar = toolBar;
    this.tvBatteryManager = tvBatteryManager;
    this.tvDeviceNameInfo = tvDeviceNameInfo;
    this.tvElectricQuantity = tvElectricQuantity;
    this.tvTimeZone = tvTimeZone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Hands back the root stored by the constructor, the same object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityHuntCameraSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, which suits setContentView, where the XML layout params need
    // no parent to resolve.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuntCameraSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the parent only informs
    // layout params and the explicit addView below performs the attach.
    View root = inflater.inflate(R.layout.activity_hunt_camera_setting, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child raises its exception only after the root may
    // already be in the parent.
    return bind(root);
  }

  /**
   * Accepts any root whose tree came from this layout; a root that is not a RelativeLayout makes
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityHuntCameraSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Every lookup first records its id, so breaking out leaves id naming the failed view. For
    // example, if the first five views are found but ivCameraIcon is not, id holds
    // R.id.ivCameraIcon when control reaches the throw below.
    missingId: {
      id = R.id.btn_delete;
      // Returns null when no view below rootView carries this id; the found view is cast to the
      // declared type.
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cv_delete;
      CardView cvDelete = ViewBindings.findChildViewById(rootView, id);
      if (cvDelete == null) {
        break missingId;
      }

      id = R.id.cv_reset;
      CardView cvReset = ViewBindings.findChildViewById(rootView, id);
      if (cvReset == null) {
        break missingId;
      }

      id = R.id.iv_arrow_version;
      ImageView ivArrowVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowVersion == null) {
        break missingId;
      }

      id = R.id.ivCameraIcon;
      ImageView ivCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_device_info;
      ImageView ivRightDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightDeviceInfo == null) {
        break missingId;
      }

      id = R.id.iv_update_red_dot;
      ImageView ivUpdateRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateRedDot == null) {
        break missingId;
      }

      // No lookup happens here: the root serves as this field, so nothing can be missing and only
      // the cast can fail.
      RelativeLayout layoutActivityParent = (RelativeLayout) rootView;

      id = R.id.layout_ai;
      RelativeLayout layoutAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutAi == null) {
        break missingId;
      }

      id = R.id.layout_alarm;
      RelativeLayout layoutAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlarm == null) {
        break missingId;
      }

      id = R.id.layout_battery_manager;
      RelativeLayout layoutBatteryManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatteryManager == null) {
        break missingId;
      }

      id = R.id.layout_check;
      RelativeLayout layoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.layout_common;
      RelativeLayout layoutCommon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommon == null) {
        break missingId;
      }

      id = R.id.layout_device_info;
      RelativeLayout layoutDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceInfo == null) {
        break missingId;
      }

      id = R.id.layout_image;
      RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_onoff;
      RelativeLayout layoutOnoff = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnoff == null) {
        break missingId;
      }

      id = R.id.layout_record_mgr;
      RelativeLayout layoutRecordMgr = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordMgr == null) {
        break missingId;
      }

      id = R.id.layout_system;
      RelativeLayout layoutSystem = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystem == null) {
        break missingId;
      }

      id = R.id.layout_us;
      RelativeLayout layoutUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutUs == null) {
        break missingId;
      }

      id = R.id.layout_wifi;
      RelativeLayout layoutWifi = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifi == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.sv_setting;
      ScrollView svSetting = ViewBindings.findChildViewById(rootView, id);
      if (svSetting == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View, since typed access to the toolbar's contents comes through the
      // nested binding.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // ActivityActionbarBinding.bind checks the toolbar subtree for its own required views and
      // may throw before the remaining lookups here run.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_battery_manager;
      TextView tvBatteryManager = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryManager == null) {
        break missingId;
      }

      id = R.id.tv_device_name_info;
      TextView tvDeviceNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameInfo == null) {
        break missingId;
      }

      id = R.id.tv_electric_quantity;
      ImageView tvElectricQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricQuantity == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null; the root is passed both
      // as rootView and as layoutActivityParent.
      return new ActivityHuntCameraSettingBinding((RelativeLayout) rootView, btnDelete, btnReset,
          cvDelete, cvReset, ivArrowVersion, ivCameraIcon, ivRightDeviceInfo, ivUpdateRedDot,
          layoutActivityParent, layoutAi, layoutAlarm, layoutBatteryManager, layoutCheck,
          layoutCommon, layoutDeviceInfo, layoutImage, layoutOnoff, layoutRecordMgr, layoutSystem,
          layoutUs, layoutWifi, rvTop, svSetting, binding_toolBar, tvBatteryManager,
          tvDeviceNameInfo, tvElectricQuantity, tvTimeZone);
    }
    // Converts the id recorded at the break into its package:type/name resource name, so the
    // message is readable instead of numeric.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view by throwing, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
