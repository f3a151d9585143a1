/*
 * Maps the activity_receptacle_countdown layout onto ten public view fields plus its LinearLayout
 * root. inflate produces the tree, bind walks the required ids one by one, and only when every
 * lookup succeeds does the private constructor receive the views. Typed lookups such as the
 * RecyclerView and ConstraintLayout rely on the generic return of ViewBindings.findChildViewById,
 * so a view of another class under the same id surfaces as a ClassCastException at assignment.
 * optionspicker, toolbar and vDivider are left as plain View and accept any widget.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.device.R;

public final class ActivityReceptacleCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final View optionspicker;

  @NonNull
  public final RecyclerView recyclerViewCommonCountdown;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvAddCommonCountdown;

  @NonNull
  public final TextView tvCommonCountdownTitle;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final View vDivider;

  /**
   * Private so that bind is the only path to an instance, which keeps every field non-null; the
   * fields alias the views in the tree rather than copying them.
   */
  private ActivityReceptacleCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBottom, @NonNull ConstraintLayout constraint, @NonNull LinearLayout ll,
      @NonNull View optionspicker, @NonNull RecyclerView recyclerViewCommonCountdown,
      @NonNull View toolbar, @NonNull TextView tvAddCommonCountdown,
      @NonNull TextView tvCommonCountdownTitle, @NonNull TextView tvCurrentTime,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.constraint = constraint;
    this.ll = ll;
    this.optionspicker = optionspicker;
    this.recyclerViewCommonCountdown = recyclerViewCommonCountdown;
    this.toolbar = toolbar;
    this.tvAddCommonCountdown = tvAddCommonCountdown;
    this.tvCommonCountdownTitle = tvCommonCountdownTitle;
    this.tvCurrentTime = tvCurrentTime;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceptacleCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root receives no parent layout parameters and stays detached until
    // the caller adds it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceptacleCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachToParent is honoured by the explicit addView below,
    // which requires a non-null parent when it is true.
    View root = inflater.inflate(R.layout.activity_receptacle_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceptacleCountdownBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Each step assigns id before searching so that a break carries exactly the id that failed;
      // if recycler_view_common_countdown is absent, the message ends with its resource name, of
      // the form package:id/recycler_view_common_countdown.
      id = R.id.btn_bottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      View optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.recycler_view_common_countdown;
      RecyclerView recyclerViewCommonCountdown = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCommonCountdown == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_common_countdown;
      TextView tvAddCommonCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCommonCountdown == null) {
        break missingId;
      }

      id = R.id.tv_common_countdown_title;
      TextView tvCommonCountdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonCountdownTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; three TextViews sit side by
      // side, so swapping two of them would still compile but bind the wrong label.
      return new ActivityReceptacleCountdownBinding((LinearLayout) rootView, btnBottom, constraint,
          ll, optionspicker, recyclerViewCommonCountdown, toolbar, tvAddCommonCountdown,
          tvCommonCountdownTitle, tvCurrentTime, vDivider);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns that
    // number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
