/*
 * Holds typed references to the views of the activity_set_password layout, so callers need no
 * separate view lookups. Both inflate overloads inflate the layout and hand its root to bind. bind
 * finds ten children by id, wraps the included tool bar in its own ActivityActionbarBinding, and
 * calls the private constructor only if every lookup succeeds. Callers then reach the views
 * through the final public fields and the root through getRoot, and none of these references
 * change after construction.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.InputEditext;
import com.dormelin.weeye.R;

public final class ActivitySetPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputEditext clearOldPwd;

  @NonNull
  public final InputEditext clearPwd;

  @NonNull
  public final InputEditext clearPwdConfig;

  @NonNull
  public final TextInputLayout layoutOldPwd;

  @NonNull
  public final TextInputLayout layoutPwd;

  @NonNull
  public final TextInputLayout layoutPwdConfig;

  @NonNull
  public final TextView ppsSubmit;

  /**
   * Not a view but the binding of the included tool bar layout, so the tool bar's own children are
   * reached through this object's fields.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvThisTitle;

  @NonNull
  public final TextView tvTip;

  private ActivitySetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputEditext clearOldPwd, @NonNull InputEditext clearPwd,
      @NonNull InputEditext clearPwdConfig, @NonNull TextInputLayout layoutOldPwd,
      @NonNull TextInputLayout layoutPwd, @NonNull TextInputLayout layoutPwdConfig,
      @NonNull TextView ppsSubmit, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvThisTitle, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.clearOldPwd = clearOldPwd;
    this.clearPwd = clearPwd;
    this.clearPwdConfig = clearPwdConfig;
    this.layoutOldPwd = layoutOldPwd;
    this.layoutPwd = layoutPwd;
    this.layoutPwdConfig = layoutPwdConfig;
    this.ppsSubmit = ppsSubmit;
    this.toolBar = toolBar;
    this.tvThisTitle = tvThisTitle;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent supplies layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters generated from it, but false keeps
    // the inflater from attaching. Attaching is done by hand below so that bind always receives
    // the layout's own root rather than the parent, which inflate would return if asked to attach.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step assigns id before searching, so a break out of this labeled block leaves id naming
    // the first missing view. The order of these checks therefore decides which id is reported
    // when several are missing. For example, if clear_pwd is absent, the block exits at the second
    // check with id equal to R.id.clear_pwd, and no later id is searched.
    missingId: {
      id = R.id.clear_old_pwd;
      InputEditext clearOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (clearOldPwd == null) {
        break missingId;
      }

      id = R.id.clear_pwd;
      InputEditext clearPwd = ViewBindings.findChildViewById(rootView, id);
      if (clearPwd == null) {
        break missingId;
      }

      id = R.id.clear_pwd_config;
      InputEditext clearPwdConfig = ViewBindings.findChildViewById(rootView, id);
      if (clearPwdConfig == null) {
        break missingId;
      }

      id = R.id.layout_old_pwd;
      TextInputLayout layoutOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutOldPwd == null) {
        break missingId;
      }

      id = R.id.layout_pwd;
      TextInputLayout layoutPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwd == null) {
        break missingId;
      }

      id = R.id.layout_pwd_config;
      TextInputLayout layoutPwdConfig = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwdConfig == null) {
        break missingId;
      }

      id = R.id.pps_submit;
      TextView ppsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ppsSubmit == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The included tool bar is bound here, before tv_this_title and tv_tip are checked, so its
      // nested lookups run even if a later view turns out to be missing.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_this_title;
      TextView tvThisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThisTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivitySetPasswordBinding((ConstraintLayout) rootView, clearOldPwd, clearPwd,
          clearPwdConfig, layoutOldPwd, layoutPwd, layoutPwdConfig, ppsSubmit, binding_toolBar,
          tvThisTitle, tvTip);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, ending in
    // id/clear_pwd for the case above, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
