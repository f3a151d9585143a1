/*
 * Connects a BaseBabyHealthFragment to its inflated layout. The constructor fetches every view the
 * fragment uses, including the line chart and seek bar, stores each one in the fragment's fields,
 * and attaches debounced click handlers on the two date arrows that forward to onClick. unbind
 * nulls those fields, detaches the arrow listeners and refuses to run twice.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.dormelin.weeye.R;

public class BaseBabyHealthFragment_ViewBinding implements Unbinder {
  private BaseBabyHealthFragment target;

  /**
   * Held so that unbind can detach the left arrow's listener, since the fragment's field is nulled
   * before that happens.
   */
  private View view7831;

  private View view7832;

  /**
   * Any id missing from the layout makes binding fail at this point, with the quoted description
   * naming the field, so the fragment's layout must define all of these views.
   */
  public BaseBabyHealthFragment_ViewBinding(final BaseBabyHealthFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_data_left, "field 'iv_data_left' and method 'onClick'");
    target.iv_data_left = Utils.castView(view, R.id.iv_data_left, "field 'iv_data_left'", ImageView.class);
    view7831 = view;
    // Quick repeated taps are dropped before reaching onClick. This listener lasts only until the
    // fragment's initView sets its own listener on the same view.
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
    // The chart, seek bar and text views are only stored; the fragment configures and fills them
    // later.
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.iv_rate = Utils.findRequiredViewAsType(source, R.id.iv_rate, "field 'iv_rate'", ImageView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.line_chart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'line_chart'", LineChart.class);
    target.seek_bar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seek_bar'", SeekBar.class);
    target.tv_rate_avg = Utils.findRequiredViewAsType(source, R.id.tv_rate_avg, "field 'tv_rate_avg'", TextView.class);
    target.tv_rate_avg_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate_avg_rate, "field 'tv_rate_avg_rate'", TextView.class);
    target.tv_rate_range = Utils.findRequiredViewAsType(source, R.id.tv_rate_range, "field 'tv_rate_range'", TextView.class);
    target.tv_rate_range_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate_range_rate, "field 'tv_rate_range_rate'", TextView.class);
    target.baby_rate_avg = Utils.findRequiredViewAsType(source, R.id.baby_rate_avg, "field 'baby_rate_avg'", TextView.class);
    target.baby_rate_range = Utils.findRequiredViewAsType(source, R.id.baby_rate_range, "field 'baby_rate_range'", TextView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_tip_heart_rate = Utils.findRequiredViewAsType(source, R.id.tv_tip_heart_rate, "field 'tv_tip_heart_rate'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseBabyHealthFragment target = this.target;
    // Clearing target first makes any repeated unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_data_left = null;
    target.iv_data_right = null;
    target.tv_data = null;
    target.iv_rate = null;
    target.tv_rate = null;
    target.line_chart = null;
    target.seek_bar = null;
    target.tv_rate_avg = null;
    target.tv_rate_avg_rate = null;
    target.tv_rate_range = null;
    target.tv_rate_range_rate = null;
    target.baby_rate_avg = null;
    target.baby_rate_range = null;
    target.tv_nodata = null;
    target.ll_data = null;
    target.tv_time = null;
    target.tv_tip_heart_rate = null;

    // Detaching the listeners drops the anonymous listeners that reference the fragment.
    view7831.setOnClickListener(null);
    view7831 = null;
    view7832.setOnClickListener(null);
    view7832 = null;
  }
}
