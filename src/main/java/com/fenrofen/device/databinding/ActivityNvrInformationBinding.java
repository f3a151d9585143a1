/*
 * Holds typed references to the activity_nvr_information layout: a LinearLayout root with
 * twenty-four required views, made up of ten RelativeLayout containers, thirteen TextViews and one
 * ImageView. Both inflate overloads end in bind, which looks up each id in a fixed order and
 * throws on the first one it cannot find. Only after all twenty-four are found does bind call the
 * private constructor, so no instance ever holds a partial set of views. No nested binding is
 * involved, and every field is a plain view. All fields are final, so the instance is read-only
 * once built.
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

public final class ActivityNvrInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrowDeviceName;

  @NonNull
  public final RelativeLayout layoutBootTime;

  @NonNull
  public final RelativeLayout layoutChannelNumber;

  @NonNull
  public final RelativeLayout layoutDeviceModel;

  @NonNull
  public final RelativeLayout layoutDeviceName;

  @NonNull
  public final RelativeLayout layoutPir;

  @NonNull
  public final RelativeLayout layoutSignalStrength;

  @NonNull
  public final RelativeLayout layoutTimeZone;

  @NonNull
  public final RelativeLayout layoutWifiName;

  @NonNull
  public final RelativeLayout rlIp;

  @NonNull
  public final RelativeLayout rlMac;

  @NonNull
  public final TextView tvBootTime;

  @NonNull
  public final TextView tvChannelNumber;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvSignalStrength;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvTimeZone;

  /**
   * Bound to R.id.tvVersion, which is a different resource id from the one behind tvVersion1.
   */
  @NonNull
  public final TextView tvVersion;

  /**
   * Bound to R.id.tv_version, not R.id.tvVersion. The two ids differ only in spelling style, so
   * when editing, check which one each field reads.
   */
  @NonNull
  public final TextView tvVersion1;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Arguments must arrive in the order bind passes them. Many neighbouring parameters share a
   * type, such as the run of TextViews, so swapping two of them still compiles and silently binds
   * the wrong view to a field.
   */
  private ActivityNvrInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrowDeviceName, @NonNull RelativeLayout layoutBootTime,
      @NonNull RelativeLayout layoutChannelNumber, @NonNull RelativeLayout layoutDeviceModel,
      @NonNull RelativeLayout layoutDeviceName, @NonNull RelativeLayout layoutPir,
      @NonNull RelativeLayout layoutSignalStrength, @NonNull RelativeLayout layoutTimeZone,
      @NonNull RelativeLayout layoutWifiName, @NonNull RelativeLayout rlIp,
      @NonNull RelativeLayout rlMac, @NonNull TextView tvBootTime, @NonNull TextView tvChannelNumber,
      @NonNull TextView tvDeviceModel, @NonNull TextView tvDeviceName, @NonNull TextView tvIp,
      @NonNull TextView tvMac, @NonNull TextView tvPlatform,
      @NonNull TextView tvSignalStrength, @NonNull TextView tvSn, @NonNull TextView tvTimeZone,
      @NonNull TextView tvVersion, @NonNull TextView tvVersion1, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.imgArrowDeviceName = imgArrowDeviceName;
    this.layoutBootTime = layoutBootTime;
    this.layoutChannelNumber = layoutChannelNumber;
    this.layoutDeviceModel = layoutDeviceModel;
    this.layoutDeviceName = layoutDeviceName;
    this.layoutPir = layoutPir;
    this.layoutSignalStrength = layoutSignalStrength;
    this.layoutTimeZone = layoutTimeZone;
    this.layoutWifiName = layoutWifiName;
    this.rlIp = rlIp;
    this.rlMac = rlMac;
    this.tvBootTime = tvBootTime;
    this.tvChannelNumber = tvChannelNumber;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceName = tvDeviceName;
    this.tvIp = tvIp;
    this.tvMac = tvMac;
    this.tvPlatform = tvPlatform;
    this.tvSignalStrength = tvSignalStrength;
    this.tvSn = tvSn;
    this.tvTimeZone = tvTimeZone;
    this.tvVersion = tvVersion;
    this.tvVersion1 = tvVersion1;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNvrInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets default layout params and the caller must
    // add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNvrInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Passing parent only shapes the layout params,
    // and the explicit addView below does the attaching, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nvr_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNvrInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id first, so after any break, id holds the first view in this order that
    // was absent. If, say, both tv_ip and tv_mac are missing, only tv_ip is reported.
    missingId: {
      id = R.id.img_arrow_device_name;
      ImageView imgArrowDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDeviceName == null) {
        break missingId;
      }

      // Ids are written exactly as the layout spells them. This file mixes camelCase ids such as
      // layoutBootTime with snake_case ones such as layout_device_name, so renaming an id in the
      // layout means renaming it here too.
      id = R.id.layoutBootTime;
      RelativeLayout layoutBootTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutBootTime == null) {
        break missingId;
      }

      id = R.id.layoutChannelNumber;
      RelativeLayout layoutChannelNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutChannelNumber == null) {
        break missingId;
      }

      id = R.id.layoutDeviceModel;
      RelativeLayout layoutDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceModel == null) {
        break missingId;
      }

      id = R.id.layout_device_name;
      RelativeLayout layoutDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceName == null) {
        break missingId;
      }

      id = R.id.layout_pir;
      RelativeLayout layoutPir = ViewBindings.findChildViewById(rootView, id);
      if (layoutPir == null) {
        break missingId;
      }

      id = R.id.layout_signal_strength;
      RelativeLayout layoutSignalStrength = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignalStrength == null) {
        break missingId;
      }

      id = R.id.layout_time_zone;
      RelativeLayout layoutTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeZone == null) {
        break missingId;
      }

      id = R.id.layout_wifi_name;
      RelativeLayout layoutWifiName = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiName == null) {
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

      id = R.id.tvBootTime;
      TextView tvBootTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBootTime == null) {
        break missingId;
      }

      id = R.id.tvChannelNumber;
      TextView tvChannelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelNumber == null) {
        break missingId;
      }

      id = R.id.tvDeviceModel;
      TextView tvDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceModel == null) {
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

      id = R.id.tv_signal_strength;
      TextView tvSignalStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvSignalStrength == null) {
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

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Lookup for the second version field. It uses a different id from the tvVersion lookup
      // above, so both views must exist for bind to succeed.
      id = R.id.tv_version;
      TextView tvVersion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion1 == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout. Another root type throws
      // ClassCastException here even after all lookups succeed.
      return new ActivityNvrInformationBinding((LinearLayout) rootView, imgArrowDeviceName,
          layoutBootTime, layoutChannelNumber, layoutDeviceModel, layoutDeviceName, layoutPir,
          layoutSignalStrength, layoutTimeZone, layoutWifiName, rlIp, rlMac, tvBootTime,
          tvChannelNumber, tvDeviceModel, tvDeviceName, tvIp, tvMac, tvPlatform, tvSignalStrength,
          tvSn, tvTimeZone, tvVersion, tvVersion1, tvWifiName);
    }
    // Converts the failing id to its full resource name for the message. For example, a missing
    // tv_sn produces text ending in id/tv_sn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
