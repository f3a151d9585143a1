/*
 * Holds direct references to eighteen child views of the home_item_layout_control layout, plus the
 * view that contains them, so callers can update them without repeated lookups. Either inflate
 * adds the layout's views into a parent and then binds that parent, or bind is called directly on
 * a view that already contains them. Both paths end in the private constructor, which only stores
 * references. bind looks up every child by id in a fixed order and stops at the first one missing,
 * so a binding exists only when every field is non-null.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class HomeItemLayoutControlBinding implements ViewBinding {
  /**
   * The view that bind was given; when built through inflate this is the caller's parent, not a
   * view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Each field's declared type must match the widget class in the layout. findChildViewById
   * returns the view cast to the receiving variable's type, so a mismatch fails inside bind with
   * ClassCastException.
   */
  @NonNull
  public final TextView bgFog;

  @NonNull
  public final ImageView ivCloudStatus;

  @NonNull
  public final ImageView ivNoticeOff;

  @NonNull
  public final ImageView ivPlayCloudArenti;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivScreenShot;

  @NonNull
  public final ImageView ivScreenShotSmall;

  @NonNull
  public final ImageView ivSettingsArenti;

  @NonNull
  public final ImageView ivStatusBattery;

  @NonNull
  public final ImageView ivStatusOnline;

  @NonNull
  public final ImageView ivStatusShared;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final ConstraintLayout layoutCameraControl;

  @NonNull
  public final LinearLayout layoutConnecting;

  @NonNull
  public final LinearLayout llCameraStatus;

  @NonNull
  public final TextView tvDeviceNameArenti;

  @NonNull
  public final TextView tvDeviceStatusArenti;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references as given and does no checks of its own.
   */
  private HomeItemLayoutControlBinding(@NonNull View rootView, @NonNull TextView bgFog,
      @NonNull ImageView ivCloudStatus, @NonNull ImageView ivNoticeOff,
      @NonNull ImageView ivPlayCloudArenti, @NonNull ImageView ivPreview,
      @NonNull ImageView ivPrivacy, @NonNull ImageView ivScreenShot,
      @NonNull ImageView ivScreenShotSmall, @NonNull ImageView ivSettingsArenti,
      @NonNull ImageView ivStatusBattery, @NonNull ImageView ivStatusOnline,
      @NonNull ImageView ivStatusShared, @NonNull ImageView ivWifi,
      @NonNull ConstraintLayout layoutCameraControl, @NonNull LinearLayout layoutConnecting,
      @NonNull LinearLayout llCameraStatus, @NonNull TextView tvDeviceNameArenti,
      @NonNull TextView tvDeviceStatusArenti) {
    this.rootView = rootView;
    this.bgFog = bgFog;
    this.ivCloudStatus = ivCloudStatus;
    this.ivNoticeOff = ivNoticeOff;
    this.ivPlayCloudArenti = ivPlayCloudArenti;
    this.ivPreview = ivPreview;
    this.ivPrivacy = ivPrivacy;
    this.ivScreenShot = ivScreenShot;
    this.ivScreenShotSmall = ivScreenShotSmall;
    this.ivSettingsArenti = ivSettingsArenti;
    this.ivStatusBattery = ivStatusBattery;
    this.ivStatusOnline = ivStatusOnline;
    this.ivStatusShared = ivStatusShared;
    this.ivWifi = ivWifi;
    this.layoutCameraControl = layoutCameraControl;
    this.layoutConnecting = layoutConnecting;
    this.llCameraStatus = llCameraStatus;
    this.tvDeviceNameArenti = tvDeviceNameArenti;
    this.tvDeviceStatusArenti = tvDeviceStatusArenti;
  }

  /**
   * Returns the view passed to bind, which for inflate is the parent group itself, so it may also
   * contain views that are not part of this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated non-null, but the annotation enforces nothing at run time; this
    // check fails fast with the parameter name instead of letting inflate run with nowhere to
    // attach the views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the inflated views to parent, so the
    // lookups in bind find them beneath parent.
    inflater.inflate(R.layout.home_item_layout_control, parent);
    // Binds the parent rather than using inflate's return value, which is the parent again here
    // and is not needed.
    return bind(parent);
  }

  @NonNull
  public static HomeItemLayoutControlBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so when a break leaves the block, id still holds
    // the id that was not found and can be named in the error.
    int id;
    // Labelled block used as an early exit: a break skips the constructor call and lands on the
    // error lines below, while full success returns from inside the block, so those lines never
    // run in that case.
    missingId: {
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none of them carries the id.
      id = R.id.bgFog;
      TextView bgFog = ViewBindings.findChildViewById(rootView, id);
      if (bgFog == null) {
        break missingId;
      }

      id = R.id.ivCloudStatus;
      ImageView ivCloudStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudStatus == null) {
        break missingId;
      }

      id = R.id.ivNoticeOff;
      ImageView ivNoticeOff = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeOff == null) {
        break missingId;
      }

      id = R.id.ivPlayCloudArenti;
      ImageView ivPlayCloudArenti = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayCloudArenti == null) {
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

      id = R.id.ivScreenShotSmall;
      ImageView ivScreenShotSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShotSmall == null) {
        break missingId;
      }

      id = R.id.ivSettingsArenti;
      ImageView ivSettingsArenti = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingsArenti == null) {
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

      id = R.id.ivWifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.layoutCameraControl;
      ConstraintLayout layoutCameraControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraControl == null) {
        break missingId;
      }

      id = R.id.layoutConnecting;
      LinearLayout layoutConnecting = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnecting == null) {
        break missingId;
      }

      // This id is snake_case while the field is camelCase; the lookup goes by the layout's id, so
      // renaming the field changes nothing here, but renaming the id in the layout requires
      // changing this line.
      id = R.id.ll_camera_status;
      LinearLayout llCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCameraStatus == null) {
        break missingId;
      }

      id = R.id.tvDeviceNameArenti;
      TextView tvDeviceNameArenti = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameArenti == null) {
        break missingId;
      }

      id = R.id.tvDeviceStatusArenti;
      TextView tvDeviceStatusArenti = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatusArenti == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; argument order must follow the
      // constructor's parameters, and two views of the same type swapped here would still compile.
      return new HomeItemLayoutControlBinding(rootView, bgFog, ivCloudStatus, ivNoticeOff,
          ivPlayCloudArenti, ivPreview, ivPrivacy, ivScreenShot, ivScreenShotSmall,
          ivSettingsArenti, ivStatusBattery, ivStatusOnline, ivStatusShared, ivWifi,
          layoutCameraControl, layoutConnecting, llCameraStatus, tvDeviceNameArenti,
          tvDeviceStatusArenti);
    }
    // Turns the numeric id into its package:type/entry resource name; for example, a missing
    // ivWifi gives a name ending in id/ivWifi.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if several are absent.
    // NullPointerException is unchecked, so callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
