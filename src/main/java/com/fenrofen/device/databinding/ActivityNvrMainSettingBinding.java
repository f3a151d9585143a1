/*
 * Binds the activity_nvr_main_setting layout to a typed holder, so callers reach each child view
 * through a public final field instead of searching by ID. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up every required child in a fixed order and calls
 * the private constructor only once all of them are found. The root must be a RelativeLayout, and
 * the toolbar child is wrapped in its own ActivityActionbarBinding. A missing child stops the
 * lookups and is reported as a NullPointerException naming that ID.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.device.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private, so a caller never sees a half-filled holder.
 */
public final class ActivityNvrMainSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. After bind it is the same object as
   * layoutActivityParent, because both come from the one rootView argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final LinearLayout group3;

  @NonNull
  public final LinearLayout group4;

  @NonNull
  public final LinearLayout groupPwd;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivCameraIcon;

  @NonNull
  public final ImageView ivUpdateRedDot;

  /**
   * Not looked up by ID: bind fills it with the root view itself, cast to RelativeLayout, so it
   * aliases rootView rather than naming a separate child.
   */
  @NonNull
  public final RelativeLayout layoutActivityParent;

  @NonNull
  public final RelativeLayout layoutAllAlarm;

  @NonNull
  public final RelativeLayout layoutAntiJamming;

  /**
   * A CardView rather than a RelativeLayout, as is layoutReset. The layout entry with this ID must
   * be a CardView, or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final CardView layoutDelete;

  @NonNull
  public final RelativeLayout layoutDeviceInfo;

  @NonNull
  public final RelativeLayout layoutDeviceQrcode;

  @NonNull
  public final RelativeLayout layoutFirmwareVersion;

  @NonNull
  public final RelativeLayout layoutLed;

  @NonNull
  public final RelativeLayout layoutLocationManager;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final RelativeLayout layoutPwd;

  @NonNull
  public final RelativeLayout layoutReceiveAlarm;

  @NonNull
  public final CardView layoutReset;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final RelativeLayout layoutShareHost;

  @NonNull
  public final LinearLayout layoutShareInfo;

  @NonNull
  public final RelativeLayout layoutShareSn;

  @NonNull
  public final RelativeLayout layoutSoundSet;

  @NonNull
  public final RelativeLayout layoutStorageManagement;

  @NonNull
  public final RelativeLayout layoutSwitchWifi;

  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final TextView locationManagerLine;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView soundSetLine;

  @NonNull
  public final ScrollView svSetting;

  /**
   * SwitchButton comes from the base module. Each of the four switch fields requires the layout
   * entry with its ID to be that class, for the same reason as every other typed lookup here.
   */
  @NonNull
  public final SwitchButton switchAlarmPush;

  @NonNull
  public final SwitchButton switchAllAlarm;

  @NonNull
  public final SwitchButton switchAntiJamming;

  @NonNull
  public final SwitchButton switchLed;

  @NonNull
  public final TextView switchWifiLine;

  @NonNull
  public final TextView textSharerTitle;

  @NonNull
  public final TextView textSnTitle;

  /**
   * A nested binding, not a raw View. bind finds the view with ID tool_bar and hands it to
   * ActivityActionbarBinding.bind, so callers reach the toolbar's children through this object.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDeviceNameInfo;

  @NonNull
  public final TextView tvLocationManager;

  @NonNull
  public final TextView tvShareHost;

  @NonNull
  public final TextView tvShareSn;

  @NonNull
  public final TextView tvSoundSet;

  @NonNull
  public final TextView tvSwitchWifi;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final TextView updateDeviceText;

  /**
   * Only bind calls this constructor, after each lookup has returned a view. Arguments are stored
   * as given with no further checks, so the order of parameters must match the order bind passes
   * them in.
   */
  private ActivityNvrMainSettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnReset, @NonNull LinearLayout group1, @NonNull LinearLayout group2,
      @NonNull LinearLayout group3, @NonNull LinearLayout group4, @NonNull LinearLayout groupPwd,
      @NonNull ImageView ivArrow, @NonNull ImageView ivArrow2, @NonNull ImageView ivBattery,
      @NonNull ImageView ivCameraIcon, @NonNull ImageView ivUpdateRedDot,
      @NonNull RelativeLayout layoutActivityParent, @NonNull RelativeLayout layoutAllAlarm,
      @NonNull RelativeLayout layoutAntiJamming, @NonNull CardView layoutDelete,
      @NonNull RelativeLayout layoutDeviceInfo, @NonNull RelativeLayout layoutDeviceQrcode,
      @NonNull RelativeLayout layoutFirmwareVersion, @NonNull RelativeLayout layoutLed,
      @NonNull RelativeLayout layoutLocationManager, @NonNull LinearLayout layoutParent,
      @NonNull RelativeLayout layoutPwd, @NonNull RelativeLayout layoutReceiveAlarm,
      @NonNull CardView layoutReset, @NonNull RelativeLayout layoutShare,
      @NonNull RelativeLayout layoutShareHost, @NonNull LinearLayout layoutShareInfo,
      @NonNull RelativeLayout layoutShareSn, @NonNull RelativeLayout layoutSoundSet,
      @NonNull RelativeLayout layoutStorageManagement, @NonNull RelativeLayout layoutSwitchWifi,
      @NonNull LinearLayout llBattery, @NonNull TextView locationManagerLine,
      @NonNull RecyclerView rvTop, @NonNull TextView soundSetLine, @NonNull ScrollView svSetting,
      @NonNull SwitchButton switchAlarmPush, @NonNull SwitchButton switchAllAlarm,
      @NonNull SwitchButton switchAntiJamming, @NonNull SwitchButton switchLed,
      @NonNull TextView switchWifiLine, @NonNull TextView textSharerTitle,
      @NonNull TextView textSnTitle, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvDeviceNameInfo, @NonNull TextView tvLocationManager,
      @NonNull TextView tvShareHost, @NonNull TextView tvShareSn, @NonNull TextView tvSoundSet,
      @NonNull TextView tvSwitchWifi, @NonNull TextView tvTimeZone, @NonNull TextView tvWifi,
      @NonNull TextView updateDeviceText) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnReset = btnReset;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.groupPwd = groupPwd;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivBattery = ivBattery;
    this.ivCameraIcon = ivCameraIcon;
    this.ivUpdateRedDot = ivUpdateRedDot;
    this.layoutActivityParent = layoutActivityParent;
    this.layoutAllAlarm = layoutAllAlarm;
    this.layoutAntiJamming = layoutAntiJamming;
    this.layoutDelete = layoutDelete;
    this.layoutDeviceInfo = layoutDeviceInfo;
    this.layoutDeviceQrcode = layoutDeviceQrcode;
    this.layoutFirmwareVersion = layoutFirmwareVersion;
    this.layoutLed = layoutLed;
    this.layoutLocationManager = layoutLocationManager;
    this.layoutParent = layoutParent;
    this.layoutPwd = layoutPwd;
    this.layoutReceiveAlarm = layoutReceiveAlarm;
    this.layoutReset = layoutReset;
    this.layoutShare = layoutShare;
    this.layoutShareHost = layoutShareHost;
    this.layoutShareInfo = layoutShareInfo;
    this.layoutShareSn = layoutShareSn;
    this.layoutSoundSet = layoutSoundSet;
    this.layoutStorageManagement = layoutStorageManagement;
    this.layoutSwitchWifi = layoutSwitchWifi;
    this.llBattery = llBattery;
    this.locationManagerLine = locationManagerLine;
    this.rvTop = rvTop;
    this.soundSetLine = soundSetLine;
    this.svSetting = svSetting;
    this.switchAlarmPush = switchAlarmPush;
    this.switchAllAlarm = switchAllAlarm;
    this.switchAntiJamming = switchAntiJamming;
    this.switchLed = switchLed;
    this.switchWifiLine = switchWifiLine;
    this.textSharerTitle = textSharerTitle;
    this.textSnTitle = textSnTitle;
    this.toolBar = toolBar;
    this.tvDeviceNameInfo = tvDeviceNameInfo;
    this.tvLocationManager = tvLocationManager;
    this.tvShareHost = tvShareHost;
    this.tvShareSn = tvShareSn;
    this.tvSoundSet = tvSoundSet;
    this.tvSwitchWifi = tvSwitchWifi;
    this.tvTimeZone = tvTimeZone;
    this.tvWifi = tvWifi;
    this.updateDeviceText = updateDeviceText;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the cast bind applies to the
   * root, so callers can use RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   * This suits passing getRoot to setContentView.
   */
  @NonNull
  public static ActivityNvrMainSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets a container supply layout params while keeping control of whether the view is attached to
   * it.
   */
  @NonNull
  public static ActivityNvrMainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater then returns the layout's own root
    // rather than the parent. bind needs that root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_nvr_main_setting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. Passing null with true throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNvrMainSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed. The code after the block reads it to build the error message.
    int id;
    // Each step assigns id first, then breaks on null, so the error names the first missing view
    // in this order. For example, if both iv_battery and tv_wifi were absent from the layout, only
    // iv_battery would be reported.
    missingId: {
      id = R.id.btn_delete;
      // findChildViewById returns null when no view under the root has this ID. Its generic result
      // is cast by the assignment, so a view of another class with this ID fails with a
      // ClassCastException rather than a null.
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.group1;
      LinearLayout group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      LinearLayout group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      LinearLayout group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.group4;
      LinearLayout group4 = ViewBindings.findChildViewById(rootView, id);
      if (group4 == null) {
        break missingId;
      }

      id = R.id.group_pwd;
      LinearLayout groupPwd = ViewBindings.findChildViewById(rootView, id);
      if (groupPwd == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.ivCameraIcon;
      ImageView ivCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraIcon == null) {
        break missingId;
      }

      id = R.id.iv_update_red_dot;
      ImageView ivUpdateRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateRedDot == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, because findChildViewById looks
      // only among the root's children and would not match the root itself. This cast requires the
      // layout root to be a RelativeLayout.
      RelativeLayout layoutActivityParent = (RelativeLayout) rootView;

      id = R.id.layoutAllAlarm;
      RelativeLayout layoutAllAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllAlarm == null) {
        break missingId;
      }

      id = R.id.layout_anti_jamming;
      RelativeLayout layoutAntiJamming = ViewBindings.findChildViewById(rootView, id);
      if (layoutAntiJamming == null) {
        break missingId;
      }

      // A CardView lookup; if the view with this ID is some other class, the implicit cast throws
      // ClassCastException instead of reaching the missing-ID path.
      id = R.id.layoutDelete;
      CardView layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_device_info;
      RelativeLayout layoutDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceInfo == null) {
        break missingId;
      }

      id = R.id.layout_device_qrcode;
      RelativeLayout layoutDeviceQrcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceQrcode == null) {
        break missingId;
      }

      id = R.id.layout_firmware_version;
      RelativeLayout layoutFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.layout_led;
      RelativeLayout layoutLed = ViewBindings.findChildViewById(rootView, id);
      if (layoutLed == null) {
        break missingId;
      }

      id = R.id.layout_location_manager;
      RelativeLayout layoutLocationManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationManager == null) {
        break missingId;
      }

      id = R.id.layoutParent;
      LinearLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.layout_pwd;
      RelativeLayout layoutPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwd == null) {
        break missingId;
      }

      id = R.id.layout_receive_alarm;
      RelativeLayout layoutReceiveAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiveAlarm == null) {
        break missingId;
      }

      id = R.id.layoutReset;
      CardView layoutReset = ViewBindings.findChildViewById(rootView, id);
      if (layoutReset == null) {
        break missingId;
      }

      id = R.id.layout_share;
      RelativeLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_share_host;
      RelativeLayout layoutShareHost = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareHost == null) {
        break missingId;
      }

      id = R.id.layout_share_info;
      LinearLayout layoutShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareInfo == null) {
        break missingId;
      }

      id = R.id.layout_share_sn;
      RelativeLayout layoutShareSn = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareSn == null) {
        break missingId;
      }

      id = R.id.layout_sound_set;
      RelativeLayout layoutSoundSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutSoundSet == null) {
        break missingId;
      }

      id = R.id.layout_storage_management;
      RelativeLayout layoutStorageManagement = ViewBindings.findChildViewById(rootView, id);
      if (layoutStorageManagement == null) {
        break missingId;
      }

      id = R.id.layout_switch_wifi;
      RelativeLayout layoutSwitchWifi = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchWifi == null) {
        break missingId;
      }

      id = R.id.ll_battery;
      LinearLayout llBattery = ViewBindings.findChildViewById(rootView, id);
      if (llBattery == null) {
        break missingId;
      }

      id = R.id.location_manager_line;
      TextView locationManagerLine = ViewBindings.findChildViewById(rootView, id);
      if (locationManagerLine == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.sound_set_line;
      TextView soundSetLine = ViewBindings.findChildViewById(rootView, id);
      if (soundSetLine == null) {
        break missingId;
      }

      id = R.id.sv_setting;
      ScrollView svSetting = ViewBindings.findChildViewById(rootView, id);
      if (svSetting == null) {
        break missingId;
      }

      id = R.id.switch_alarm_push;
      SwitchButton switchAlarmPush = ViewBindings.findChildViewById(rootView, id);
      if (switchAlarmPush == null) {
        break missingId;
      }

      id = R.id.switchAllAlarm;
      SwitchButton switchAllAlarm = ViewBindings.findChildViewById(rootView, id);
      if (switchAllAlarm == null) {
        break missingId;
      }

      id = R.id.switch_anti_jamming;
      SwitchButton switchAntiJamming = ViewBindings.findChildViewById(rootView, id);
      if (switchAntiJamming == null) {
        break missingId;
      }

      id = R.id.switch_led;
      SwitchButton switchLed = ViewBindings.findChildViewById(rootView, id);
      if (switchLed == null) {
        break missingId;
      }

      id = R.id.switch_wifi_line;
      TextView switchWifiLine = ViewBindings.findChildViewById(rootView, id);
      if (switchWifiLine == null) {
        break missingId;
      }

      id = R.id.text_sharer_title;
      TextView textSharerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSharerTitle == null) {
        break missingId;
      }

      id = R.id.text_sn_title;
      TextView textSnTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSnTitle == null) {
        break missingId;
      }

      // Only the presence of tool_bar is checked at this level. Its own child views are resolved
      // by the nested binding created just below.
      id = R.id.tool_bar;
      // Typed as plain View because this method does not need the container's class. The nested
      // binding decides how to treat it.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Nothing here catches exceptions from the nested bind. A problem inside the toolbar's own
      // layout therefore surfaces from that call, not as this method's missing-ID message.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_device_name_info;
      TextView tvDeviceNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameInfo == null) {
        break missingId;
      }

      id = R.id.tv_location_manager;
      TextView tvLocationManager = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationManager == null) {
        break missingId;
      }

      id = R.id.tv_share_host;
      TextView tvShareHost = ViewBindings.findChildViewById(rootView, id);
      if (tvShareHost == null) {
        break missingId;
      }

      id = R.id.tv_share_sn;
      TextView tvShareSn = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSn == null) {
        break missingId;
      }

      id = R.id.tv_sound_set;
      TextView tvSoundSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundSet == null) {
        break missingId;
      }

      id = R.id.tv_switch_wifi;
      TextView tvSwitchWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchWifi == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.update_device_text;
      TextView updateDeviceText = ViewBindings.findChildViewById(rootView, id);
      if (updateDeviceText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast a second time for
      // the rootView parameter, so getRoot and layoutActivityParent return the same view.
      return new ActivityNvrMainSettingBinding((RelativeLayout) rootView, btnDelete, btnReset,
          group1, group2, group3, group4, groupPwd, ivArrow, ivArrow2, ivBattery, ivCameraIcon,
          ivUpdateRedDot, layoutActivityParent, layoutAllAlarm, layoutAntiJamming, layoutDelete,
          layoutDeviceInfo, layoutDeviceQrcode, layoutFirmwareVersion, layoutLed,
          layoutLocationManager, layoutParent, layoutPwd, layoutReceiveAlarm, layoutReset,
          layoutShare, layoutShareHost, layoutShareInfo, layoutShareSn, layoutSoundSet,
          layoutStorageManagement, layoutSwitchWifi, llBattery, locationManagerLine, rvTop,
          soundSetLine, svSetting, switchAlarmPush, switchAllAlarm, switchAntiJamming, switchLed,
          switchWifiLine, textSharerTitle, textSnTitle, binding_toolBar, tvDeviceNameInfo,
          tvLocationManager, tvShareHost, tvShareSn, tvSoundSet, tvSwitchWifi, tvTimeZone, tvWifi,
          updateDeviceText);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName turns
    // the integer into a package:type/entry name, so a missing iv_battery is reported by its entry
    // name under the id type rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, stops a layout that lacks a required view from producing a
    // binding whose fields would be null on later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
