/*
 * Binds the email verification layout, a LinearLayout root with a back ImageView, six TextViews
 * and a VerifyEditText. bind resolves the eight children in a fixed order and stops at the first
 * absent one. The private constructor is called only once all eight are found, so every public
 * field of a returned binding is set. inflate feeds bind a freshly inflated root and attaches it
 * to a parent only on request.
 */
package com.dormelin.weeye.databinding;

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

import com.fenrofen.base.view.VerifyEditText;
import com.dormelin.weeye.R;

public final class ActivityEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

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
  public final TextView tvTimeLeft;

  /**
   * Typed as VerifyEditText, so the view under verify_edit_text must be of that class. The
   * assignment in bind relies on the generic return of findChildViewById, and a mismatch surfaces
   * there as a ClassCastException.
   */
  @NonNull
  public final VerifyEditText verifyEditText;

  /**
   * Argument order follows the lookup order in bind; swapping two TextView arguments would still
   * compile but bind the wrong views.
   */
  private ActivityEmailVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvAccount, @NonNull TextView tvBigTitle,
      @NonNull TextView tvCodeHelp, @NonNull TextView tvError, @NonNull TextView tvGetCode,
      @NonNull TextView tvTimeLeft, @NonNull VerifyEditText verifyEditText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAccount = tvAccount;
    this.tvBigTitle = tvBigTitle;
    this.tvCodeHelp = tvCodeHelp;
    this.tvError = tvError;
    this.tvGetCode = tvGetCode;
    this.tvTimeLeft = tvTimeLeft;
    this.verifyEditText = verifyEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params from parent
    // without adding it. The addView below needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching. If, say, tv_error is the first absent view, the block
    // exits with id equal to R.id.tv_error, and tvGetCode, tv_time_left and verify_edit_text are
    // never looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.tv_time_left;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.verify_edit_text;
      VerifyEditText verifyEditText = ViewBindings.findChildViewById(rootView, id);
      if (verifyEditText == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes after all lookups, so a root of another type
      // fails with ClassCastException only when every child is present.
      return new ActivityEmailVerificationBinding((LinearLayout) rootView, ivBack, tvAccount,
          tvBigTitle, tvCodeHelp, tvError, tvGetCode, tvTimeLeft, verifyEditText);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
