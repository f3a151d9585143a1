/*
 * Binds the account-verification layout, whose LinearLayout root holds a code field, a password
 * field, an included action bar and eight TextViews. inflate builds the view tree and hands it to
 * bind, and bind looks up each child by id in a fixed order. The first id that cannot be found
 * stops the search, and its resource name is thrown in a NullPointerException, so a constructed
 * binding never holds a null view. The private constructor only stores what bind found, and
 * getRoot returns the LinearLayout that was passed in.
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

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.InputEditext;
import com.fenrofen.base.view.VerifyEditText;
import com.dormelin.weeye.R;

public final class ActivityAccountVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerifyEditText etCode;

  @NonNull
  public final InputEditext etPassword;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvCodeHelp;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPasswordTip;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTimeLeft;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAccountVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull VerifyEditText etCode, @NonNull InputEditext etPassword,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvAccount,
      @NonNull TextView tvBigTitle, @NonNull TextView tvCodeHelp, @NonNull TextView tvError,
      @NonNull TextView tvGetCode, @NonNull TextView tvPasswordTip, @NonNull TextView tvSendCode,
      @NonNull TextView tvTimeLeft) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.toolBar = toolBar;
    this.tvAccount = tvAccount;
    this.tvBigTitle = tvBigTitle;
    this.tvCodeHelp = tvCodeHelp;
    this.tvError = tvError;
    this.tvGetCode = tvGetCode;
    this.tvPasswordTip = tvPasswordTip;
    this.tvSendCode = tvSendCode;
    this.tvTimeLeft = tvTimeLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout parameters from the
    // parent; addView below then attaches it only on request, so a true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.activity_account_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountVerificationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and the first absent view wins: if tv_error is missing, the
      // five lookups before it succeed, id is left as R.id.tv_error, and the exception names that
      // id even if later views are missing too.
      id = R.id.et_code;
      VerifyEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      InputEditext etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // The toolbar view is the root of an included layout, so it gets its own binding instead of
      // being stored as a plain View.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // A missing child inside the included action-bar layout is reported by that nested bind
      // call, not by the missingId block here.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      // These two ids use camel case in the resource names while the others use underscores, so a
      // rename in the layout must keep exactly these spellings.
      id = R.id.tvCodeHelp;
      TextView tvCodeHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHelp == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_password_tip;
      TextView tvPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTip == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; casting the root to LinearLayout throws
      // ClassCastException if the layout's top element is a different type.
      return new ActivityAccountVerificationBinding((LinearLayout) rootView, etCode, etPassword,
          binding_toolBar, tvAccount, tvBigTitle, tvCodeHelp, tvError, tvGetCode, tvPasswordTip,
          tvSendCode, tvTimeLeft);
    }
    // Only the breaks above reach this point, so id is the first view not found, and
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
