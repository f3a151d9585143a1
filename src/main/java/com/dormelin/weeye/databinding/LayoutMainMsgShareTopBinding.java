/*
 * Wraps the share message header, a ConstraintLayout root holding a help icon and one text view.
 * inflate creates the view tree and hands its root to bind, which resolves both children by id and
 * returns a binding whose fields point into that tree. bind can also be called on a view inflated
 * elsewhere, as long as that view has both ids below it and a ConstraintLayout root.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class LayoutMainMsgShareTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMsgHelp;

  @NonNull
  public final TextView tv;

  private LayoutMainMsgShareTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMsgHelp, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivMsgHelp = ivMsgHelp;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainMsgShareTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, so the caller decides where the view goes and supplies its
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainMsgShareTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, whatever attachToParent is. This keeps the
    // returned value the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_main_msg_share_top, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainMsgShareTopBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_msg_help;
      ImageView ivMsgHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgHelp == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after both lookups succeed.
      return new LayoutMainMsgShareTopBinding((ConstraintLayout) rootView, ivMsgHelp, tv);
    }
    // For example, a root lacking iv_msg_help fails at the first check, so tv is never looked up
    // and the message names iv_msg_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
