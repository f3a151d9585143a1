/*
 * Binds the activity's view fields to views looked up by id in a source view and routes clicks on
 * five rows to onViewClicked. Four of those rows are also stored in activity fields; the switch
 * row is only kept here so its listener can be removed. unbind reverses the setup, clearing the
 * activity fields and removing every listener it added, and may run only once per binding.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class TempHumidityAlarmActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind, which uses it to detect a second call.
   */
  private TempHumidityAlarmActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners even after the activity
   * fields are cleared.
   */
  private View layoutTemperatureMinimumView;

  private View layoutTemperatureMaximumView;

  private View layoutHumidityMinimumView;

  private View layoutHumidityMaximumView;

  private View alarmSwitchLayoutView;

  public TempHumidityAlarmActivity_ViewBinding(TempHumidityAlarmActivity target) {
    // Without an explicit source, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TempHumidityAlarmActivity_ViewBinding(final TempHumidityAlarmActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Utils.findRequiredViewAsType fails when the id is missing or the view has another type; the
    // description string names the field in that error.
    target.switchAlarm = Utils.findRequiredViewAsType(source, R.id.switch_temp_humidity_alarm, "field 'switchAlarm'", SwitchButton.class);
    target.temperatureUnit = Utils.findRequiredViewAsType(source, R.id.tv_temperature_unit, "field 'temperatureUnit'", TextView.class);
    target.temperatureMinimum = Utils.findRequiredViewAsType(source, R.id.tv_temperature_minimum, "field 'temperatureMinimum'", TextView.class);
    target.temperatureMaximum = Utils.findRequiredViewAsType(source, R.id.temperature_maximum, "field 'temperatureMaximum'", TextView.class);
    target.humidityMinimum = Utils.findRequiredViewAsType(source, R.id.tv_humidity_minimum, "field 'humidityMinimum'", TextView.class);
    target.humidityMaximum = Utils.findRequiredViewAsType(source, R.id.tv_humidity_maximum, "field 'humidityMaximum'", TextView.class);
    target.layoutTemp = Utils.findRequiredViewAsType(source, R.id.group1, "field 'layoutTemp'", LinearLayout.class);
    target.layoutHumidity = Utils.findRequiredViewAsType(source, R.id.group2, "field 'layoutHumidity'", LinearLayout.class);
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_motion_title, "field 'tvSwitch'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_temperature_minimum, "field 'layoutTemperatureMinimum' and method 'onViewClicked'");
    target.layoutTemperatureMinimum = view;
    layoutTemperatureMinimumView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before handing the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_temperature_maximum, "field 'layoutTemperatureMaximum' and method 'onViewClicked'");
    target.layoutTemperatureMaximum = view;
    layoutTemperatureMaximumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_humidity_minimum, "field 'layoutHumidityMinimum' and method 'onViewClicked'");
    target.layoutHumidityMinimum = view;
    layoutHumidityMinimumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_humidity_maximum, "field 'layoutHumidityMaximum' and method 'onViewClicked'");
    target.layoutHumidityMaximum = view;
    layoutHumidityMaximumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row gets only a click listener and no activity field, matching the no-op case in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_temperature_humidity_alarm, "method 'onViewClicked'");
    alarmSwitchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TempHumidityAlarmActivity target = this.target;
    // A second unbind throws instead of touching cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchAlarm = null;
    target.temperatureUnit = null;
    target.temperatureMinimum = null;
    target.temperatureMaximum = null;
    target.humidityMinimum = null;
    target.humidityMaximum = null;
    target.layoutTemp = null;
    target.layoutHumidity = null;
    target.tvSwitch = null;
    target.recyclerView = null;
    target.layoutTemperatureMinimum = null;
    target.layoutTemperatureMaximum = null;
    target.layoutHumidityMinimum = null;
    target.layoutHumidityMaximum = null;

    // Listeners are removed so the views no longer hold references to the activity.
    layoutTemperatureMinimumView.setOnClickListener(null);
    layoutTemperatureMinimumView = null;
    layoutTemperatureMaximumView.setOnClickListener(null);
    layoutTemperatureMaximumView = null;
    layoutHumidityMinimumView.setOnClickListener(null);
    layoutHumidityMinimumView = null;
    layoutHumidityMaximumView.setOnClickListener(null);
    layoutHumidityMaximumView = null;
    alarmSwitchLayoutView.setOnClickListener(null);
    alarmSwitchLayoutView = null;

    // The base binding clears its own fields last.
    super.unbind();
  }
}
