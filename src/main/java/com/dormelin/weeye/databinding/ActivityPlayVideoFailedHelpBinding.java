/*
 * Binds the activity_play_video_failed_help layout: a ConstraintLayout root with three required
 * children. One of them, tool_bar, is exposed as a nested ActivityActionbarBinding. The inflate
 * overloads inflate the layout and delegate to bind. bind checks the children in a fixed order and
 * either builds the binding or throws naming the first missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityPlayVideoFailedHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * A nested binding over the tool_bar subtree, built in bind from the View found under that id.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvToFeedback;

  private ActivityPlayVideoFailedHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlBottom, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvToFeedback) {
    this.rootView = rootView;
    this.rlBottom = rlBottom;
    this.toolBar = toolBar;
    this.tvToFeedback = tvToFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoFailedHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoFailedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding keeps the parent's LayoutParams, while inflate still
    // returns the new root that bind needs.
    View root = inflater.inflate(R.layout.activity_play_video_failed_help, parent, false);
    // A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoFailedHelpBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported after the block.
    int id;
    // A failed lookup breaks out with id set to that view's id, so the throw below can name it.
    missingId: {
      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is wrapped before tv_to_feedback is looked up, so any failure from this nested
      // bind comes first.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_to_feedback;
      TextView tvToFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvToFeedback == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires a ConstraintLayout root.
      return new ActivityPlayVideoFailedHelpBinding((ConstraintLayout) rootView, rlBottom,
          binding_toolBar, tvToFeedback);
    }
    // Produces a name of the form package:id/entry, such as one ending in id/tv_to_feedback when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
