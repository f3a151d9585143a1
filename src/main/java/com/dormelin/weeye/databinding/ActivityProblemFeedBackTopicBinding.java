/*
 * Wraps the root LinearLayout of R.layout.activity_problem_feed_back_topic together with ten views
 * found under it by id, giving callers typed fields instead of repeated lookups. Instances come
 * only from bind, which either inflate overload calls after building the tree, and which validates
 * all ten ids in the order the fields are declared. The first id with no matching view ends the
 * checks with an exception naming it, so a returned binding never holds a null field.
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

public final class ActivityProblemFeedBackTopicBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object bind received, not a lookup result.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutLoadFailed;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlNoReplay;

  @NonNull
  public final RecyclerView rvAlarm;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvNoReplay;

  @NonNull
  public final TextView tvNoReplayRemind;

  @NonNull
  public final TextView tvSolved;

  private ActivityProblemFeedBackTopicBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutLoadFailed, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlNoReplay, @NonNull RecyclerView rvAlarm,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull TextView tvErrorText,
      @NonNull TextView tvFeedback, @NonNull TextView tvNoReplay,
      @NonNull TextView tvNoReplayRemind, @NonNull TextView tvSolved) {
    this.rootView = rootView;
    this.layoutLoadFailed = layoutLoadFailed;
    this.llBottom = llBottom;
    this.rlNoReplay = rlNoReplay;
    this.rvAlarm = rvAlarm;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvErrorText = tvErrorText;
    this.tvFeedback = tvFeedback;
    this.tvNoReplay = tvNoReplay;
    this.tvNoReplayRemind = tvNoReplayRemind;
    this.tvSolved = tvSolved;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemFeedBackTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the resulting root has no parent and
    // placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemFeedBackTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent, when present, supplies layout
    // parameters, and addView below attaches root only if attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_problem_feed_back_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemFeedBackTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each step assigns id before searching, so that at the break id names the view that was not
    // found; the searches cover the views beneath rootView.
    missingId: {
      id = R.id.layout_load_failed;
      FrameLayout layoutLoadFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadFailed == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_no_replay;
      RelativeLayout rlNoReplay = ViewBindings.findChildViewById(rootView, id);
      if (rlNoReplay == null) {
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

      id = R.id.tv_no_replay;
      TextView tvNoReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReplay == null) {
        break missingId;
      }

      id = R.id.tv_no_replay_remind;
      TextView tvNoReplayRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReplayRemind == null) {
        break missingId;
      }

      id = R.id.tv_solved;
      TextView tvSolved = ViewBindings.findChildViewById(rootView, id);
      if (tvSolved == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, since several parameters
      // share the TextView type and a swapped pair would still compile.
      return new ActivityProblemFeedBackTopicBinding((LinearLayout) rootView, layoutLoadFailed,
          llBottom, rlNoReplay, rvAlarm, swipeRefreshLayout, tvErrorText, tvFeedback, tvNoReplay,
          tvNoReplayRemind, tvSolved);
    }
    // For example, a layout lacking tv_solved passes the first nine checks and throws here with a
    // message built from tv_solved's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
