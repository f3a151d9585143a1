/*
 * Connects LightSettingActivity to its layout. It finds seven views by id, stores them in the
 * activity's fields, and routes clicks on four ids to onViewClicked through debouncing listeners.
 * layout_light_schedule is both a field and a click target, while the other three clickable views
 * are held only here so that unbind can detach their listeners. A required id that is missing
 * makes the lookup throw.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class LightSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LightSettingActivity target;

  /**
   * Views whose click listeners are set here, held so that unbind can clear those listeners.
   */
  private View rlMotionView;

  private View rlScheduleView;

  private View layoutLightDurationView;

  private View layoutLightScheduleView;

  public LightSettingActivity_ViewBinding(LightSettingActivity target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public LightSettingActivity_ViewBinding(final LightSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.layoutFlight = Utils.findRequiredView(source, R.id.layout_flight, "field 'layoutFlight'");
    target.layoutFlight3T = Utils.findRequiredView(source, R.id.layout_flight_3t, "field 'layoutFlight3T'");
    // The description names both the field and the method, and it appears in the error if the view
    // is missing.
    View view = Utils.findRequiredView(source, R.id.layout_light_schedule, "field 'layout_light_schedule' and method 'onViewClicked'");
    target.layout_light_schedule = view;
    layoutLightScheduleView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // finished being dispatched, so a quick double tap is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutLightAdjust = Utils.findRequiredView(source, R.id.layout_light_adjust, "field 'layoutLightAdjust'");
    target.seekBarBrightness = Utils.findRequiredViewAsType(source, R.id.seek_bar_brightness, "field 'seekBarBrightness'", SeekBar.class);
    target.tvBrightness = Utils.findRequiredViewAsType(source, R.id.tv_brightness, "field 'tvBrightness'", TextView.class);
    target.tv_light_duration = Utils.findRequiredViewAsType(source, R.id.tv_light_duration, "field 'tv_light_duration'", TextView.class);
    // For these three ids only the listener is set; no activity field receives the view.
    view = Utils.findRequiredView(source, R.id.rl_motion, "method 'onViewClicked'");
    rlMotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_schedule, "method 'onViewClicked'");
    rlScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_light_duration, "method 'onViewClicked'");
    layoutLightDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LightSettingActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutFlight = null;
    target.layoutFlight3T = null;
    target.layout_light_schedule = null;
    target.layoutLightAdjust = null;
    target.seekBarBrightness = null;
    target.tvBrightness = null;
    target.tv_light_duration = null;

    // Clearing the listeners stops these views from keeping a reference to the activity through
    // target.
    layoutLightScheduleView.setOnClickListener(null);
    layoutLightScheduleView = null;
    rlMotionView.setOnClickListener(null);
    rlMotionView = null;
    rlScheduleView.setOnClickListener(null);
    rlScheduleView = null;
    layoutLightDurationView.setOnClickListener(null);
    layoutLightDurationView = null;

    super.unbind();
  }
}
