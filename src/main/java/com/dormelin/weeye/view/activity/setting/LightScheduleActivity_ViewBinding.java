/*
 * Finds the six views the schedule screen uses by id and stores them in its fields, throwing if
 * any one is missing; unbind clears those fields and may be called only once.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class LightScheduleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LightScheduleActivity target;

  public LightScheduleActivity_ViewBinding(LightScheduleActivity target) {
    // Searches for the ids starting from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LightScheduleActivity_ViewBinding(LightScheduleActivity target, View source) {
    super(target, source);

    this.target = target;

    target.sb_light = Utils.findRequiredViewAsType(source, R.id.sb_light, "field 'sb_light'", SwitchButton.class);
    target.startLayout = Utils.findRequiredView(source, R.id.start_layout, "field 'startLayout'");
    target.endLayout = Utils.findRequiredView(source, R.id.end_layout, "field 'endLayout'");
    target.text_start_time = Utils.findRequiredViewAsType(source, R.id.text_start_time, "field 'text_start_time'", TextView.class);
    target.text_end_time = Utils.findRequiredViewAsType(source, R.id.text_end_time, "field 'text_end_time'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  public void unbind() {
    LightScheduleActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views before the base binding
    // unbinds.
    target.sb_light = null;
    target.startLayout = null;
    target.endLayout = null;
    target.text_start_time = null;
    target.text_end_time = null;
    target.tv_save = null;

    super.unbind();
  }
}
