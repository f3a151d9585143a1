/*
 * Binds the item_home_pair_device layout to one holder of twenty-three required child views and
 * its RelativeLayout root. inflate builds the tree and passes the root to bind, which searches for
 * each ID in a fixed order and stops at the first that is missing. On success all references are
 * stored once in final fields, so callers can use any of them without null checks. On failure a
 * NullPointerException names the missing resource, and no holder is built.
 */
package com.dormelin.weeye.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemHomePairDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a TextView in the layout; if a view of another class carries this ID, assigning the
   * lookup result throws ClassCastException.
   */
  @NonNull
  public final TextView bgFog;

  /**
   * Looked up by ID like the others; being a RelativeLayout, the same class as the root, does not
   * make it the root.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView iv4gTrafficManager;

  @NonNull
  public final ImageView ivAlarmFrequentWarning;

  @NonNull
  public final ImageView ivCloudStatus;

  @NonNull
  public final ImageView ivHomeSetAll;

  @NonNull
  public final ImageView ivNoticeOff;

  @NonNull
  public final ImageView ivPlayCloud;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivScreenShot;

  @NonNull
  public final ImageView ivStatusBattery;

  @NonNull
  public final ImageView ivStatusOnline;

  @NonNull
  public final ImageView ivStatusShared;

  @NonNull
  public final ImageView ivVideoEncryption;

  @NonNull
  public final ImageView ivWifi;

  /**
   * A nested ConstraintLayout found by ID; its own children with IDs listed here are still found,
   * since the lookup searches all descendants of the root.
   */
  @NonNull
  public final ConstraintLayout layoutCameraControl;

  @NonNull
  public final RelativeLayout layoutCameraSet;

  @NonNull
  public final LinearLayout layoutConnecting;

  @NonNull
  public final LinearLayout layoutSet;

  @NonNull
  public final LinearLayout layoutTools;

  @NonNull
  public final LinearLayout llCameraStatus;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Private, so instances come only from bind, which passes every view only after it has been
   * found.
   */
  private ItemHomePairDeviceBinding(@NonNull RelativeLayout rootView, @NonNull TextView bgFog,
      @NonNull RelativeLayout content, @NonNull ImageView iv4gTrafficManager,
      @NonNull ImageView ivAlarmFrequentWarning, @NonNull ImageView ivCloudStatus,
      @NonNull ImageView ivHomeSetAll, @NonNull ImageView ivNoticeOff,
      @NonNull ImageView ivPlayCloud, @NonNull ImageView ivPreview, @NonNull ImageView ivPrivacy,
      @NonNull ImageView ivScreenShot, @NonNull ImageView ivStatusBattery,
      @NonNull ImageView ivStatusOnline, @NonNull ImageView ivStatusShared,
      @NonNull ImageView ivVideoEncryption, @NonNull ImageView ivWifi,
      @NonNull ConstraintLayout layoutCameraControl, @NonNull RelativeLayout layoutCameraSet,
      @NonNull LinearLayout layoutConnecting, @NonNull LinearLayout layoutSet,
      @NonNull LinearLayout layoutTools, @NonNull LinearLayout llCameraStatus,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.bgFog = bgFog;
    this.content = content;
    this.iv4gTrafficManager = iv4gTrafficManager;
    this.ivAlarmFrequentWarning = ivAlarmFrequentWarning;
    this.ivCloudStatus = ivCloudStatus;
    this.ivHomeSetAll = ivHomeSetAll;
    this.ivNoticeOff = ivNoticeOff;
    this.ivPlayCloud = ivPlayCloud;
    this.ivPreview = ivPreview;
    this.ivPrivacy = ivPrivacy;
    this.ivScreenShot = ivScreenShot;
    this.ivStatusBattery = ivStatusBattery;
    this.ivStatusOnline = ivStatusOnline;
    this.ivStatusShared = ivStatusShared;
    this.ivVideoEncryption = ivVideoEncryption;
    this.ivWifi = ivWifi;
    this.layoutCameraControl = layoutCameraControl;
    this.layoutCameraSet = layoutCameraSet;
    this.layoutConnecting = layoutConnecting;
    this.layoutSet = layoutSet;
    this.layoutTools = layoutTools;
    this.llCameraStatus = llCameraStatus;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePairDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout attributes have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePairDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root comes back for bind; attaching, if asked for, is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_pair_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePairDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the ID about to be searched, so after a break it names
    // exactly the view that was missing; later views are never searched.
    missingId: {
      id = R.id.bgFog;
      TextView bgFog = ViewBindings.findChildViewById(rootView, id);
      if (bgFog == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The ID is iv_4g_traffic_manager though the field is iv4gTrafficManager, so an error
      // message shows the underscore form.
      id = R.id.iv_4g_traffic_manager;
      ImageView iv4gTrafficManager = ViewBindings.findChildViewById(rootView, id);
      if (iv4gTrafficManager == null) {
        break missingId;
      }

      id = R.id.ivAlarmFrequentWarning;
      ImageView ivAlarmFrequentWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmFrequentWarning == null) {
        break missingId;
      }

      id = R.id.ivCloudStatus;
      ImageView ivCloudStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudStatus == null) {
        break missingId;
      }

      id = R.id.ivHomeSetAll;
      ImageView ivHomeSetAll = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSetAll == null) {
        break missingId;
      }

      id = R.id.ivNoticeOff;
      ImageView ivNoticeOff = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeOff == null) {
        break missingId;
      }

      id = R.id.ivPlayCloud;
      ImageView ivPlayCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayCloud == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivPrivacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.ivScreenShot;
      ImageView ivScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShot == null) {
        break missingId;
      }

      id = R.id.ivStatusBattery;
      ImageView ivStatusBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusBattery == null) {
        break missingId;
      }

      id = R.id.ivStatusOnline;
      ImageView ivStatusOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusOnline == null) {
        break missingId;
      }

      id = R.id.ivStatusShared;
      ImageView ivStatusShared = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusShared == null) {
        break missingId;
      }

      id = R.id.ivVideoEncryption;
      ImageView ivVideoEncryption = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoEncryption == null) {
        break missingId;
      }

      id = R.id.ivWifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      // Views found inside this nested layout need no separate root; all lookups search from the
      // same rootView.
      id = R.id.layoutCameraControl;
      ConstraintLayout layoutCameraControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraControl == null) {
        break missingId;
      }

      id = R.id.layoutCameraSet;
      RelativeLayout layoutCameraSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraSet == null) {
        break missingId;
      }

      id = R.id.layoutConnecting;
      LinearLayout layoutConnecting = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnecting == null) {
        break missingId;
      }

      id = R.id.layoutSet;
      LinearLayout layoutSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutSet == null) {
        break missingId;
      }

      id = R.id.layoutTools;
      LinearLayout layoutTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutTools == null) {
        break missingId;
      }

      // Like iv_4g_traffic_manager, the resource name ll_camera_status differs in spelling from
      // the field llCameraStatus.
      id = R.id.ll_camera_status;
      LinearLayout llCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCameraStatus == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other class throws ClassCastException here
      // even though all twenty-three lookups succeeded.
      return new ItemHomePairDeviceBinding((RelativeLayout) rootView, bgFog, content,
          iv4gTrafficManager, ivAlarmFrequentWarning, ivCloudStatus, ivHomeSetAll, ivNoticeOff,
          ivPlayCloud, ivPreview, ivPrivacy, ivScreenShot, ivStatusBattery, ivStatusOnline,
          ivStatusShared, ivVideoEncryption, ivWifi, layoutCameraControl, layoutCameraSet,
          layoutConnecting, layoutSet, layoutTools, llCameraStatus, tvDeviceName);
    }
    // Reached only by break; getResourceName gives the package:type/entry name for the ID left in
    // id, and the resulting exception carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
