/*
 * Binds the activity_hunt_version layout, which has no included toolbar. Every field is a plain
 * view, among them a SimpleDraweeView for the camera image and a SwitchButton for automatic
 * updates. inflate produces the view tree and calls bind, which resolves the thirteen children by
 * ID one after another. bind then passes them, with the LinearLayout root, to the private
 * constructor. If any lookup returns null, bind stops there and throws a NullPointerException
 * carrying that ID's resource name, so a constructed binding holds no null field.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.device.R;

public final class ActivityHuntVersionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final LinearLayout deviceInfoLayout;

  /**
   * Fresco's image view; the layout must declare this type under img_camera, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView imgCamera;

  @NonNull
  public final RelativeLayout layoutAutoUpdate;

  @NonNull
  public final LinearLayout layoutUpdateSuccess;

  @NonNull
  public final LinearLayout layoutUpgradeDes;

  @NonNull
  public final LinearLayout llUpdate;

  /**
   * Typed as com.fenrofen.base.view.SwitchButton, matching the import above.
   */
  @NonNull
  public final SwitchButton switchAutoUpdate;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvLatestVersion;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUpgradeDes;

  /**
   * Private, so instances come only from bind after every reference has been checked for null.
   */
  private ActivityHuntVersionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUpgrade,
      @NonNull LinearLayout deviceInfoLayout, @NonNull SimpleDraweeView imgCamera,
      @NonNull RelativeLayout layoutAutoUpdate, @NonNull LinearLayout layoutUpdateSuccess,
      @NonNull LinearLayout layoutUpgradeDes, @NonNull LinearLayout llUpdate,
      @NonNull SwitchButton switchAutoUpdate, @NonNull TextView tvCurrentVersion,
      @NonNull TextView tvDeviceName, @NonNull TextView tvLatestVersion, @NonNull TextView tvTips,
      @NonNull TextView tvUpgradeDes) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.deviceInfoLayout = deviceInfoLayout;
    this.imgCamera = imgCamera;
    this.layoutAutoUpdate = layoutAutoUpdate;
    this.layoutUpdateSuccess = layoutUpdateSuccess;
    this.layoutUpgradeDes = layoutUpgradeDes;
    this.llUpdate = llUpdate;
    this.switchAutoUpdate = switchAutoUpdate;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvDeviceName = tvDeviceName;
    this.tvLatestVersion = tvLatestVersion;
    this.tvTips = tvTips;
    this.tvUpgradeDes = tvUpgradeDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuntVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is returned unattached and without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuntVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent, if any, only supplies LayoutParams and bind
    // receives the layout root. Attachment happens by hand below, and a null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_hunt_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuntVersionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in the exception below.
    int id;
    // Each null check breaks out of this block to the exception code, with id still set to the ID
    // being looked up.
    missingId:
    {
      id = R.id.btn_upgrade;
      TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.device_info_layout;
      LinearLayout deviceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoLayout == null) {
        break missingId;
      }

      id = R.id.img_camera;
      SimpleDraweeView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.layout_auto_update;
      RelativeLayout layoutAutoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoUpdate == null) {
        break missingId;
      }

      id = R.id.layout_update_success;
      LinearLayout layoutUpdateSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateSuccess == null) {
        break missingId;
      }

      // Looked up under the camelCase ID layoutUpgradeDes, so the layout must declare exactly that
      // ID and not a snake_case form of it.
      id = R.id.layoutUpgradeDes;
      LinearLayout layoutUpgradeDes = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpgradeDes == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.switch_auto_update;
      // This is com.fenrofen.base.view.SwitchButton, not the com.fenrofen.base.view.widget class used by
      // the time-lapse screen. The layout must use this exact type.
      SwitchButton switchAutoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoUpdate == null) {
        break missingId;
      }

      id = R.id.tv_current_version;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_latest_version;
      TextView tvLatestVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestVersion == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_des;
      TextView tvUpgradeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeDes == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have returned a view.
      return new ActivityHuntVersionBinding((LinearLayout) rootView, btnUpgrade, deviceInfoLayout,
          imgCamera, layoutAutoUpdate, layoutUpdateSuccess, layoutUpgradeDes, llUpdate, switchAutoUpdate,
          tvCurrentVersion, tvDeviceName, tvLatestVersion, tvTips, tvUpgradeDes);
    }
    // If tv_tips is absent, the eleven lookups before it pass, id is R.id.tv_tips at the break,
    // and the message ends with id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
