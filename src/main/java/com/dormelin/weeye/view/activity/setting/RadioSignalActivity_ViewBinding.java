/*
 * ButterKnife binding for RadioSignalActivity. The constructor finds the switch by id inside the
 * given root view, which defaults to the window's decor view, and stores it on the activity.
 * unbind clears the switch before the base binding clears its own views.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class RadioSignalActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RadioSignalActivity target;

  @UiThread
  public RadioSignalActivity_ViewBinding(RadioSignalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RadioSignalActivity_ViewBinding(RadioSignalActivity target, View source) {
    super(target, source);

    this.target = target;

    target.switch_radio_signal = Utils.findRequiredViewAsType(source, R.id.switch_radio_signal, "field 'switch_radio_signal'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    RadioSignalActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switch_radio_signal = null;

    super.unbind();
  }
}
