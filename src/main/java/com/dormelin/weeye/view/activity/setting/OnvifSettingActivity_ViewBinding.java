/*
 * Binds the views of OnvifSettingActivity to its fields by id and clears those fields again on
 * unbind. The constructor looks up each required view under a root view and assigns it to the
 * matching field, cast to the expected widget type where one is given. unbind must run at most
 * once per binding, because the first call drops the stored target and any later call throws. The
 * base binding is set up before the fields are filled and is torn down after they are nulled.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class OnvifSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OnvifSettingActivity target;

  /**
   * With only the activity given, the window's decor view becomes the search root, so every id is
   * looked up across the whole window.
   */
  public OnvifSettingActivity_ViewBinding(OnvifSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnvifSettingActivity_ViewBinding(OnvifSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails with an error that names the quoted field when the id is absent,
    // so a layout missing any of these views stops binding here.
    target.switchOnvif = Utils.findRequiredViewAsType(source, R.id.switch_onvif, "field 'switchOnvif'", SwitchButton.class);
    target.layoutOnvifInfo = Utils.findRequiredView(source, R.id.layout_onvif_info, "field 'layoutOnvifInfo'");
    target.rl_network = Utils.findRequiredView(source, R.id.rl_network, "field 'rl_network'");
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    target.cbShowPwd = Utils.findRequiredViewAsType(source, R.id.cb_show_pwd, "field 'cbShowPwd'", CheckBox.class);
    target.ivSendPwd = Utils.findRequiredViewAsType(source, R.id.iv_send_pwd, "field 'ivSendPwd'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
  }

  @Override
  public void unbind() {
    OnvifSettingActivity target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind call throws instead
    // of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchOnvif = null;
    target.layoutOnvifInfo = null;
    target.rl_network = null;
    target.tvAddress = null;
    target.edtPwd = null;
    target.cbShowPwd = null;
    target.ivSendPwd = null;
    target.tvDeviceName = null;

    // The base class is unbound last, after this class has released its own fields.
    super.unbind();
  }
}
