/*
 * Binds the activity_input_verification_account layout, which has no nested toolbar binding, into
 * an object with a field for each of its five looked-up views. Either inflate method creates the
 * tree and hands the root to bind. bind finds each view by ID in order and throws on the first one
 * absent.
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

import com.google.android.material.textfield.TextInputLayout;
import com.fenrofen.base.view.ClearAutoCompleteEditText;
import com.dormelin.weeye.R;

public final class ActivityInputVerificationAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearAutoCompleteEditText etAccount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputLayout layoutInputAccount;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvNext;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityInputVerificationAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ClearAutoCompleteEditText etAccount, @NonNull ImageView ivBack,
      @NonNull TextInputLayout layoutInputAccount, @NonNull TextView tvBigTitle,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.ivBack = ivBack;
    this.layoutInputAccount = layoutInputAccount;
    this.tvBigTitle = tvBigTitle;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputVerificationAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputVerificationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's own root, not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_input_verification_account, parent, false);
    // Attaching needs a non-null parent; a null one with true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputVerificationAccountBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after an early exit it names the view that was missing.
    int id;
    // A failed lookup leaves this block for the throw; only when all five are found is the binding
    // returned.
    missingId: {
      id = R.id.et_account;
      // The lookup result is cast to ClearAutoCompleteEditText at this assignment; a different
      // view type under this ID throws ClassCastException.
      ClearAutoCompleteEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_input_account;
      TextInputLayout layoutInputAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputAccount == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new ActivityInputVerificationAccountBinding((LinearLayout) rootView, etAccount, ivBack,
          layoutInputAccount, tvBigTitle, tvNext);
    }
    // Converts the ID left in id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
