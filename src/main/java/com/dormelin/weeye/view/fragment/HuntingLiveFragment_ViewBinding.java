/*
 * Butter Knife binding that assigns seven views from the inflated source to HuntingLiveFragment
 * fields, with no click listeners. The constructor throws if a view is missing or has the wrong
 * type. unbind nulls the same fields and may be called only once.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrofen.base.view.CircleProgressView;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.ScaleHumidityView;
import com.fenrofen.base.view.ScaleTemperatureView;
import com.dormelin.weeye.R;

public class HuntingLiveFragment_ViewBinding implements Unbinder {
  private HuntingLiveFragment target;

  /**
   * Must run after the layout is inflated, because every lookup is required.
   */
  public HuntingLiveFragment_ViewBinding(HuntingLiveFragment target, View source) {
    this.target = target;

    target.rl_cloud_control = Utils.findRequiredView(source, R.id.rl_cloud_control, "field 'rl_cloud_control'");
    target.rv_cloud = Utils.findRequiredViewAsType(source, R.id.rv_cloud, "field 'rv_cloud'", PTZRoundView.class);
    target.layoutLightBrightness = Utils.findRequiredView(source, R.id.layout_light_brightness, "field 'layoutLightBrightness'");
    target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_progress_view, "field 'circleProgressView'", CircleProgressView.class);
    target.mLayoutTempHum = Utils.findRequiredView(source, R.id.layout_tempHum, "field 'mLayoutTempHum'");
    target.mScaleTemperatureView = Utils.findRequiredViewAsType(source, R.id.scale_thermometer, "field 'mScaleTemperatureView'", ScaleTemperatureView.class);
    target.mScaleHumidityView = Utils.findRequiredViewAsType(source, R.id.scale_humidity, "field 'mScaleHumidityView'", ScaleHumidityView.class);
  }

  @Override
  public void unbind() {
    HuntingLiveFragment target = this.target;
    // The target is cleared first, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_cloud_control = null;
    target.rv_cloud = null;
    target.layoutLightBrightness = null;
    target.circleProgressView = null;
    target.mLayoutTempHum = null;
    target.mScaleTemperatureView = null;
    target.mScaleHumidityView = null;
  }
}
