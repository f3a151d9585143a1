/*
 * Gives typed access to the share message screen's layout through four required child views: a
 * FrameLayout container, a ConstraintLayout bottom area, a delete TextView and a plain View.
 * inflate creates the tree and calls bind. bind checks the ids in that order and throws a
 * NullPointerException naming the first one not found. The root itself must be a LinearLayout.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ActivityNewShareMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout rlBottom;

  @NonNull
  public final TextView tvDelete;

  /**
   * Typed as a plain View, so any view with id v_delete passes the lookup and callers get only
   * View methods.
   */
  @NonNull
  public final View vDelete;

  private ActivityNewShareMsgBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull ConstraintLayout rlBottom,
      @NonNull TextView tvDelete, @NonNull View vDelete) {
    this.rootView = rootView;
    this.container = container;
    this.rlBottom = rlBottom;
    this.tvDelete = tvDelete;
    this.vDelete = vDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewShareMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters only; the inflater is told not to attach. addView runs only
   * when attachToParent is true, so a null parent is allowed only with false.
   */
  @NonNull
  public static ActivityNewShareMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_share_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewShareMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      ConstraintLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.v_delete;
      View vDelete = ViewBindings.findChildViewById(rootView, id);
      if (vDelete == null) {
        break missingId;
      }

      // The cast means a root that is not a LinearLayout fails here with ClassCastException after
      // all four lookups pass.
      return new ActivityNewShareMsgBinding((LinearLayout) rootView, container, rlBottom, tvDelete,
          vDelete);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
