/*
 * Binds the views of the timer-add layout into typed final fields, so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, and a caller can also pass an already
 * inflated root to bind directly. bind checks fifteen ids in a fixed order and stops at the first
 * one that is absent, so any instance it returns holds every view non-null. getRoot returns the
 * LinearLayout root that the caller shows or attaches.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.device.R;

/**
 * The constructor is private, so instances come only from bind, and each view reference is fixed
 * once it is built.
 */
public final class ActivityReceptacleTimerAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final RelativeLayout rlRepeat;

  @NonNull
  public final SwitchButton switchTimeClose;

  @NonNull
  public final SwitchButton switchTimeOpen;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvTimeClose;

  @NonNull
  public final TextView tvTimeOpen;

  /**
   * Stores views that bind has already checked for null. The argument order must match the call in
   * bind, because many parameters share a type and a swap would compile while wiring the wrong
   * views.
   */
  private ActivityReceptacleTimerAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlOpen, @NonNull RelativeLayout rlRepeat,
      @NonNull SwitchButton switchTimeClose, @NonNull SwitchButton switchTimeOpen,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv4, @NonNull TextView tv6,
      @NonNull TextView tvComment, @NonNull TextView tvRepeat, @NonNull TextView tvTimeClose,
      @NonNull TextView tvTimeOpen) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rlClose = rlClose;
    this.rlComment = rlComment;
    this.rlOpen = rlOpen;
    this.rlRepeat = rlRepeat;
    this.switchTimeClose = switchTimeClose;
    this.switchTimeOpen = switchTimeOpen;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tv6 = tv6;
    this.tvComment = tvComment;
    this.tvRepeat = tvRepeat;
    this.tvTimeClose = tvTimeClose;
    this.tvTimeOpen = tvTimeOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceptacleTimerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceptacleTimerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attaching happens below. The parent only supplies layout
    // params during inflation, and bind receives the inflated root rather than the parent. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_receptacle_timer_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceptacleTimerAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_open;
      RelativeLayout rlOpen = ViewBindings.findChildViewById(rootView, id);
      if (rlOpen == null) {
        break missingId;
      }

      id = R.id.rl_repeat;
      RelativeLayout rlRepeat = ViewBindings.findChildViewById(rootView, id);
      if (rlRepeat == null) {
        break missingId;
      }

      id = R.id.switch_time_close;
      SwitchButton switchTimeClose = ViewBindings.findChildViewById(rootView, id);
      if (switchTimeClose == null) {
        break missingId;
      }

      id = R.id.switch_time_open;
      SwitchButton switchTimeOpen = ViewBindings.findChildViewById(rootView, id);
      if (switchTimeOpen == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_time_close;
      TextView tvTimeClose = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeClose == null) {
        break missingId;
      }

      id = R.id.tv_time_open;
      TextView tvTimeOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOpen == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed, so every argument passed here is non-null.
      return new ActivityReceptacleTimerAddBinding((LinearLayout) rootView, btnSave, rlClose,
          rlComment, rlOpen, rlRepeat, switchTimeClose, switchTimeOpen, tv1, tv2, tv4, tv6,
          tvComment, tvRepeat, tvTimeClose, tvTimeOpen);
    }
    // id still holds the value set just before the failed lookup, so the message names that view,
    // with a name ending in id/tv_repeat when only that view is absent. If the id is unknown to
    // these resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
