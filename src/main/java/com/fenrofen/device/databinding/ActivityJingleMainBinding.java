/*
 * Gives typed, direct access to the views of the activity_jingle_main layout, so callers use
 * fields instead of repeated lookups. Both inflate overloads end in bind, which finds each
 * required child by id, checks that it is present and passes all of them to the private
 * constructor in one call. The fields are final and set only there, so a returned binding always
 * has every view filled in. A missing view stops bind with a NullPointerException that names its
 * id, and a view of the wrong class fails with ClassCastException.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.device.R;

public final class ActivityJingleMainBinding implements ViewBinding {
  /**
   * The layout root, which is the same object as vBg and is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottom;

  @NonNull
  public final ImageView ivBatteryPercent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivNetState;

  @NonNull
  public final ImageView ivSleepScheduleNew;

  @NonNull
  public final LinearLayout llChargeWarning;

  @NonNull
  public final LinearLayout llSleelpSchedule;

  @NonNull
  public final LinearLayout llStateOffline;

  @NonNull
  public final LinearLayout llStateOn;

  /**
   * The view with id rl_network must be a LinearLayout or a subclass, because bind casts it to
   * this field's type.
   */
  @NonNull
  public final LinearLayout rlNetwork;

  @NonNull
  public final RelativeLayout rlNewest;

  /**
   * This is com.fenrofen.base.view.SwitchButton. The view with switch_btn_schedules must be that
   * class, not the widget SwitchButton the monitor bindings use, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SwitchButton switchBtnSchedules;

  /**
   * Kept as a plain View with no nested binding, so any view class is accepted for toolbar and its
   * children are not reachable through this class.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvBatteryPercent;

  @NonNull
  public final TextView tvChargeWarning;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvNightMode;

  @NonNull
  public final TextView tvOfflineTip;

  @NonNull
  public final TextView tvTip;

  /**
   * Not looked up by id: bind stores the root view itself here, so vBg and getRoot() are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout vBg;

  @NonNull
  public final CardView vHistory;

  @NonNull
  public final CardView vSleepSchedule;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded; it only stores
   * the references and checks nothing itself.
   */
  private ActivityJingleMainBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bottom,
      @NonNull ImageView ivBatteryPercent, @NonNull ImageView ivClose, @NonNull ImageView ivHistory,
      @NonNull ImageView ivNetState, @NonNull ImageView ivSleepScheduleNew,
      @NonNull LinearLayout llChargeWarning, @NonNull LinearLayout llSleelpSchedule,
      @NonNull LinearLayout llStateOffline, @NonNull LinearLayout llStateOn,
      @NonNull LinearLayout rlNetwork, @NonNull RelativeLayout rlNewest,
      @NonNull SwitchButton switchBtnSchedules, @NonNull View toolbar,
      @NonNull TextView tvBatteryPercent, @NonNull TextView tvChargeWarning, @NonNull TextView tvDot,
      @NonNull TextView tvNightMode, @NonNull TextView tvOfflineTip, @NonNull TextView tvTip,
      @NonNull ConstraintLayout vBg, @NonNull CardView vHistory, @NonNull CardView vSleepSchedule) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivBatteryPercent = ivBatteryPercent;
    this.ivClose = ivClose;
    this.ivHistory = ivHistory;
    this.ivNetState = ivNetState;
    this.ivSleepScheduleNew = ivSleepScheduleNew;
    this.llChargeWarning = llChargeWarning;
    this.llSleelpSchedule = llSleelpSchedule;
    this.llStateOffline = llStateOffline;
    this.llStateOn = llStateOn;
    this.rlNetwork = rlNetwork;
    this.rlNewest = rlNewest;
    this.switchBtnSchedules = switchBtnSchedules;
    this.toolbar = toolbar;
    this.tvBatteryPercent = tvBatteryPercent;
    this.tvChargeWarning = tvChargeWarning;
    this.tvDot = tvDot;
    this.tvNightMode = tvNightMode;
    this.tvOfflineTip = tvOfflineTip;
    this.tvTip = tvTip;
    this.vBg = vBg;
    this.vHistory = vHistory;
    this.vSleepSchedule = vSleepSchedule;
  }

  /**
   * Narrowed to ConstraintLayout so callers need no cast; it returns the same object as vBg.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout attributes are not
   * turned into layout params; the caller adds getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivityJingleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJingleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed in every case so that inflate returns this layout's root; with true it would
    // return the parent, and bind would search the wrong tree. The parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.activity_jingle_main, parent, false);
    // The parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on any view already inflated from this layout, not only on one from inflate.
   */
  @NonNull
  public static ActivityJingleMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // id is declared outside the block so it survives the break and still holds the id that
    // failed; for example, if iv_close is absent, id equals R.id.iv_close when the message is
    // built.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this sequence is reported.
      id = R.id.bottom;
      // findChildViewById searches below rootView and returns null when nothing has the id; the
      // result is cast to CardView on assignment, so a view of another class throws
      // ClassCastException instead of reaching the break.
      CardView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_battery_percent;
      ImageView ivBatteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryPercent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_net_state;
      ImageView ivNetState = ViewBindings.findChildViewById(rootView, id);
      if (ivNetState == null) {
        break missingId;
      }

      id = R.id.iv_sleep_schedule_new;
      ImageView ivSleepScheduleNew = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepScheduleNew == null) {
        break missingId;
      }

      id = R.id.ll_charge_warning;
      LinearLayout llChargeWarning = ViewBindings.findChildViewById(rootView, id);
      if (llChargeWarning == null) {
        break missingId;
      }

      id = R.id.ll_sleelp_schedule;
      LinearLayout llSleelpSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llSleelpSchedule == null) {
        break missingId;
      }

      id = R.id.ll_state_offline;
      LinearLayout llStateOffline = ViewBindings.findChildViewById(rootView, id);
      if (llStateOffline == null) {
        break missingId;
      }

      id = R.id.ll_state_on;
      LinearLayout llStateOn = ViewBindings.findChildViewById(rootView, id);
      if (llStateOn == null) {
        break missingId;
      }

      id = R.id.rl_network;
      LinearLayout rlNetwork = ViewBindings.findChildViewById(rootView, id);
      if (rlNetwork == null) {
        break missingId;
      }

      id = R.id.rl_newest;
      RelativeLayout rlNewest = ViewBindings.findChildViewById(rootView, id);
      if (rlNewest == null) {
        break missingId;
      }

      id = R.id.switch_btn_schedules;
      SwitchButton switchBtnSchedules = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnSchedules == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_battery_percent;
      TextView tvBatteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPercent == null) {
        break missingId;
      }

      id = R.id.tv_charge_warning;
      TextView tvChargeWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeWarning == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_night_mode;
      TextView tvNightMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNightMode == null) {
        break missingId;
      }

      id = R.id.tv_offline_tip;
      TextView tvOfflineTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view error.
      ConstraintLayout vBg = (ConstraintLayout) rootView;

      id = R.id.v_history;
      CardView vHistory = ViewBindings.findChildViewById(rootView, id);
      if (vHistory == null) {
        break missingId;
      }

      id = R.id.v_sleep_schedule;
      CardView vSleepSchedule = ViewBindings.findChildViewById(rootView, id);
      if (vSleepSchedule == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so no argument can be null.
      return new ActivityJingleMainBinding((ConstraintLayout) rootView, bottom, ivBatteryPercent,
          ivClose, ivHistory, ivNetState, ivSleepScheduleNew, llChargeWarning, llSleelpSchedule,
          llStateOffline, llStateOn, rlNetwork, rlNewest, switchBtnSchedules, toolbar,
          tvBatteryPercent, tvChargeWarning, tvDot, tvNightMode, tvOfflineTip, tvTip, vBg,
          vHistory, vSleepSchedule);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any views found before the failure are dropped, and no binding is returned when even one
    // view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
