/*
 * Binds the activity_jingle_base layout to typed fields: image views, linear and relative layouts,
 * a RecyclerView, a toolbar view and several text views. Both inflate overloads load the layout
 * and hand its root to bind. bind looks up twelve children in order and throws a
 * NullPointerException naming the first one missing. The root itself fills two fields, rootView
 * and vBg, so these always point at the same ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.device.R;

public final class ActivityJingleBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStateOn;

  @NonNull
  public final LinearLayout llStateOffline;

  @NonNull
  public final LinearLayout llStateOn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAddDevice;

  @NonNull
  public final RelativeLayout rlNewest;

  /**
   * Declared as AppCompatImageView, so the layout element must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView switchBtnSchedules;

  @NonNull
  public final View toolbar;

  @NonNull
  public final AppCompatTextView tvAddDevice;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvOfflineTip;

  @NonNull
  public final TextView tvTip;

  /**
   * Not a child view: bind assigns the root itself here, so vBg and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout vBg;

  private ActivityJingleBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStateOn, @NonNull LinearLayout llStateOffline,
      @NonNull LinearLayout llStateOn, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlAddDevice, @NonNull RelativeLayout rlNewest,
      @NonNull AppCompatImageView switchBtnSchedules, @NonNull View toolbar,
      @NonNull AppCompatTextView tvAddDevice, @NonNull TextView tvDot,
      @NonNull TextView tvOfflineTip, @NonNull TextView tvTip, @NonNull ConstraintLayout vBg) {
    this.rootView = rootView;
    this.ivStateOn = ivStateOn;
    this.llStateOffline = llStateOffline;
    this.llStateOn = llStateOn;
    this.recyclerView = recyclerView;
    this.rlAddDevice = rlAddDevice;
    this.rlNewest = rlNewest;
    this.switchBtnSchedules = switchBtnSchedules;
    this.toolbar = toolbar;
    this.tvAddDevice = tvAddDevice;
    this.tvDot = tvDot;
    this.tvOfflineTip = tvOfflineTip;
    this.tvTip = tvTip;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJingleBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the parent only lends layout parameters.
   * When attachToParent is true the root is added with addView, which requires a non-null parent.
   */
  @NonNull
  public static ActivityJingleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jingle_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJingleBaseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can name the missing view.
    int id;
    // Any missing child breaks out of this block to the exception below. The return inside is
    // reached only after all twelve lookups succeed.
    missingId: {
      id = R.id.iv_state_on;
      ImageView ivStateOn = ViewBindings.findChildViewById(rootView, id);
      if (ivStateOn == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_add_device;
      RelativeLayout rlAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlAddDevice == null) {
        break missingId;
      }

      id = R.id.rl_newest;
      RelativeLayout rlNewest = ViewBindings.findChildViewById(rootView, id);
      if (rlNewest == null) {
        break missingId;
      }

      id = R.id.switch_btn_schedules;
      AppCompatImageView switchBtnSchedules = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnSchedules == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_device;
      AppCompatTextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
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

      // Takes the root itself instead of searching, since findChildViewById looks only below
      // rootView. This step cannot produce a missing-id error, but a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout vBg = (ConstraintLayout) rootView;

      // The same root is cast again for rootView, giving the constructor two references to one
      // view.
      return new ActivityJingleBaseBinding((ConstraintLayout) rootView, ivStateOn, llStateOffline,
          llStateOn, recyclerView, rlAddDevice, rlNewest, switchBtnSchedules, toolbar,
          tvAddDevice, tvDot, tvOfflineTip, tvTip, vBg);
    }
    // Reached only through a break, so id is the resource id of the first view not found.
    // getResourceName formats it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
