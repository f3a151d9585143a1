/*
 * Connects a BabySleepWeekFragment to its inflated layout. The constructor looks up each required
 * view in source, stores it in the fragment's fields, and sends clicks on the two arrow images to
 * the fragment's onClick. unbind undoes all of this. The two clickable views are also kept in this
 * object, because unbind still needs them to detach their listeners after it has nulled the
 * fragment's fields. unbind may run only once per binding.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.dormelin.weeye.R;

public class BabySleepWeekFragment_ViewBinding implements Unbinder {
  private BabySleepWeekFragment target;

  /**
   * Kept so that unbind can remove the left arrow's listener after the fragment's own field has
   * been set to null.
   */
  private View view7831;

  private View view7832;

  /**
   * Each lookup fails at bind time if the layout lacks the id, and the quoted description names
   * the field in that error, so every view listed here must exist in the layout the fragment
   * inflates.
   */
  public BabySleepWeekFragment_ViewBinding(final BabySleepWeekFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_data_left, "field 'iv_data_left' and method 'onClick'");
    target.iv_data_left = Utils.castView(view, R.id.iv_data_left, "field 'iv_data_left'", ImageView.class);
    view7831 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps on an
    // arrow reach onClick once. Both arrows share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_data_right, "field 'iv_data_right' and method 'onClick'");
    target.iv_data_right = Utils.castView(view, R.id.iv_data_right, "field 'iv_data_right'", ImageView.class);
    view7832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are only stored and get no listener, so unbind only has to null their
    // fields.
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.bar_sleep = Utils.findRequiredViewAsType(source, R.id.bar_sleep, "field 'bar_sleep'", BarChart.class);
    target.bar_movement = Utils.findRequiredViewAsType(source, R.id.bar_movement, "field 'bar_movement'", BarChart.class);
    target.bar_facedown = Utils.findRequiredViewAsType(source, R.id.bar_facedown, "field 'bar_facedown'", BarChart.class);
    target.tv_sleep_time_avg = Utils.findRequiredViewAsType(source, R.id.tv_sleep_time_avg, "field 'tv_sleep_time_avg'", TextView.class);
    target.tv_movement_time_avg = Utils.findRequiredViewAsType(source, R.id.tv_movement_time_avg, "field 'tv_movement_time_avg'", TextView.class);
    target.tv_facedown_time_avg = Utils.findRequiredViewAsType(source, R.id.tv_facedown_time_avg, "field 'tv_facedown_time_avg'", TextView.class);
    target.tv_baby_sleep_deep = Utils.findRequiredViewAsType(source, R.id.tv_baby_sleep_deep, "field 'tv_baby_sleep_deep'", TextView.class);
    target.tv_baby_sleep_light = Utils.findRequiredViewAsType(source, R.id.tv_baby_sleep_light, "field 'tv_baby_sleep_light'", TextView.class);
    target.tv_baby_awake = Utils.findRequiredViewAsType(source, R.id.tv_baby_awake, "field 'tv_baby_awake'", TextView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.ll_sleep = Utils.findRequiredViewAsType(source, R.id.ll_sleep, "field 'll_sleep'", LinearLayout.class);
    target.ll_movement = Utils.findRequiredViewAsType(source, R.id.ll_movement, "field 'll_movement'", LinearLayout.class);
    target.tv_sleep_knowledge = Utils.findRequiredViewAsType(source, R.id.tv_sleep_knowledge, "field 'tv_sleep_knowledge'", TextView.class);
  }

  @Override
  public void unbind() {
    BabySleepWeekFragment target = this.target;
    // target is cleared before anything else, so a second unbind fails here instead of working on
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_data_left = null;
    target.iv_data_right = null;
    target.tv_data = null;
    target.bar_sleep = null;
    target.bar_movement = null;
    target.bar_facedown = null;
    target.tv_sleep_time_avg = null;
    target.tv_movement_time_avg = null;
    target.tv_facedown_time_avg = null;
    target.tv_baby_sleep_deep = null;
    target.tv_baby_sleep_light = null;
    target.tv_baby_awake = null;
    target.tv_nodata = null;
    target.ll_nodata = null;
    target.ll_sleep = null;
    target.ll_movement = null;
    target.tv_sleep_knowledge = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which keep a
    // reference to the fragment.
    view7831.setOnClickListener(null);
    view7831 = null;
    view7832.setOnClickListener(null);
    view7832 = null;
  }
}
