/*
 * Binds the root LinearLayout of R.layout.activity_problem_feed_back_list to six views beneath it,
 * each looked up once by id and kept in a final field. inflate builds the tree and passes its root
 * to bind, and bind can also wrap a tree that was inflated elsewhere. All six ids are required:
 * bind stops at the first missing one in its check order and throws, so every field of a returned
 * instance is non-null.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityProblemFeedBackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutLoadFailed;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvAlarm;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvFeedback;

  private ActivityProblemFeedBackListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutLoadFailed, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvAlarm, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvErrorText, @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.layoutLoadFailed = layoutLoadFailed;
    this.rlBottom = rlBottom;
    this.rvAlarm = rvAlarm;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvErrorText = tvErrorText;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemFeedBackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no parent layout parameters and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemFeedBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout parameters from parent
    // without adding root twice; the optional addView below then attaches it.
    View root = inflater.inflate(R.layout.activity_problem_feed_back_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemFeedBackListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Checks run in field order: if both rv_alarm and tv_feedback are absent, the break happens at
    // rv_alarm, so the error names only that id.
    missingId: {
      id = R.id.layout_load_failed;
      FrameLayout layoutLoadFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadFailed == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_alarm;
      RecyclerView rvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (rvAlarm == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_error_text;
      TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; rootView itself is cast, so its class must be
      // LinearLayout or a subclass.
      return new ActivityProblemFeedBackListBinding((LinearLayout) rootView, layoutLoadFailed,
          rlBottom, rvAlarm, swipeRefreshLayout, tvErrorText, tvFeedback);
    }
    // Throws NullPointerException rather than returning null, carrying the full resource name of
    // the id assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
