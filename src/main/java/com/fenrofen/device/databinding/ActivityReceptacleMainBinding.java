/*
 * Binds the activity_receptacle_main layout, whose root is a ConstraintLayout, to twenty-six
 * public fields: cards, nested layouts, image and text views and two untyped views. inflate builds
 * the tree and passes its root to bind, which checks ids in order and throws on the first one
 * absent. Only after all of them succeed does the private constructor store the references. The
 * root appears twice in the result, as the value of getRoot and as vBg, and both refer to the same
 * ConstraintLayout instance.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.device.R;

public final class ActivityReceptacleMainBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the same object that vBg exposes.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottom;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final LinearLayout day;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCountdownTimer;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final LinearLayout llChargeWarning;

  @NonNull
  public final LinearLayout llCountdownTimer;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final LinearLayout month;

  /**
   * Kept as a plain View, so any widget under the toolbar id is accepted without a cast.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvCountdownTimer;

  @NonNull
  public final TextView tvDayPowerConsumption;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvMonthPowerConsumption;

  @NonNull
  public final TextView tvSeeDetail;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTimer;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it can never trigger the
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout vBg;

  @NonNull
  public final View vDivider;

  @NonNull
  public final CardView vHistory;

  /**
   * Parameter order must match the argument order in bind's constructor call; eight TextViews run
   * consecutively here, so swapping two would compile and still bind the wrong view.
   */
  private ActivityReceptacleMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottom, @NonNull ConstraintLayout cl1, @NonNull LinearLayout day,
      @NonNull ImageView ivClose, @NonNull ImageView ivCountdownTimer, @NonNull ImageView ivState,
      @NonNull ImageView ivSwitch, @NonNull ImageView ivTimer,
      @NonNull LinearLayout llChargeWarning, @NonNull LinearLayout llCountdownTimer,
      @NonNull LinearLayout llState, @NonNull LinearLayout llSwitch, @NonNull LinearLayout llTimer,
      @NonNull LinearLayout month, @NonNull View toolbar, @NonNull TextView tvCountdownTimer,
      @NonNull TextView tvDayPowerConsumption, @NonNull TextView tvHelper,
      @NonNull TextView tvMonthPowerConsumption, @NonNull TextView tvSeeDetail,
      @NonNull TextView tvState, @NonNull TextView tvSwitch, @NonNull TextView tvTimer,
      @NonNull ConstraintLayout vBg, @NonNull View vDivider, @NonNull CardView vHistory) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cl1 = cl1;
    this.day = day;
    this.ivClose = ivClose;
    this.ivCountdownTimer = ivCountdownTimer;
    this.ivState = ivState;
    this.ivSwitch = ivSwitch;
    this.ivTimer = ivTimer;
    this.llChargeWarning = llChargeWarning;
    this.llCountdownTimer = llCountdownTimer;
    this.llState = llState;
    this.llSwitch = llSwitch;
    this.llTimer = llTimer;
    this.month = month;
    this.toolbar = toolbar;
    this.tvCountdownTimer = tvCountdownTimer;
    this.tvDayPowerConsumption = tvDayPowerConsumption;
    this.tvHelper = tvHelper;
    this.tvMonthPowerConsumption = tvMonthPowerConsumption;
    this.tvSeeDetail = tvSeeDetail;
    this.tvState = tvState;
    this.tvSwitch = tvSwitch;
    this.tvTimer = tvTimer;
    this.vBg = vBg;
    this.vDivider = vDivider;
    this.vHistory = vHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceptacleMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no parent layout parameters and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceptacleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does so when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_receptacle_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceptacleMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run in field order starting here, and each id is assigned before its search so a
      // break reports exactly the view that failed; only the first absent id is ever named.
      id = R.id.bottom;
      CardView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // The resource id cl_1 maps to the field cl1, and the generic lookup casts the found view to
      // ConstraintLayout.
      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.day;
      LinearLayout day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_countdown_timer;
      ImageView ivCountdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivCountdownTimer == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.ll_charge_warning;
      
      LinearLayout llChargeWarning = ViewBindings.findChildViewById(rootView, id);
      if (llChargeWarning == null) {
        break missingId;
      }

      id = R.id.ll_countdown_timer;
      LinearLayout llCountdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (llCountdownTimer == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.month;
      LinearLayout month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // Any widget is accepted under toolbar because the result is held as a plain View.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_countdown_timer;
      TextView tvCountdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTimer == null) {
        break missingId;
      }

      id = R.id.tv_day_power_consumption;
      TextView tvDayPowerConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvDayPowerConsumption == null) {
        break missingId;
      }

      id = R.id.tv_helper;
      TextView tvHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvHelper == null) {
        break missingId;
      }

      id = R.id.tv_month_power_consumption;
      TextView tvMonthPowerConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPowerConsumption == null) {
        break missingId;
      }

      id = R.id.tv_see_detail;
      TextView tvSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a ConstraintLayout; no
      // id is assigned for this step, but id is not read again before the next lookup reassigns
      // it.
      ConstraintLayout vBg = (ConstraintLayout) rootView;

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Last lookup; once it succeeds every required child has been found and the constructor call
      // cannot break out.
      id = R.id.v_history;
      CardView vHistory = ViewBindings.findChildViewById(rootView, id);
      if (vHistory == null) {
        break missingId;
      }

      // The root is cast again for the private root field; it is the same instance passed as vBg.
      return new ActivityReceptacleMainBinding((ConstraintLayout) rootView, bottom, cl1, day,
          ivClose, ivCountdownTimer, ivState, ivSwitch, ivTimer, llChargeWarning, llCountdownTimer,
          llState, llSwitch, llTimer, month, toolbar, tvCountdownTimer, tvDayPowerConsumption,
          tvHelper, tvMonthPowerConsumption, tvSeeDetail, tvState, tvSwitch, tvTimer, vBg,
          vDivider, vHistory);
    }
    // Reached only through a break, so id holds the failing lookup; getResourceName turns it into
    // a package:type/entry name, so a missing v_history yields a message ending in id/v_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
