/*
 * Binds the wifi_pop layout, a LinearLayout root, to typed fields for a password ClearEditText,
 * cancel and join TextViews, a tvPwdChk ImageView and a title TextView. The inflate overloads
 * inflate the layout, attach it only on request, and hand the root to bind. bind looks up pwd_et,
 * tv_cancle, tv_join, tv_pwd_chk and tv_title in that order, and it fills rlPop from the root
 * instead of by lookup. Only those five lookups can fail, and the instance is built after all of
 * them succeed.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.view.ClearEditText;

public final class WifiPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText pwdEt;

  /**
   * Refers to the same object that getRoot returns, not to a separate child.
   */
  @NonNull
  public final LinearLayout rlPop;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvJoin;

  /**
   * Despite the tv prefix, this field is an ImageView; the lookup below reads tv_pwd_chk as an
   * ImageView.
   */
  @NonNull
  public final ImageView tvPwdChk;

  @NonNull
  public final TextView tvTitle;

  private WifiPopBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText pwdEt,
      @NonNull LinearLayout rlPop, @NonNull TextView tvCancle, @NonNull TextView tvJoin,
      @NonNull ImageView tvPwdChk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pwdEt = pwdEt;
    this.rlPop = rlPop;
    this.tvCancle = tvCancle;
    this.tvJoin = tvJoin;
    this.tvPwdChk = tvPwdChk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the popup root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the root take parent's layout params. Any
    // attaching happens through addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.wifi_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiPopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id holds the ID being looked up at each step, so after a break it names the first missing
    // child. For example, if pwd_et is found but tv_cancle is not, id is R.id.tv_cancle.
    missingId: {
      id = R.id.pwd_et;
      ClearEditText pwdEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt == null) {
        break missingId;
      }

      // The root layout itself is the popup container.
      LinearLayout rlPop = (LinearLayout) rootView;

      // The cast just above runs only after pwd_et is found. A root that is not a LinearLayout
      // throws ClassCastException there, before any of the later lookups.
      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_pwd_chk;
      ImageView tvPwdChk = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdChk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and as rlPop, so the two fields
      // hold the same view.
      return new WifiPopBinding((LinearLayout) rootView, pwdEt, rlPop, tvCancle, tvJoin, tvPwdChk,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
