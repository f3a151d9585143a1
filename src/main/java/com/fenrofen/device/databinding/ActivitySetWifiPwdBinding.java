/*
 * Binds nine views of a RelativeLayout-rooted layout into final fields: two TextInputLayout
 * containers with their edit texts, a checkbox, a LinearLayout row, two text views and an included
 * action bar. inflate always ends in bind, which checks the ids in a fixed order and throws on the
 * first one missing, so every field of a returned instance is non-null. getRoot returns the
 * RelativeLayout that bind casts the given root to.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.ClearAutoCompleteEditText;
import com.fenrofen.base.view.InputEditext;
import com.fenrofen.device.R;

public final class ActivitySetWifiPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final ClearAutoCompleteEditText etAccount;

  @NonNull
  public final InputEditext etPassword;

  @NonNull
  public final TextInputLayout layoutAccount;

  @NonNull
  public final LinearLayout layoutNext;

  @NonNull
  public final TextInputLayout layoutPwd;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPowerOnDes;

  /**
   * The argument order must match the call in bind. Paired types such as the two TextInputLayout
   * parameters would accept a swap without a compile error.
   */
  private ActivitySetWifiPwdBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbConfirm,
      @NonNull ClearAutoCompleteEditText etAccount, @NonNull InputEditext etPassword,
      @NonNull TextInputLayout layoutAccount, @NonNull LinearLayout layoutNext,
      @NonNull TextInputLayout layoutPwd, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvNext, @NonNull TextView tvPowerOnDes) {
    this.rootView = rootView;
    this.cbConfirm = cbConfirm;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.layoutAccount = layoutAccount;
    this.layoutNext = layoutNext;
    this.layoutPwd = layoutPwd;
    this.toolBar = toolBar;
    this.tvNext = tvNext;
    this.tvPowerOnDes = tvPowerOnDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetWifiPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetWifiPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation, and attaching follows separately. If
    // attachToParent is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_set_wifi_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetWifiPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_confirm;
      CheckBox cbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.et_account;
      // findChildViewById returns a generic type, so the cast to ClearAutoCompleteEditText happens
      // at this assignment. A view of another class with this id fails with ClassCastException
      // rather than the missing-view error.
      ClearAutoCompleteEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      InputEditext etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.layout_account;
      TextInputLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layout_next;
      LinearLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.layout_pwd;
      TextInputLayout layoutPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwd == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Built right after its null check and before tv_next is looked up, so anything the nested
      // bind raises comes ahead of the later checks.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_power_on_des;
      TextView tvPowerOnDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerOnDes == null) {
        break missingId;
      }

      return new ActivitySetWifiPwdBinding((RelativeLayout) rootView, cbConfirm, etAccount,
          etPassword, layoutAccount, layoutNext, layoutPwd, binding_toolBar, tvNext, tvPowerOnDes);
    }
    // Names the id that was current when the block was left, such as one ending in id/tv_next when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
