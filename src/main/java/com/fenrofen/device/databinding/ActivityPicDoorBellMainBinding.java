/*
 * Binds the activity_pic_door_bell_main layout, whose root is a RelativeLayout, to an object that
 * exposes eleven required child views as typed final fields. inflate creates the tree and
 * delegates to bind. bind checks the children one by one in a fixed order, then either returns a
 * fully populated instance or throws an exception naming the first missing id. Because the lookups
 * happen once here, callers read the fields directly afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.device.R;

/**
 * The constructor is private, so bind is the only path to an instance, and none of its fields can
 * be null.
 */
public final class ActivityPicDoorBellMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardMsg;

  @NonNull
  public final CardView cardPreview;

  @NonNull
  public final ImageView ivBatteryPercent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llChargeWarning;

  /**
   * Held as a plain View, and no views inside it are bound here.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvBatteryPercent;

  @NonNull
  public final TextView tvChargeWarning;

  private ActivityPicDoorBellMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardMsg, @NonNull CardView cardPreview, @NonNull ImageView ivBatteryPercent,
      @NonNull ImageView ivClose, @NonNull ImageView ivMain, @NonNull ImageView ivMsg,
      @NonNull ImageView ivPreview, @NonNull LinearLayout llChargeWarning, @NonNull View toolbar,
      @NonNull TextView tvBatteryPercent, @NonNull TextView tvChargeWarning) {
    this.rootView = rootView;
    this.cardMsg = cardMsg;
    this.cardPreview = cardPreview;
    this.ivBatteryPercent = ivBatteryPercent;
    this.ivClose = ivClose;
    this.ivMain = ivMain;
    this.ivMsg = ivMsg;
    this.ivPreview = ivPreview;
    this.llChargeWarning = llChargeWarning;
    this.toolbar = toolbar;
    this.tvBatteryPercent = tvBatteryPercent;
    this.tvChargeWarning = tvChargeWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicDoorBellMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params, so its layout_ attributes are not
    // applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicDoorBellMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so that the method binds the layout's root, not
    // the parent. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_pic_door_bell_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicDoorBellMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each step stores the id before searching. When a search returns null, the break leaves that
    // id for the error message.
    missingId: {
      id = R.id.card_msg;
      // findChildViewById searches the root's descendants. Its generic result is cast on
      // assignment, so a view with this id but another class throws ClassCastException instead of
      // breaking out.
      CardView cardMsg = ViewBindings.findChildViewById(rootView, id);
      if (cardMsg == null) {
        break missingId;
      }

      id = R.id.card_preview;
      CardView cardPreview = ViewBindings.findChildViewById(rootView, id);
      if (cardPreview == null) {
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

      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ll_charge_warning;
      LinearLayout llChargeWarning = ViewBindings.findChildViewById(rootView, id);
      if (llChargeWarning == null) {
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

      // Reached only when all eleven lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityPicDoorBellMainBinding((RelativeLayout) rootView, cardMsg, cardPreview,
          ivBatteryPercent, ivClose, ivMain, ivMsg, ivPreview, llChargeWarning, toolbar,
          tvBatteryPercent, tvChargeWarning);
    }
    // getResourceName gives the package:type/entry form, so the message names the exact id. For
    // example, when only the last lookup fails, the message ends in id/tv_charge_warning.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause, but
    // a missing view ends the call at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
