/*
 * Binds the new login screen: account and password fields with their TextInputLayout wrappers, two
 * check boxes, region selectors, a scroll view, several image views and the text links, all under
 * a ConstraintLayout root. Callers inflate the layout through either inflate method or pass an
 * existing root to bind, which looks up all 24 required children one after another. Construction
 * happens only after every lookup succeeds, so each public field is a non-null reference into that
 * one view tree. The binding keeps no state of its own and adds no listeners.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fenrofen.base.view.ClearAutoCompleteEditText;
import com.fenrofen.base.view.InputEditext;
import com.dormelin.weeye.R;

public final class ActivityLoginNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its prefix this is a LinearLayout, so click handling attaches to a container and not
   * to a Button widget.
   */
  @NonNull
  public final LinearLayout btnChangeServer;

  @NonNull
  public final CheckBox cbxUserPolicy;

  @NonNull
  public final CheckBox checkboxPwd;

  /**
   * Held as a plain View, so any widget class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Both edit fields use custom widget classes, so the layout must declare those classes or
   * subclasses for these IDs.
   */
  @NonNull
  public final ClearAutoCompleteEditText etAccount;

  @NonNull
  public final InputEditext etPassword;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSkype;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWechart;

  /**
   * The wrapper layouts and the edit fields inside them are looked up by separate IDs, so both
   * levels must keep their IDs in the layout.
   */
  @NonNull
  public final TextInputLayout layoutAccount;

  @NonNull
  public final LinearLayout layoutOr;

  @NonNull
  public final TextInputLayout layoutPwd;

  /**
   * A ConstraintLayout nested inside the ConstraintLayout root; it is a separate child found by
   * its own ID, not the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutRegion;

  @NonNull
  public final LinearLayout layoutUserPolicy;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRegionCode;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUserPolicy;

  /**
   * Takes the root plus the 24 children as positional arguments in the order bind finds them; many
   * share a type, so swapping two TextViews here would still compile but would mix up the fields.
   */
  private ActivityLoginNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnChangeServer, @NonNull CheckBox cbxUserPolicy,
      @NonNull CheckBox checkboxPwd, @NonNull View divider,
      @NonNull ClearAutoCompleteEditText etAccount, @NonNull InputEditext etPassword,
      @NonNull ImageView ivArrow, @NonNull ImageView ivSkype, @NonNull ImageView ivTwitter,
      @NonNull ImageView ivWechart, @NonNull TextInputLayout layoutAccount,
      @NonNull LinearLayout layoutOr, @NonNull TextInputLayout layoutPwd,
      @NonNull ConstraintLayout layoutRegion, @NonNull LinearLayout layoutUserPolicy,
      @NonNull ScrollView scrollView, @NonNull TextView tv1, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvLogin, @NonNull TextView tvOr, @NonNull TextView tvRegion,
      @NonNull TextView tvRegionCode, @NonNull TextView tvRegister, @NonNull TextView tvUserPolicy) {
    this.rootView = rootView;
    this.btnChangeServer = btnChangeServer;
    this.cbxUserPolicy = cbxUserPolicy;
    this.checkboxPwd = checkboxPwd;
    this.divider = divider;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivArrow = ivArrow;
    this.ivSkype = ivSkype;
    this.ivTwitter = ivTwitter;
    this.ivWechart = ivWechart;
    this.layoutAccount = layoutAccount;
    this.layoutOr = layoutOr;
    this.layoutPwd = layoutPwd;
    this.layoutRegion = layoutRegion;
    this.layoutUserPolicy = layoutUserPolicy;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvOr = tvOr;
    this.tvRegion = tvRegion;
    this.tvRegionCode = tvRegionCode;
    this.tvRegister = tvRegister;
    this.tvUserPolicy = tvUserPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent, when given, only shapes the root's layout
    // parameters until addView below.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The 24 lookups follow the field order; each one writes id first, so the first absent view
    // ends the block with id naming it, and later views are not checked.
    missingId: {
      id = R.id.btn_change_server;
      LinearLayout btnChangeServer = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeServer == null) {
        break missingId;
      }

      id = R.id.cbx_user_policy;
      CheckBox cbxUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbxUserPolicy == null) {
        break missingId;
      }

      id = R.id.checkbox_pwd;
      CheckBox checkboxPwd = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPwd == null) {
        break missingId;
      }

      id = R.id.divider;
      // Because divider is typed as View, this lookup can never fail on type, only on absence.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_account;
      // The target type comes from the assignment, so a view with this ID of another class throws
      // ClassCastException here instead of reaching the missing-view error.
      ClearAutoCompleteEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      InputEditext etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_skype;
      ImageView ivSkype = ViewBindings.findChildViewById(rootView, id);
      if (ivSkype == null) {
        break missingId;
      }

      id = R.id.iv_twitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.iv_wechart;
      ImageView ivWechart = ViewBindings.findChildViewById(rootView, id);
      if (ivWechart == null) {
        break missingId;
      }

      id = R.id.layout_account;
      // Expects the Material TextInputLayout class at this ID; a plain layout here would fail the
      // implicit cast.
      TextInputLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layout_or;
      LinearLayout layoutOr = ViewBindings.findChildViewById(rootView, id);
      if (layoutOr == null) {
        break missingId;
      }

      id = R.id.layout_pwd;
      TextInputLayout layoutPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwd == null) {
        break missingId;
      }

      id = R.id.layout_region;
      ConstraintLayout layoutRegion = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegion == null) {
        break missingId;
      }

      id = R.id.layout_user_policy;
      LinearLayout layoutUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserPolicy == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Found like any other child, so views inside the scroll view can be reached by these
      // lookups as well.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_region_code;
      TextView tvRegionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionCode == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_user_policy;
      TextView tvUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPolicy == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout restricts this binding to roots of that type.
      return new ActivityLoginNewBinding((ConstraintLayout) rootView, btnChangeServer, cbxUserPolicy,
          checkboxPwd, divider, etAccount, etPassword, ivArrow, ivSkype, ivTwitter, ivWechart,
          layoutAccount, layoutOr, layoutPwd, layoutRegion, layoutUserPolicy, scrollView, tv1,
          tvForgetPassword, tvLogin, tvOr, tvRegion, tvRegionCode, tvRegister, tvUserPolicy);
    }
    // The message carries the readable resource name; for example, if only tv_user_policy were
    // absent, the text would end in id/tv_user_policy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
