/*
 * Wraps the views of the fragment_battery_manager layout: two line charts from the MPAndroidChart
 * library, a set of LinearLayout containers and several text views, fifteen in total. The inflate
 * overloads inflate the layout and forward its root to bind. bind locates every child by id and
 * only then builds the object through the private constructor, so each public field is non-null
 * once the object exists. getRoot returns the LinearLayout root for the caller to display.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.dormelin.weeye.R;

public final class FragmentBatteryManagerBinding implements ViewBinding {
  /**
   * The private LinearLayout root returned by getRoot; bind obtains it by casting its argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart lcvBattery;

  @NonNull
  public final LineChart lcvWifi;

  @NonNull
  public final LinearLayout llAc;

  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final LinearLayout llMc;

  @NonNull
  public final LinearLayout llPt;

  /**
   * llTime and llTimes are separate fields bound to the separate ids ll_time and ll_times;
   * renaming either one means changing the matching lookup in bind too.
   */
  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTimes;

  @NonNull
  public final LinearLayout llWifi;

  @NonNull
  public final LinearLayout llWt;

  @NonNull
  public final TextView tvAc;

  @NonNull
  public final TextView tvMc;

  @NonNull
  public final TextView tvPt;

  @NonNull
  public final TextView tvWifiTitle;

  @NonNull
  public final TextView tvWt;

  /**
   * Private, which keeps bind as the single place that decides whether every required view is
   * present.
   */
  private FragmentBatteryManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart lcvBattery, @NonNull LineChart lcvWifi, @NonNull LinearLayout llAc,
      @NonNull LinearLayout llBattery, @NonNull LinearLayout llMc, @NonNull LinearLayout llPt,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llTimes, @NonNull LinearLayout llWifi,
      @NonNull LinearLayout llWt, @NonNull TextView tvAc, @NonNull TextView tvMc,
      @NonNull TextView tvPt, @NonNull TextView tvWifiTitle, @NonNull TextView tvWt) {
    this.rootView = rootView;
    this.lcvBattery = lcvBattery;
    this.lcvWifi = lcvWifi;
    this.llAc = llAc;
    this.llBattery = llBattery;
    this.llMc = llMc;
    this.llPt = llPt;
    this.llTime = llTime;
    this.llTimes = llTimes;
    this.llWifi = llWifi;
    this.llWt = llWt;
    this.tvAc = tvAc;
    this.tvMc = tvMc;
    this.tvPt = tvPt;
    this.tvWifiTitle = tvWifiTitle;
    this.tvWt = tvWt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached, and its layout params are
    // not resolved against a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root instead of the
    // parent, while the parent still supplies the layout params for it.
    View root = inflater.inflate(R.layout.fragment_battery_manager, parent, false);
    // The manual addView runs only when requested, and then needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the fifteen ids one after another under rootView, stopping at the first that yields
   * no view.
   */
  @NonNull
  public static FragmentBatteryManagerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // The break skips the return and lands on the throw with id left at the failing lookup. For
    // example, if both charts and ll_ac are found but ll_battery is not, the message names
    // ll_battery.
    missingId: {
      id = R.id.lcv_battery;
      LineChart lcvBattery = ViewBindings.findChildViewById(rootView, id);
      if (lcvBattery == null) {
        break missingId;
      }

      id = R.id.lcv_wifi;
      LineChart lcvWifi = ViewBindings.findChildViewById(rootView, id);
      if (lcvWifi == null) {
        break missingId;
      }

      id = R.id.ll_ac;
      LinearLayout llAc = ViewBindings.findChildViewById(rootView, id);
      if (llAc == null) {
        break missingId;
      }

      id = R.id.ll_battery;
      LinearLayout llBattery = ViewBindings.findChildViewById(rootView, id);
      if (llBattery == null) {
        break missingId;
      }

      id = R.id.ll_mc;
      LinearLayout llMc = ViewBindings.findChildViewById(rootView, id);
      if (llMc == null) {
        break missingId;
      }

      id = R.id.ll_pt;
      LinearLayout llPt = ViewBindings.findChildViewById(rootView, id);
      if (llPt == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_times;
      LinearLayout llTimes = ViewBindings.findChildViewById(rootView, id);
      if (llTimes == null) {
        break missingId;
      }

      id = R.id.ll_wifi;
      LinearLayout llWifi = ViewBindings.findChildViewById(rootView, id);
      if (llWifi == null) {
        break missingId;
      }

      id = R.id.ll_wt;
      LinearLayout llWt = ViewBindings.findChildViewById(rootView, id);
      if (llWt == null) {
        break missingId;
      }

      id = R.id.tv_ac;
      TextView tvAc = ViewBindings.findChildViewById(rootView, id);
      if (tvAc == null) {
        break missingId;
      }

      id = R.id.tv_mc;
      TextView tvMc = ViewBindings.findChildViewById(rootView, id);
      if (tvMc == null) {
        break missingId;
      }

      id = R.id.tv_pt;
      TextView tvPt = ViewBindings.findChildViewById(rootView, id);
      if (tvPt == null) {
        break missingId;
      }

      id = R.id.tv_wifi_title;
      TextView tvWifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiTitle == null) {
        break missingId;
      }

      id = R.id.tv_wt;
      TextView tvWt = ViewBindings.findChildViewById(rootView, id);
      if (tvWt == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, so only a view shaped
      // like this layout's root can be bound.
      return new FragmentBatteryManagerBinding((LinearLayout) rootView, lcvBattery, lcvWifi, llAc,
          llBattery, llMc, llPt, llTime, llTimes, llWifi, llWt, tvAc, tvMc, tvPt, tvWifiTitle, tvWt);
    }
    // Translates id into its "package:id/name" resource string so the error names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
