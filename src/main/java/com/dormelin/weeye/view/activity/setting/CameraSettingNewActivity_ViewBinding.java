/*
 * Binds the camera settings screen's views to CameraSettingNewActivity's fields and wires one
 * click handler. Every field comes from a required lookup on the source tree, so a missing id or a
 * mismatched type fails while the screen is being built. The device-info row is both stored as a
 * field and given a debounced listener that forwards to onViewClicked. unbind nulls every field it
 * set, removes that listener and then calls the base class unbind.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class CameraSettingNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CameraSettingNewActivity target;

  /**
   * Keeps the device-info row so unbind can remove its listener after the target field has been
   * cleared.
   */
  private View view2115;

  public CameraSettingNewActivity_ViewBinding(CameraSettingNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraSettingNewActivity_ViewBinding(final CameraSettingNewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvShareHost = Utils.findRequiredViewAsType(source, R.id.tv_share_host, "field 'tvShareHost'", TextView.class);
    target.tvShareSn = Utils.findRequiredViewAsType(source, R.id.tv_share_sn, "field 'tvShareSn'", TextView.class);
    // Stored as a plain View with no cast, so any view type is accepted for this id.
    target.layout_receive_alarm = Utils.findRequiredView(source, R.id.layout_receive_alarm, "field 'layout_receive_alarm'");
    // The description names both the field and onViewClicked, so a failed lookup reports both
    // uses.
    View view = Utils.findRequiredView(source, R.id.layout_device_info, "field 'layout_device_info' and method 'onViewClicked'");
    target.layout_device_info = view;
    view2115 = view;
    // A debouncing listener drops clicks that arrive too close together, so onViewClicked is not
    // run twice for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final target captured at construction, so the click still reaches the activity
        // even after this.target changes.
        target.onViewClicked(p0);
      }
    });
    target.switchAlarmPush = Utils.findRequiredViewAsType(source, R.id.switch_alarm_push, "field 'switchAlarmPush'", SwitchButton.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    target.btn_reset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btn_reset'", TextView.class);
    target.cv_reset = Utils.findRequiredViewAsType(source, R.id.cv_reset, "field 'cv_reset'", CardView.class);
    target.cv_delete = Utils.findRequiredViewAsType(source, R.id.cv_delete, "field 'cv_delete'", CardView.class);
    target.rl_experience = Utils.findRequiredViewAsType(source, R.id.rl_experience, "field 'rl_experience'", RelativeLayout.class);
    target.rl_ai = Utils.findRequiredViewAsType(source, R.id.rl_ai, "field 'rl_ai'", RelativeLayout.class);
    target.layoutEmptyDevice = Utils.findRequiredViewAsType(source, R.id.layoutEmptyDevice, "field 'layoutEmptyDevice'", ConstraintLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    target.sv_setting = Utils.findRequiredViewAsType(source, R.id.sv_setting, "field 'sv_setting'", NestedScrollView.class);
    target.ivCameraIcon = Utils.findRequiredViewAsType(source, R.id.ivCameraIcon, "field 'ivCameraIcon'", ImageView.class);
    target.tv_device_name_info = Utils.findRequiredViewAsType(source, R.id.tv_device_name_info, "field 'tv_device_name_info'", TextView.class);
    target.tv_wifi = Utils.findRequiredViewAsType(source, R.id.tv_wifi, "field 'tv_wifi'", TextView.class);
    target.tv_time_zone = Utils.findRequiredViewAsType(source, R.id.tv_time_zone, "field 'tv_time_zone'", TextView.class);
    target.iv_battery = Utils.findRequiredViewAsType(source, R.id.iv_battery, "field 'iv_battery'", ImageView.class);
    target.ll_battery = Utils.findRequiredViewAsType(source, R.id.ll_battery, "field 'll_battery'", LinearLayout.class);
    target.rv_top = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rv_top'", RecyclerView.class);
    target.rv_main = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rv_main'", RecyclerView.class);
    target.iv_wifi = Utils.findRequiredViewAsType(source, R.id.iv_wifi, "field 'iv_wifi'", ImageView.class);
  }

  @Override
  public void unbind() {
    CameraSettingNewActivity target = this.target;
    // Fails on a second unbind, because target was already nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShareHost = null;
    target.tvShareSn = null;
    target.layout_receive_alarm = null;
    target.layout_device_info = null;
    target.switchAlarmPush = null;
    target.btnDelete = null;
    target.btn_reset = null;
    target.cv_reset = null;
    target.cv_delete = null;
    target.rl_experience = null;
    target.rl_ai = null;
    target.layoutEmptyDevice = null;
    target.ivEmpty = null;
    target.sv_setting = null;
    target.ivCameraIcon = null;
    target.tv_device_name_info = null;
    target.tv_wifi = null;
    target.tv_time_zone = null;
    target.iv_battery = null;
    target.ll_battery = null;
    target.rv_top = null;
    target.rv_main = null;
    target.iv_wifi = null;

    // Removing the listener drops the captured activity reference that the device-info view would
    // otherwise keep holding.
    view2115.setOnClickListener(null);
    view2115 = null;

    super.unbind();
  }
}
