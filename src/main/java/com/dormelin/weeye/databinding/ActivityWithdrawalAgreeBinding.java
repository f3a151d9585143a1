/*
 * Binds the activity_withdrawal_agree layout, whose LinearLayout root holds a TextView found at
 * R.id.logout_layout and a tool bar view. inflate builds the layout and passes its root to bind.
 * bind checks logout_layout first, then tool_bar, and throws naming the first id it cannot find.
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

import com.dormelin.weeye.R;

public final class ActivityWithdrawalAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logoutLayout;

  /**
   * Kept as a plain View with no nested binding built over it, so callers get only the View
   * itself.
   */
  @NonNull
  public final View toolBar;

  private ActivityWithdrawalAgreeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView logoutLayout, @NonNull View toolBar) {
    this.rootView = rootView;
    this.logoutLayout = logoutLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, so bind
    // sees the layout root.
    View root = inflater.inflate(R.layout.activity_withdrawal_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalAgreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.logout_layout;
      TextView logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Casts the root only after both children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityWithdrawalAgreeBinding((LinearLayout) rootView, logoutLayout, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
