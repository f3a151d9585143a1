/*
 * Holds typed, final references to the views of the fragment_baby_base_health layout, including a
 * MPAndroidChart LineChart and a SeekBar. Either inflate overload builds the view tree from that
 * layout and passes its root to bind, which looks up seventeen children by ID and only then calls
 * the private constructor. Because the constructor is private and reached only from bind, every
 * instance has all fields non-null. A layout lacking any of those IDs makes bind throw rather than
 * yield a partly filled holder.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.dormelin.weeye.R;

public final class FragmentBabyBaseHealthBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts it to
   * LinearLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView babyRateAvg;

  @NonNull
  public final TextView babyRateRange;

  @NonNull
  public final ImageView ivDataLeft;

  @NonNull
  public final ImageView ivDataRight;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateAvg;

  @NonNull
  public final TextView tvRateAvgRate;

  @NonNull
  public final TextView tvRateRange;

  @NonNull
  public final TextView tvRateRangeRate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTipHeartRate;

  private FragmentBabyBaseHealthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView babyRateAvg, @NonNull TextView babyRateRange, @NonNull ImageView ivDataLeft,
      @NonNull ImageView ivDataRight, @NonNull ImageView ivRate, @NonNull LineChart lineChart,
      @NonNull LinearLayout llData, @NonNull SeekBar seekBar, @NonNull TextView tvData,
      @NonNull TextView tvNodata, @NonNull TextView tvRate, @NonNull TextView tvRateAvg,
      @NonNull TextView tvRateAvgRate, @NonNull TextView tvRateRange,
      @NonNull TextView tvRateRangeRate, @NonNull TextView tvTime,
      @NonNull TextView tvTipHeartRate) {
    this.rootView = rootView;
    this.babyRateAvg = babyRateAvg;
    this.babyRateRange = babyRateRange;
    this.ivDataLeft = ivDataLeft;
    this.ivDataRight = ivDataRight;
    this.ivRate = ivRate;
    this.lineChart = lineChart;
    this.llData = llData;
    this.seekBar = seekBar;
    this.tvData = tvData;
    this.tvNodata = tvNodata;
    this.tvRate = tvRate;
    this.tvRateAvg = tvRateAvg;
    this.tvRateAvgRate = tvRateAvgRate;
    this.tvRateRange = tvRateRange;
    this.tvRateRangeRate = tvRateRangeRate;
    this.tvTime = tvTime;
    this.tvTipHeartRate = tvTipHeartRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBabyBaseHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBabyBaseHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params that fit
    // parent without adding the view, and makes it return the layout's own root rather than
    // parent, so bind always searches the right tree.
    View root = inflater.inflate(R.layout.fragment_baby_base_health, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBabyBaseHealthBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried and falls through to
    // the throw below; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.baby_rate_avg;
      // findChildViewById is generic, so this assignment casts to TextView; a view with this ID
      // but of another class raises ClassCastException here instead of the missing-view error.
      TextView babyRateAvg = ViewBindings.findChildViewById(rootView, id);
      if (babyRateAvg == null) {
        break missingId;
      }

      id = R.id.baby_rate_range;
      TextView babyRateRange = ViewBindings.findChildViewById(rootView, id);
      if (babyRateRange == null) {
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

      id = R.id.iv_rate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      // The order of these steps decides which ID is named: if both tv_rate and tv_time are
      // absent, the break happens here and the message names tv_rate.
      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_avg;
      TextView tvRateAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvRateAvg == null) {
        break missingId;
      }

      id = R.id.tv_rate_avg_rate;
      TextView tvRateAvgRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRateAvgRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_range;
      TextView tvRateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRateRange == null) {
        break missingId;
      }

      id = R.id.tv_rate_range_rate;
      TextView tvRateRangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRateRangeRate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip_heart_rate;
      TextView tvTipHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTipHeartRate == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups pass, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new FragmentBabyBaseHealthBinding((LinearLayout) rootView, babyRateAvg, babyRateRange,
          ivDataLeft, ivDataRight, ivRate, lineChart, llData, seekBar, tvData, tvNodata, tvRate,
          tvRateAvg, tvRateAvgRate, tvRateRange, tvRateRangeRate, tvTime, tvTipHeartRate);
    }
    // getResourceName gives the full "package:type/entry" name, so for the example above the
    // message ends in ":id/tv_rate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
