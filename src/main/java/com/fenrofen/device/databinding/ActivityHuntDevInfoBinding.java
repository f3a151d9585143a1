/*
 * Gives typed access to the views of the activity_hunt_dev_info layout, so callers skip
 * findViewById and casts. Both inflate overloads build the view tree and pass its root to bind,
 * and a caller holding an inflated tree can call bind directly. bind looks up each required child
 * by id in a fixed order. Only when every lookup succeeds does it call the private constructor,
 * which stores the views in final fields. The tree's root must be a LinearLayout, and getRoot
 * hands it back.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.device.R;

public final class ActivityHuntDevInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the one method the ViewBinding interface
   * declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrowDeviceName;

  @NonNull
  public final RelativeLayout layoutDeviceName;

  /**
   * Bound to R.id.mcuVersion, while mcuVersion1 below is a separate view bound to
   * R.id.mcu_version; the suffix only keeps the two field names apart, so editing one leaves the
   * other unchanged.
   */
  @NonNull
  public final TextView mcuVersion;

  @NonNull
  public final TextView mcuVersion1;

  @NonNull
  public final RelativeLayout rlIp;

  @NonNull
  public final RelativeLayout rlMac;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final TextView tvTitleIp;

  @NonNull
  public final TextView tvTitleMac;

  /**
   * Same pattern as the MCU pair: tvVersion holds R.id.tvVersion and tvVersion1 holds
   * R.id.tv_version, two distinct views.
   */
  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersion1;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field is assigned
   * once and is never null afterwards.
   */
  private ActivityHuntDevInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrowDeviceName, @NonNull RelativeLayout layoutDeviceName,
      @NonNull TextView mcuVersion, @NonNull TextView mcuVersion1, @NonNull RelativeLayout rlIp,
      @NonNull RelativeLayout rlMac, @NonNull TextView tvDeviceName, @NonNull TextView tvIp,
      @NonNull TextView tvMac, @NonNull TextView tvPlatform, @NonNull TextView tvSn,
      @NonNull TextView tvTimeZone, @NonNull TextView tvTitleIp, @NonNull TextView tvTitleMac,
      @NonNull TextView tvVersion, @NonNull TextView tvVersion1) {
    this.rootView = rootView;
    this.imgArrowDeviceName = imgArrowDeviceName;
    this.layoutDeviceName = layoutDeviceName;
    this.mcuVersion = mcuVersion;
    this.mcuVersion1 = mcuVersion1;
    this.rlIp = rlIp;
    this.rlMac = rlMac;
    this.tvDeviceName = tvDeviceName;
    this.tvIp = tvIp;
    this.tvMac = tvMac;
    this.tvPlatform = tvPlatform;
    this.tvSn = tvSn;
    this.tvTimeZone = tvTimeZone;
    this.tvTitleIp = tvTitleIp;
    this.tvTitleMac = tvTitleMac;
    this.tvVersion = tvVersion;
    this.tvVersion1 = tvVersion1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given, cast once at construction.
    return rootView;
  }

  @NonNull
  public static ActivityHuntDevInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere; the
    // caller must add it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuntDevInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than parent,
    // while a non-null parent still supplies layout params. Attaching happens separately below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_hunt_dev_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException on the first required id with no matching view, or with
   * ClassCastException if every view is found but the root is not a LinearLayout.
   */
  @NonNull
  public static ActivityHuntDevInfoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw with id still set to the failing lookup.
    missingId: {
      id = R.id.img_arrow_device_name;
      // findChildViewById searches the descendants of rootView, so a view whose id matches only
      // the root itself is not returned here.
      ImageView imgArrowDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDeviceName == null) {
        break missingId;
      }

      id = R.id.layout_device_name;
      RelativeLayout layoutDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceName == null) {
        break missingId;
      }

      id = R.id.mcuVersion;
      TextView mcuVersion = ViewBindings.findChildViewById(rootView, id);
      if (mcuVersion == null) {
        break missingId;
      }

      id = R.id.mcu_version;
      TextView mcuVersion1 = ViewBindings.findChildViewById(rootView, id);
      if (mcuVersion1 == null) {
        break missingId;
      }

      id = R.id.rl_ip;
      RelativeLayout rlIp = ViewBindings.findChildViewById(rootView, id);
      if (rlIp == null) {
        break missingId;
      }

      id = R.id.rl_mac;
      RelativeLayout rlMac = ViewBindings.findChildViewById(rootView, id);
      if (rlMac == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R.id.tv_title_ip;
      TextView tvTitleIp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIp == null) {
        break missingId;
      }

      id = R.id.tv_title_mac;
      TextView tvTitleMac = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMac == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion1 == null) {
        break missingId;
      }

      return new ActivityHuntDevInfoBinding((LinearLayout) rootView, imgArrowDeviceName,
          layoutDeviceName, mcuVersion, mcuVersion1, rlIp, rlMac, tvDeviceName, tvIp, tvMac,
          tvPlatform, tvSn, tvTimeZone, tvTitleIp, tvTitleMac, tvVersion, tvVersion1);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry.
    // For example, a failed tv_ip lookup reports com.fenrofen.device:id/tv_ip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
