/*
 * Wraps the activity_receptacle_common_countdown_add layout: inflate creates the tree from that
 * layout and passes its root to bind, which finds two buttons, a time label and two untyped views
 * by id and stores them in final fields. Instances come only from bind through the private
 * constructor, so a returned binding has every field set, while a missing child makes bind throw
 * instead. getRoot hands back the LinearLayout the tree was inflated into.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.device.R;

public final class ActivityReceptacleCommonCountdownAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final Button btnBottomCancel;

  /**
   * Kept as a plain View, so whatever widget sits under this id is accepted without a narrowing
   * cast.
   */
  @NonNull
  public final View optionspicker;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvCurrentTime;

  private ActivityReceptacleCommonCountdownAddBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBottom, @NonNull Button btnBottomCancel, @NonNull View optionspicker,
      @NonNull View toolbar, @NonNull TextView tvCurrentTime) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.btnBottomCancel = btnBottomCancel;
    this.optionspicker = optionspicker;
    this.toolbar = toolbar;
    this.tvCurrentTime = tvCurrentTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceptacleCommonCountdownAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceptacleCommonCountdownAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterward keeps inflation and attachment separate;
    // parent still supplies layout parameters, and with attachToParent true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_receptacle_common_countdown_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceptacleCommonCountdownAddBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are absent the exception names only the
      // first; with btn_bottom and tv_current_time both missing, the message reports btn_bottom.
      id = R.id.btn_bottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btn_bottom_cancel;
      Button btnBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomCancel == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      View optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds; a layout whose root is
      // another class fails here with a ClassCastException rather than the missing-view message.
      return new ActivityReceptacleCommonCountdownAddBinding((LinearLayout) rootView, btnBottom,
          btnBottomCancel, optionspicker, toolbar, tvCurrentTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
