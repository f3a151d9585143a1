/*
 * Binds the views of the device-info screen from a root view into the fields of
 * DeviceInfoActivity, and attaches click handling to the firmware-version row and the device-name
 * row. The constructor runs first: the base class binds its own views, then each id is looked up
 * under source and cast where a concrete widget type is needed. Both clickable rows forward the
 * clicked view to the same target.onViewClicked, so one handler receives both rows' clicks. unbind
 * reverses the work in order: it nulls every bound field, removes the two listeners, then lets the
 * base class clear its bindings, and it may be called only once.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

/**
 * Holds the activity it filled in and the two clickable views, so unbind can undo exactly what the
 * constructor did.
 */
public class DeviceInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Doubles as the bound flag: unbind sets it to null and refuses to run again when it is already
   * null.
   */
  private DeviceInfoActivity target;

  /**
   * Kept here, and not only in the activity field, so unbind can still reach the view and remove
   * its listener after the activity fields are nulled.
   */
  private View viewFirmwareVersion;

  /**
   * The device-name row is not stored on the activity at all, so this field is the only reference
   * unbind has for removing its listener.
   */
  private View viewDeviceName;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  public DeviceInfoActivity_ViewBinding(DeviceInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes target as final because both anonymous click listeners capture it and call back into it.
   */
  public DeviceInfoActivity_ViewBinding(final DeviceInfoActivity target, View source) {
    // The base binding must run first so the base activity's shared views are ready before this
    // screen's views are bound.
    super(target, source);

    this.target = target;

    // findRequiredView fails with an error naming the quoted field when the id is not found under
    // source, so a layout without one of these ids fails here at bind time and not later on use.
    target.layoutWifiName = Utils.findRequiredView(source, R.id.layout_wifi_name, "field 'layoutWifiName'");
    target.rl_ip = Utils.findRequiredView(source, R.id.rl_ip, "field 'rl_ip'");
    target.rl_mac = Utils.findRequiredView(source, R.id.rl_mac, "field 'rl_mac'");
    target.rl_wifi_type = Utils.findRequiredView(source, R.id.rl_wifi_type, "field 'rl_wifi_type'");
    target.layoutSignalStrength = Utils.findRequiredView(source, R.id.layout_signal_strength, "field 'layoutSignalStrength'");
    // The AsType variant also casts the found view to the given class, so an id that points at a
    // different widget type fails here.
    target.tvWifiName = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'tvWifiName'", TextView.class);
    target.tvSignalStrength = Utils.findRequiredViewAsType(source, R.id.tv_signal_strength, "field 'tvSignalStrength'", TextView.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.tvIp = Utils.findRequiredViewAsType(source, R.id.tv_ip, "field 'tvIp'", TextView.class);
    target.tvMac = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'tvMac'", TextView.class);
    target.tvTimeZone = Utils.findRequiredViewAsType(source, R.id.tv_time_zone, "field 'tvTimeZone'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tv_platform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tv_platform'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_title_ip = Utils.findRequiredViewAsType(source, R.id.tv_title_ip, "field 'tv_title_ip'", TextView.class);
    target.tv_title_mac = Utils.findRequiredViewAsType(source, R.id.tv_title_mac, "field 'tv_title_mac'", TextView.class);
    target.tv_f = Utils.findRequiredViewAsType(source, R.id.tv_f, "field 'tv_f'", TextView.class);
    target.iv_arrow_wifi = Utils.findRequiredViewAsType(source, R.id.iv_arrow_wifi, "field 'iv_arrow_wifi'", ImageView.class);
    target.tv_wifi_name_title = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name_title, "field 'tv_wifi_name_title'", TextView.class);
    target.iv_arrow_wifi2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_wifi2, "field 'iv_arrow_wifi2'", ImageView.class);
    target.tv_wifi_name_title2 = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name_title2, "field 'tv_wifi_name_title2'", TextView.class);
    target.ivUpdateRedDot = Utils.findRequiredViewAsType(source, R.id.iv_update_red_dot, "field 'ivUpdateRedDot'", ImageView.class);
    // The description names both the field and the method because this one view is stored on the
    // activity and also receives the click handler.
    View view = Utils.findRequiredView(source, R.id.layout_firmware_version, "field 'layoutFirmwareVersion' and method 'onViewClicked'");
    target.layoutFirmwareVersion = view;
    viewFirmwareVersion = view;
    // DebouncingOnClickListener ignores repeated taps that arrive in quick succession, so a double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so the shared handler can tell which row was tapped.
        target.onViewClicked(p0);
      }
    });
    // Only the method is named in the description, because this row is used for clicks alone and
    // never assigned to an activity field.
    view = Utils.findRequiredView(source, R.id.layout_device_name, "method 'onViewClicked'");
    viewDeviceName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lookups come after the listener setup but follow the same rule: each id must exist
    // under source or binding fails.
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.layoutLocationManager = Utils.findRequiredView(source, R.id.layout_location_manager, "field 'layoutLocationManager'");
    target.tv_sim1 = Utils.findRequiredViewAsType(source, R.id.tv_sim1, "field 'tv_sim1'", TextView.class);
    target.tv_sim2 = Utils.findRequiredViewAsType(source, R.id.tv_sim2, "field 'tv_sim2'", TextView.class);
    target.tv_select_sim = Utils.findRequiredViewAsType(source, R.id.tv_select_sim, "field 'tv_select_sim'", TextView.class);
    target.layout_select_sim = Utils.findRequiredView(source, R.id.layout_select_sim, "field 'layout_select_sim'");
    target.layoutWifiName2 = Utils.findRequiredView(source, R.id.layout_wifi_name2, "field 'layoutWifiName2'");
    target.tvWifiName2 = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name2, "field 'tvWifiName2'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_single_sim = Utils.findRequiredViewAsType(source, R.id.tv_single_sim, "field 'tv_single_sim'", TextView.class);
    target.layout_sim1 = Utils.findRequiredView(source, R.id.layout_sim1, "field 'layout_sim1'");
    target.layout_sim2 = Utils.findRequiredView(source, R.id.layout_sim2, "field 'layout_sim2'");
    target.group_sim = Utils.findRequiredView(source, R.id.group_sim, "field 'group_sim'");
    target.ll_single_sim = Utils.findRequiredView(source, R.id.ll_single_sim, "field 'll_single_sim'");
  }

  @Override
  public void unbind() {
    // Copies and clears the reference before doing any work, so a second call throws immediately
    // instead of clearing fields twice.
    DeviceInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity holds no views after unbind.
    target.layoutWifiName = null;
    target.rl_ip = null;
    target.rl_mac = null;
    target.rl_wifi_type = null;
    target.layoutSignalStrength = null;
    target.tvWifiName = null;
    target.tvSignalStrength = null;
    target.tvSn = null;
    target.tvIp = null;
    target.tvMac = null;
    target.tvTimeZone = null;
    target.tvDeviceName = null;
    target.tv_platform = null;
    target.tv_version = null;
    target.tv_title_ip = null;
    target.tv_title_mac = null;
    target.tv_f = null;
    target.iv_arrow_wifi = null;
    target.tv_wifi_name_title = null;
    target.iv_arrow_wifi2 = null;
    target.tv_wifi_name_title2 = null;
    target.ivUpdateRedDot = null;
    target.layoutFirmwareVersion = null;
    target.tvRoomName = null;
    target.layoutLocationManager = null;
    target.tv_sim1 = null;
    target.tv_sim2 = null;
    target.tv_select_sim = null;
    target.layout_select_sim = null;
    target.layoutWifiName2 = null;
    target.tvWifiName2 = null;
    target.tv_tip = null;
    target.tv_single_sim = null;
    target.layout_sim1 = null;
    target.layout_sim2 = null;
    target.group_sim = null;
    target.ll_single_sim = null;

    // The listeners capture the activity, so removing them before the references are dropped stops
    // the views from keeping the activity alive.
    viewFirmwareVersion.setOnClickListener(null);
    viewFirmwareVersion = null;
    viewDeviceName.setOnClickListener(null);
    viewDeviceName = null;

    // The base class is cleared last, reversing the order used in the constructor.
    super.unbind();
  }
}
