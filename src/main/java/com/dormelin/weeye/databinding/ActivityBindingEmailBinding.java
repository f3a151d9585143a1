/*
 * Binds the activity_binding_email layout, whose root is a LinearLayout, to typed fields. These
 * cover its email, password and code inputs, the region row, two ImageViews and several TextViews.
 * inflate creates the tree and delegates to bind, which looks up all seventeen child ids in turn
 * and builds the instance only when each one is present. An absent id stops the lookup and raises
 * a NullPointerException carrying that id's resource name, so a partly filled binding is never
 * returned.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fenrofen.base.view.ClearAutoCompleteEditText;
import com.dormelin.weeye.R;

public final class ActivityBindingEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etCode;

  /**
   * Typed as the base module's ClearAutoCompleteEditText rather than a plain EditText. The view
   * under et_email must be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearAutoCompleteEditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutPwd;

  @NonNull
  public final ConstraintLayout layoutRegion;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCodeHelp;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRegionCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private ActivityBindingEmailBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull EditText etCode, @NonNull ClearAutoCompleteEditText etEmail,
      @NonNull EditText etPassword, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
      @NonNull TextInputLayout layoutEmail, @NonNull TextInputLayout layoutPwd,
      @NonNull ConstraintLayout layoutRegion, @NonNull TextView tv1, @NonNull TextView tvCodeHelp,
      @NonNull TextView tvDone, @NonNull TextView tvGetCode, @NonNull TextView tvRegion,
      @NonNull TextView tvRegionCode, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.layoutEmail = layoutEmail;
    this.layoutPwd = layoutPwd;
    this.layoutRegion = layoutRegion;
    this.tv1 = tv1;
    this.tvCodeHelp = tvCodeHelp;
    this.tvDone = tvDone;
    this.tvGetCode = tvGetCode;
    this.tvRegion = tvRegion;
    this.tvRegionCode = tvRegionCode;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into a null parent without attaching, so the root has no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets the layout root and not the parent. Attaching
    // is done separately afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_binding_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingEmailBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so its last value survives the break and identifies
    // the view that failed. For instance, if et_password is missing, the search stops after
    // divider, etCode and et_email, and the message names et_password.
    missingId: {
      id = R.id.divider;
      // divider is bound as a plain View, so any view type under that id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The ids mix camelCase, such as etCode, with snake_case, such as et_email. Each R.id
      // constant must match the layout's id spelling exactly for its lookup to find the view.
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      ClearAutoCompleteEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_email;
      TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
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

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCodeHelp;
      TextView tvCodeHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHelp == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so a root of another type raises
      // ClassCastException, not the missing-view error.
      return new ActivityBindingEmailBinding((LinearLayout) rootView, divider, etCode, etEmail,
          etPassword, ivArrow, ivBack, layoutEmail, layoutPwd, layoutRegion, tv1, tvCodeHelp,
          tvDone, tvGetCode, tvRegion, tvRegionCode, tvSubmit, tvTitle);
    }
    // Builds the message from the resource name of the id that failed. getResourceName throws
    // Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
