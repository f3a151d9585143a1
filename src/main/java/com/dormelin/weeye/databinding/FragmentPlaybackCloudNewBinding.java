/*
 * Binds the views of the fragment_playback_cloud_new layout to typed fields. Both inflate
 * overloads inflate the layout and hand the root to bind, which callers may also use on a tree
 * they inflated themselves. bind checks eight child views by id in a fixed order and constructs
 * the object only when all are present, so every public field is non-null; otherwise it throws a
 * NullPointerException naming the first missing id. getRoot returns the LinearLayout root
 * unchanged.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class FragmentPlaybackCloudNewBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to LinearLayout once every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView alarmMsgRecyclerview;

  @NonNull
  public final LinearLayout llCloudFeatures;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final RelativeLayout rlCloudStatus;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCloudDes;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOpenCloud;

  private FragmentPlaybackCloudNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView alarmMsgRecyclerview, @NonNull LinearLayout llCloudFeatures,
      @NonNull LinearLayout llSelectDate, @NonNull RelativeLayout rlCloudStatus,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCloudDes,
      @NonNull TextView tvDate, @NonNull TextView tvOpenCloud) {
    this.rootView = rootView;
    this.alarmMsgRecyclerview = alarmMsgRecyclerview;
    this.llCloudFeatures = llCloudFeatures;
    this.llSelectDate = llSelectDate;
    this.rlCloudStatus = rlCloudStatus;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCloudDes = tvCloudDes;
    this.tvDate = tvDate;
    this.tvOpenCloud = tvOpenCloud;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaybackCloudNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaybackCloudNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a given parent supply layout params while the method still
    // gets back the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_playback_cloud_new, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaybackCloudNewBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this block with id still naming the failed lookup, so the
    // constructor is skipped and only that first missing view is reported.
    missingId: {
      id = R.id.alarm_msg_recyclerview;
      RecyclerView alarmMsgRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (alarmMsgRecyclerview == null) {
        break missingId;
      }

      id = R.id.ll_cloud_features;
      LinearLayout llCloudFeatures = ViewBindings.findChildViewById(rootView, id);
      if (llCloudFeatures == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.rl_cloud_status;
      RelativeLayout rlCloudStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlCloudStatus == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cloud_des;
      TextView tvCloudDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudDes == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_open_cloud;
      TextView tvOpenCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCloud == null) {
        break missingId;
      }

      // Runs only after all eight lookups found a view; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentPlaybackCloudNewBinding((LinearLayout) rootView, alarmMsgRecyclerview,
          llCloudFeatures, llSelectDate, rlCloudStatus, swipeRefreshLayout, tvCloudDes, tvDate,
          tvOpenCloud);
    }
    // Resolves the id to its package:id/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
