/*
 * Binds the notification activity's switch field for ButterKnife: the constructor finds the
 * required view by id in the source view and casts it, and unbind clears the field before the base
 * binding unbinds.
 */
package com.dormelin.weeye.view.activity.message;

import android.view.View;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class MessageNotifySettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MessageNotifySettingActivity target;

  public MessageNotifySettingActivity_ViewBinding(MessageNotifySettingActivity target) {
    // Uses the window's decor view as the source, so the lookup covers the whole content set on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  public MessageNotifySettingActivity_ViewBinding(MessageNotifySettingActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_msg_notify, "field 'switchButton'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    MessageNotifySettingActivity target = this.target;
    // A second unbind throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchButton = null;

    super.unbind();
  }
}
