/*
 * Binds the activity_device_pwd layout, made up of two InputEditext fields, the two
 * TextInputLayout containers, a TextView and the included tool bar. Both inflate overloads hand
 * the new root to bind. bind looks up the six children in a fixed order and returns a fully
 * populated binding or throws a NullPointerException naming the first absent id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.InputEditext;
import com.dormelin.weeye.R;

public final class ActivityDevicePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both password fields are typed as InputEditext, so the layout must declare that class for
   * these ids; a plain EditText would not match the type this field expects.
   */
  @NonNull
  public final InputEditext etPassword;

  @NonNull
  public final InputEditext etPasswordAgain;

  /**
   * layoutPwd and layoutPwdAgain are the material TextInputLayout containers, bound by their own
   * ids separately from the fields they hold.
   */
  @NonNull
  public final TextInputLayout layoutPwd;

  @NonNull
  public final TextInputLayout layoutPwdAgain;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvNext;

  private ActivityDevicePwdBinding(@NonNull LinearLayout rootView,
      @NonNull InputEditext etPassword, @NonNull InputEditext etPasswordAgain,
      @NonNull TextInputLayout layoutPwd, @NonNull TextInputLayout layoutPwdAgain,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.layoutPwd = layoutPwd;
    this.layoutPwdAgain = layoutPwdAgain;
    this.toolBar = toolBar;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_device_pwd, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicePwdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups run in the order et_password, et_password_again, layout_pwd, layout_pwd_again,
    // tool_bar, tv_next, and any null jumps past the constructor to the error.
    missingId: {
      id = R.id.et_password;
      InputEditext etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_again;
      InputEditext etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.layout_pwd;
      TextInputLayout layoutPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwd == null) {
        break missingId;
      }

      id = R.id.layout_pwd_again;
      TextInputLayout layoutPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwdAgain == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The included tool bar becomes a nested binding as soon as it is found.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityDevicePwdBinding((LinearLayout) rootView, etPassword, etPasswordAgain,
          layoutPwd, layoutPwdAgain, binding_toolBar, tvNext);
    }
    // If et_password_again and tv_next were both missing, the message names et_password_again, the
    // earlier of the two in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
