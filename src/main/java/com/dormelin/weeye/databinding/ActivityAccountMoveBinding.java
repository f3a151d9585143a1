/*
 * Holds typed references to the views of the account-move layout: a ConstraintLayout root, an
 * included action-bar layout and one TextView. Callers either inflate the layout with inflate,
 * which ends in bind, or call bind on a view they already have. bind resolves each child once and
 * throws if any is absent, so every exposed field is non-null.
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

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityAccountMoveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvMove;

  private ActivityAccountMoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvMove) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvMove = tvMove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so XML layout parameters on the root are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, but attaching waits for the
    // explicit addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountMoveBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tool_bar;
      // findChildViewById searches below rootView, so the root itself can never match one of these
      // ids.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar id names an included layout, so its view is bound again with
      // ActivityActionbarBinding to reach that layout's own children.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_move;
      TextView tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout and would throw ClassCastException otherwise.
      return new ActivityAccountMoveBinding((ConstraintLayout) rootView, binding_toolBar, tvMove);
    }
    // Control arrives here only through a break, so id still holds the lookup that failed, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
