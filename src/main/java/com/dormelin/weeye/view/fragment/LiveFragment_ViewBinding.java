/*
 * Binds each view field of a LiveFragment to its view in the inflated layout, then drops those
 * references when unbound. The constructor looks up every id through ButterKnife's required-view
 * helpers, which throw if a view is absent, and the typed variant also casts to the field's class.
 * Construction and unbind pair up: the target is held only between the two, and a second unbind
 * throws. Every field assigned in the constructor is set back to null in unbind.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrofen.base.view.CircleProgressView;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.ScaleHumidityView;
import com.fenrofen.base.view.ScaleTemperatureView;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.dormelin.weeye.R;

public class LiveFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings are already gone, which
   * is what unbind checks.
   */
  private LiveFragment target;

  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    this.target = target;

    // The plain lookup returns a View, so the field needs no cast; the quoted text only feeds the
    // error message when the id is missing from the layout.
    target.rl_cloud_control = Utils.findRequiredView(source, R.id.rl_cloud_control, "field 'rl_cloud_control'");
    // The typed lookup casts the found view to the given class, so a layout element of another
    // type fails here and names the field.
    target.rv_cloud = Utils.findRequiredViewAsType(source, R.id.rv_cloud, "field 'rv_cloud'", PTZRoundView.class);
    target.rl_cloud_control_preset = Utils.findRequiredView(source, R.id.rl_cloud_control_preset, "field 'rl_cloud_control_preset'");
    target.rv_cloud_preset = Utils.findRequiredViewAsType(source, R.id.rv_cloud_preset, "field 'rv_cloud_preset'", PTZRoundView.class);
    target.rv_prefabrication = Utils.findRequiredViewAsType(source, R.id.rv_prefabrication, "field 'rv_prefabrication'", RecyclerView.class);
    target.rl_cloud_control_back = Utils.findRequiredViewAsType(source, R.id.rl_cloud_control_back, "field 'rl_cloud_control_back'", ImageView.class);
    target.tv_cloud_control_back = Utils.findRequiredViewAsType(source, R.id.tv_cloud_control_back, "field 'tv_cloud_control_back'", TextView.class);
    target.tv_prefabrication_opt = Utils.findRequiredViewAsType(source, R.id.tv_prefabrication_opt, "field 'tv_prefabrication_opt'", TextView.class);
    target.tv_watch_slot = Utils.findRequiredViewAsType(source, R.id.tv_watch_slot, "field 'tv_watch_slot'", TextView.class);
    target.tv_tour = Utils.findRequiredViewAsType(source, R.id.tv_tour, "field 'tv_tour'", TextView.class);
    target.tv_next_prefabrication = Utils.findRequiredViewAsType(source, R.id.tv_next_prefabrication, "field 'tv_next_prefabrication'", TextView.class);
    target.tv_add_prefabrication = Utils.findRequiredViewAsType(source, R.id.tv_add_prefabrication, "field 'tv_add_prefabrication'", TextView.class);
    // The id and the field name differ here, so the message names the field rather than the id, to
    // point at the field that failed.
    target.layoutLightBrightness = Utils.findRequiredView(source, R.id.layout_light_brightness, "field 'layoutLightBrightness'");
    target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_progress_view, "field 'circleProgressView'", CircleProgressView.class);
    target.layoutTempHum = Utils.findRequiredView(source, R.id.layout_tempHum, "field 'layoutTempHum'");
    target.mScaleTemperatureView = Utils.findRequiredViewAsType(source, R.id.scale_thermometer, "field 'mScaleTemperatureView'", ScaleTemperatureView.class);
    target.mScaleHumidityView = Utils.findRequiredViewAsType(source, R.id.scale_humidity, "field 'mScaleHumidityView'", ScaleHumidityView.class);
    target.mPtzCalibration = Utils.findRequiredViewAsType(source, R.id.tv_ptz_calibration, "field 'mPtzCalibration'", TextView.class);
    target.expand_zoom_layout = Utils.findRequiredViewAsType(source, R.id.expand_zoom_layout, "field 'expand_zoom_layout'", ExpandableLayout.class);
    target.expand_focus_layout = Utils.findRequiredViewAsType(source, R.id.expand_focus_layout, "field 'expand_focus_layout'", ExpandableLayout.class);
    target.expand_zoom_layout_preset = Utils.findRequiredViewAsType(source, R.id.expand_zoom_layout_preset, "field 'expand_zoom_layout_preset'", ExpandableLayout.class);
    target.expand_focus_layout_preset = Utils.findRequiredViewAsType(source, R.id.expand_focus_layout_preset, "field 'expand_focus_layout_preset'", ExpandableLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared before the fields are nulled, so
    // a repeated call hits the exception below instead of clearing twice.
    LiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of these fields mirrors one assignment in the constructor; nulling them all leaves the
    // fragment holding no views from a layout that is being torn down.
    target.rl_cloud_control = null;
    target.rv_cloud = null;
    target.rl_cloud_control_preset = null;
    target.rv_cloud_preset = null;
    target.rv_prefabrication = null;
    target.rl_cloud_control_back = null;
    target.tv_cloud_control_back = null;
    target.tv_prefabrication_opt = null;
    target.tv_watch_slot = null;
    target.tv_tour = null;
    target.tv_next_prefabrication = null;
    target.tv_add_prefabrication = null;
    target.layoutLightBrightness = null;
    target.circleProgressView = null;
    target.layoutTempHum = null;
    target.mScaleTemperatureView = null;
    target.mScaleHumidityView = null;
    target.mPtzCalibration = null;
    target.expand_zoom_layout = null;
    target.expand_focus_layout = null;
    target.expand_zoom_layout_preset = null;
    target.expand_focus_layout_preset = null;
  }
}
