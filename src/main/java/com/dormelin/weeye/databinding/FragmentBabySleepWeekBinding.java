/*
 * Gives typed access to the seventeen child views of the fragment_baby_sleep_week layout,
 * including three bar charts from the MPAndroidChart library. The inflate overloads inflate that
 * layout and pass its root to bind. bind resolves every view by id before the private constructor
 * runs, so a finished object never has a null field. Callers read the public final fields directly
 * and attach getRoot where the layout belongs. The binding only holds the views and does no chart
 * setup or data handling of its own.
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

import com.github.mikephil.charting.charts.BarChart;
import com.dormelin.weeye.R;

public final class FragmentBabySleepWeekBinding implements ViewBinding {
  /**
   * The LinearLayout root of the week layout, kept private behind getRoot and cast from the View
   * handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The chart fields are found with the same id lookup as the plain widgets, and the binding holds
   * them without configuring them.
   */
  @NonNull
  public final BarChart barFacedown;

  @NonNull
  public final BarChart barMovement;

  @NonNull
  public final BarChart barSleep;

  @NonNull
  public final ImageView ivDataLeft;

  @NonNull
  public final ImageView ivDataRight;

  @NonNull
  public final LinearLayout llMovement;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llSleep;

  @NonNull
  public final TextView tvBabyAwake;

  @NonNull
  public final TextView tvBabySleepDeep;

  @NonNull
  public final TextView tvBabySleepLight;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvFacedownTimeAvg;

  @NonNull
  public final TextView tvMovementTimeAvg;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvSleepKnowledge;

  @NonNull
  public final TextView tvSleepTimeAvg;

  /**
   * Private, so the only instances are those bind builds after every lookup has succeeded, keeping
   * each field non-null.
   */
  private FragmentBabySleepWeekBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barFacedown, @NonNull BarChart barMovement, @NonNull BarChart barSleep,
      @NonNull ImageView ivDataLeft, @NonNull ImageView ivDataRight, @NonNull LinearLayout llMovement,
      @NonNull LinearLayout llNodata, @NonNull LinearLayout llSleep, @NonNull TextView tvBabyAwake,
      @NonNull TextView tvBabySleepDeep, @NonNull TextView tvBabySleepLight,
      @NonNull TextView tvData, @NonNull TextView tvFacedownTimeAvg,
      @NonNull TextView tvMovementTimeAvg, @NonNull TextView tvNodata,
      @NonNull TextView tvSleepKnowledge, @NonNull TextView tvSleepTimeAvg) {
    this.rootView = rootView;
    this.barFacedown = barFacedown;
    this.barMovement = barMovement;
    this.barSleep = barSleep;
    this.ivDataLeft = ivDataLeft;
    this.ivDataRight = ivDataRight;
    this.llMovement = llMovement;
    this.llNodata = llNodata;
    this.llSleep = llSleep;
    this.tvBabyAwake = tvBabyAwake;
    this.tvBabySleepDeep = tvBabySleepDeep;
    this.tvBabySleepLight = tvBabySleepLight;
    this.tvData = tvData;
    this.tvFacedownTimeAvg = tvFacedownTimeAvg;
    this.tvMovementTimeAvg = tvMovementTimeAvg;
    this.tvNodata = tvNodata;
    this.tvSleepKnowledge = tvSleepKnowledge;
    this.tvSleepTimeAvg = tvSleepTimeAvg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBabySleepWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root's XML layout params are not resolved
    // against any container, and the caller must place getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBabySleepWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced to false so that inflate returns the layout's own root rather than
    // parent. The parent still shapes the layout params that the root receives.
    View root = inflater.inflate(R.layout.fragment_baby_sleep_week, parent, false);
    // Adding by hand keeps bind working on the layout root; a true flag requires parent to be
    // non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each id up among rootView's descendants in declaration order. A null result stops the
   * search at once, so later views are never looked up.
   */
  @NonNull
  public static FragmentBabySleepWeekBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Only two exits exist: the return at the end, or a break that skips it and reaches the throw
    // with id still set to the view that was not found.
    missingId: {
      // The charts are checked first, so a root lacking both bar_sleep and tv_data is reported as
      // missing bar_sleep. The ids after the first missing one are never examined.
      id = R.id.bar_facedown;
      BarChart barFacedown = ViewBindings.findChildViewById(rootView, id);
      if (barFacedown == null) {
        break missingId;
      }

      id = R.id.bar_movement;
      BarChart barMovement = ViewBindings.findChildViewById(rootView, id);
      if (barMovement == null) {
        break missingId;
      }

      id = R.id.bar_sleep;
      BarChart barSleep = ViewBindings.findChildViewById(rootView, id);
      if (barSleep == null) {
        break missingId;
      }

      id = R.id.iv_data_left;
      ImageView ivDataLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDataLeft == null) {
        break missingId;
      }

      id = R.id.iv_data_right;
      ImageView ivDataRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDataRight == null) {
        break missingId;
      }

      id = R.id.ll_movement;
      LinearLayout llMovement = ViewBindings.findChildViewById(rootView, id);
      if (llMovement == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.ll_sleep;
      LinearLayout llSleep = ViewBindings.findChildViewById(rootView, id);
      if (llSleep == null) {
        break missingId;
      }

      id = R.id.tv_baby_awake;
      TextView tvBabyAwake = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyAwake == null) {
        break missingId;
      }

      id = R.id.tv_baby_sleep_deep;
      TextView tvBabySleepDeep = ViewBindings.findChildViewById(rootView, id);
      if (tvBabySleepDeep == null) {
        break missingId;
      }

      id = R.id.tv_baby_sleep_light;
      TextView tvBabySleepLight = ViewBindings.findChildViewById(rootView, id);
      if (tvBabySleepLight == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_facedown_time_avg;
      TextView tvFacedownTimeAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvFacedownTimeAvg == null) {
        break missingId;
      }

      id = R.id.tv_movement_time_avg;
      TextView tvMovementTimeAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvMovementTimeAvg == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_sleep_knowledge;
      TextView tvSleepKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepKnowledge == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time_avg;
      TextView tvSleepTimeAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTimeAvg == null) {
        break missingId;
      }

      // The cast to LinearLayout raises ClassCastException when bind is given a view whose type
      // differs from this layout's root.
      return new FragmentBabySleepWeekBinding((LinearLayout) rootView, barFacedown, barMovement,
          barSleep, ivDataLeft, ivDataRight, llMovement, llNodata, llSleep, tvBabyAwake,
          tvBabySleepDeep, tvBabySleepLight, tvData, tvFacedownTimeAvg, tvMovementTimeAvg, tvNodata,
          tvSleepKnowledge, tvSleepTimeAvg);
    }
    // Converts the numeric id into its "package:id/name" resource name, for example one ending in
    // id/tv_nodata, so the exception identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because a field the class promises is non-null could not be
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
