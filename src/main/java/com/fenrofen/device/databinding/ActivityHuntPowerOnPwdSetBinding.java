/*
 * Binds the views of the activity_hunt_power_on_pwd_set layout to typed final fields, so callers
 * reach them without their own lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each required child by ID, wraps the included toolbar in its own binding, and
 * builds an instance only when every view is present.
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

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.InputEditext;
import com.fenrofen.device.R;

public final class ActivityHuntPowerOnPwdSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final InputEditext etPassword;

  /**
   * This field is bound to the view with ID et_password_, not et_password.
   */
  @NonNull
  public final InputEditext etPassword1;

  @NonNull
  public final LinearLayout layoutNext;

  /**
   * This holds a nested binding for the included action-bar layout, not a View, so its children
   * are reached through it.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPowerOnDes;

  private ActivityHuntPowerOnPwdSetBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbConfirm, @NonNull InputEditext etPassword,
      @NonNull InputEditext etPassword1, @NonNull LinearLayout layoutNext,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvNext,
      @NonNull TextView tvPowerOnDes) {
    this.rootView = rootView;
    this.cbConfirm = cbConfirm;
    this.etPassword = etPassword;
    this.etPassword1 = etPassword1;
    this.layoutNext = layoutNext;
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
  public static ActivityHuntPowerOnPwdSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuntPowerOnPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params and inflate returns the
    // layout's own root rather than parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_hunt_power_on_pwd_set, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuntPowerOnPwdSetBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so the first failed lookup breaks out with id naming
    // that view, and later views are never searched. For example, if et_password is absent, id
    // equals R.id.et_password when control reaches the throw.
    missingId: {
      id = R.id.cb_confirm;
      CheckBox cbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.et_password;
      InputEditext etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_;
      InputEditext etPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword1 == null) {
        break missingId;
      }

      id = R.id.layout_next;
      LinearLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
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

      // The cast requires the passed root to be a RelativeLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ActivityHuntPowerOnPwdSetBinding((RelativeLayout) rootView, cbConfirm, etPassword,
          etPassword1, layoutNext, binding_toolBar, tvNext, tvPowerOnDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
