/*
 * Wraps the system message header: a ConstraintLayout root holding a title text view, a completion
 * text view and an edit icon. inflate builds the tree and optionally adds it to a parent. bind
 * looks up the three children in that order and fails on the first one absent, so a returned
 * binding has all three views set.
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

public final class LayoutMainMsgSystemTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final ImageView vEdit;

  private LayoutMainMsgSystemTopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv,
      @NonNull TextView tvComplete, @NonNull ImageView vEdit) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvComplete = tvComplete;
    this.vEdit = vEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainMsgSystemTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainMsgSystemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's LayoutParams at this point. Whether the view is
    // added depends on attachToParent below, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_main_msg_system_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainMsgSystemTopBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.v_edit;
      ImageView vEdit = ViewBindings.findChildViewById(rootView, id);
      if (vEdit == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and is reached only when tv,
      // tv_complete and v_edit were all found.
      return new LayoutMainMsgSystemTopBinding((ConstraintLayout) rootView, tv, tvComplete, vEdit);
    }
    // id holds the last value assigned before the break. For example, if tv and tv_complete exist
    // but v_edit does not, the message names v_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
