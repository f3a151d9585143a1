/*
 * Holds typed references to the views of the fragment_baby_sleep_day layout, so callers reach them
 * without repeated id lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up fourteen child views by id and calls the private constructor only when every
 * one is found, so each public field is set once and is non-null for the life of the object.
 * getRoot returns the LinearLayout root that bind received, which is the view a fragment would
 * return as its content.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;
import com.dormelin.weeye.view.chart.sleepview.SleepView;

public final class FragmentBabySleepDayBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot; bind casts it from the plain
   * View it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDataLeft;

  @NonNull
  public final ImageView ivDataRight;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llMovement;

  @NonNull
  public final RecyclerView rvDatalist;

  @NonNull
  public final SleepView sleepView;

  @NonNull
  public final TextView tvBabyAwake;

  @NonNull
  public final TextView tvBabyMovementDown;

  @NonNull
  public final TextView tvBabyMovementMove;

  @NonNull
  public final TextView tvBabySleepDeep;

  @NonNull
  public final TextView tvBabySleepLight;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvSleepTime;

  /**
   * Private, so bind is the only way to create an instance and no field can ever hold a view that
   * was not found.
   */
  private FragmentBabySleepDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDataLeft,
      @NonNull ImageView ivDataRight, @NonNull LinearLayout llDuration,
      @NonNull LinearLayout llMovement, @NonNull RecyclerView rvDatalist,
      @NonNull SleepView sleepView, @NonNull TextView tvBabyAwake,
      @NonNull TextView tvBabyMovementDown, @NonNull TextView tvBabyMovementMove,
      @NonNull TextView tvBabySleepDeep, @NonNull TextView tvBabySleepLight,
      @NonNull TextView tvData, @NonNull TextView tvNodata, @NonNull TextView tvSleepTime) {
    this.rootView = rootView;
    this.ivDataLeft = ivDataLeft;
    this.ivDataRight = ivDataRight;
    this.llDuration = llDuration;
    this.llMovement = llMovement;
    this.rvDatalist = rvDatalist;
    this.sleepView = sleepView;
    this.tvBabyAwake = tvBabyAwake;
    this.tvBabyMovementDown = tvBabyMovementDown;
    this.tvBabyMovementMove = tvBabyMovementMove;
    this.tvBabySleepDeep = tvBabySleepDeep;
    this.tvBabySleepLight = tvBabySleepLight;
    this.tvData = tvData;
    this.tvNodata = tvNodata;
    this.tvSleepTime = tvSleepTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBabySleepDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's XML layout params have no container to be
    // resolved against, and nothing is attached; the caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBabySleepDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container. Attaching is
    // always false here, so inflate returns the layout root itself rather than the parent, and
    // that root is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_baby_sleep_day, parent, false);
    // Attaching is done by hand afterwards, so a true flag needs a non-null parent because addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each id in a fixed order, and the first lookup that
   * returns null abandons the rest.
   */
  @NonNull
  public static FragmentBabySleepDayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // The block never ends normally: it either returns a binding or breaks to the throw below with
    // id still holding the last id tried. For example, if both image views are found but
    // ll_duration is not, id equals R.id.ll_duration when the break lands.
    missingId: {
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

      id = R.id.ll_duration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.ll_movement;
      LinearLayout llMovement = ViewBindings.findChildViewById(rootView, id);
      if (llMovement == null) {
        break missingId;
      }

      id = R.id.rv_datalist;
      RecyclerView rvDatalist = ViewBindings.findChildViewById(rootView, id);
      if (rvDatalist == null) {
        break missingId;
      }

      id = R.id.sleep_view;
      SleepView sleepView = ViewBindings.findChildViewById(rootView, id);
      if (sleepView == null) {
        break missingId;
      }

      id = R.id.tv_baby_awake;
      TextView tvBabyAwake = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyAwake == null) {
        break missingId;
      }

      id = R.id.tv_baby_movement_down;
      TextView tvBabyMovementDown = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyMovementDown == null) {
        break missingId;
      }

      id = R.id.tv_baby_movement_move;
      TextView tvBabyMovementMove = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyMovementMove == null) {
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

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time;
      TextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so only a root
      // shaped like this layout's root can be bound.
      return new FragmentBabySleepDayBinding((LinearLayout) rootView, ivDataLeft, ivDataRight,
          llDuration, llMovement, rvDatalist, sleepView, tvBabyAwake, tvBabyMovementDown,
          tvBabyMovementMove, tvBabySleepDeep, tvBabySleepLight, tvData, tvNodata, tvSleepTime);
    }
    // getResourceName turns the numeric id back into a "package:id/name" string, such as one
    // ending in id/ll_duration, so the message names the view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals that a view this binding declares non-null is absent from
    // the inflated hierarchy.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
