/*
 * Holds typed references to the eight views of the add_device_select_pop layout, under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind resolves the four
 * image views and then the four containers by id, stops at the first one that is absent, and
 * otherwise calls the private constructor. The resulting fields are public and final, so callers
 * read them directly.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;

public final class AddDeviceSelectPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAp;

  @NonNull
  public final ImageView ivBt;

  @NonNull
  public final ImageView ivQc;

  @NonNull
  public final ImageView ivWired;

  @NonNull
  public final RelativeLayout llAp;

  @NonNull
  public final RelativeLayout llBt;

  @NonNull
  public final RelativeLayout llQc;

  @NonNull
  public final RelativeLayout llWired;

  private AddDeviceSelectPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAp,
      @NonNull ImageView ivBt, @NonNull ImageView ivQc, @NonNull ImageView ivWired,
      @NonNull RelativeLayout llAp, @NonNull RelativeLayout llBt, @NonNull RelativeLayout llQc,
      @NonNull RelativeLayout llWired) {
    this.rootView = rootView;
    this.ivAp = ivAp;
    this.ivBt = ivBt;
    this.ivQc = ivQc;
    this.ivWired = ivWired;
    this.llAp = llAp;
    this.llBt = llBt;
    this.llQc = llQc;
    this.llWired = llWired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDeviceSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDeviceSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns this layout's root. The parent, if any,
    // only shapes the root's layout params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.add_device_select_pop, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDeviceSelectPopBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed, and id then holds the id of that view.
    missingId: {
      id = R.id.iv_ap;
      ImageView ivAp = ViewBindings.findChildViewById(rootView, id);
      if (ivAp == null) {
        break missingId;
      }

      id = R.id.iv_bt;
      ImageView ivBt = ViewBindings.findChildViewById(rootView, id);
      if (ivBt == null) {
        break missingId;
      }

      id = R.id.iv_qc;
      ImageView ivQc = ViewBindings.findChildViewById(rootView, id);
      if (ivQc == null) {
        break missingId;
      }

      id = R.id.iv_wired;
      ImageView ivWired = ViewBindings.findChildViewById(rootView, id);
      if (ivWired == null) {
        break missingId;
      }

      // These four are stored as RelativeLayout. If a view with one of these ids has another type,
      // this assignment fails with ClassCastException instead of the view being reported as
      // missing.
      id = R.id.ll_ap;
      RelativeLayout llAp = ViewBindings.findChildViewById(rootView, id);
      if (llAp == null) {
        break missingId;
      }

      id = R.id.ll_bt;
      RelativeLayout llBt = ViewBindings.findChildViewById(rootView, id);
      if (llBt == null) {
        break missingId;
      }

      id = R.id.ll_qc;
      RelativeLayout llQc = ViewBindings.findChildViewById(rootView, id);
      if (llQc == null) {
        break missingId;
      }

      id = R.id.ll_wired;
      RelativeLayout llWired = ViewBindings.findChildViewById(rootView, id);
      if (llWired == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new AddDeviceSelectPopBinding((LinearLayout) rootView, ivAp, ivBt, ivQc, ivWired,
          llAp, llBt, llQc, llWired);
    }
    // Example: with iv_ap, iv_bt and iv_qc found but iv_wired absent, id equals iv_wired's id here
    // and the message names it; views later in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
