/*
 * ButterKnife binding for ChimeSettingActivity. The constructor writes five views into the
 * activity's fields. It also attaches click listeners: six rows call onClick and the remove row
 * calls onDeleteChime. It keeps each clickable view so that unbind can detach its listener, clear
 * the fields and then call the base class's unbind. Each binding instance can be unbound only
 * once.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class ChimeSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChimeSettingActivity target;

  private View viewDeviceHealth;

  private View viewNetwork;

  private View viewNickname;

  private View viewAudio;

  private View viewSdManage;

  private View viewFirmware;

  private View viewRemoveDevice;

  public ChimeSettingActivity_ViewBinding(ChimeSettingActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChimeSettingActivity_ViewBinding(final ChimeSettingActivity target, View source) {
    // The base binding runs first, binding the shared BaseActivity views before this class's own
    // views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted description is used in that error message.
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status, "field 'statusTextView'", TextView.class);
    target.accountTextView = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'accountTextView'", TextView.class);
    target.deviceNameEditText = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'deviceNameEditText'", EditText.class);
    target.setDeviceNameImageView = Utils.findRequiredViewAsType(source, R.id.iv_set_device_name, "field 'setDeviceNameImageView'", ImageView.class);
    target.redDotImage = Utils.findRequiredViewAsType(source, R.id.iv_update_red_dot, "field 'redDotImage'", ImageView.class);
    // The six setting rows share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_devivceHealth, "method 'onClick'");
    viewDeviceHealth = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on a row does not open
    // two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_network, "method 'onClick'");
    viewNetwork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onClick'");
    viewNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_audio, "method 'onClick'");
    viewAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sdManage, "method 'onClick'");
    viewSdManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_firmware, "method 'onClick'");
    viewFirmware = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remove row gets its own handler, which opens the confirmation dialog.
    view = Utils.findRequiredView(source, R.id.ll_remove_device, "method 'onDeleteChime'");
    viewRemoveDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteChime(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChimeSettingActivity target = this.target;
    // A second unbind on the same instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a later unbind call reaches the throw above.
    this.target = null;

    target.statusTextView = null;
    target.accountTextView = null;
    target.deviceNameEditText = null;
    target.setDeviceNameImageView = null;
    target.redDotImage = null;

    // Removing each listener drops the anonymous class, which holds a reference to the activity,
    // from the view.
    viewDeviceHealth.setOnClickListener(null);
    viewDeviceHealth = null;
    viewNetwork.setOnClickListener(null);
    viewNetwork = null;
    viewNickname.setOnClickListener(null);
    viewNickname = null;
    viewAudio.setOnClickListener(null);
    viewAudio = null;
    viewSdManage.setOnClickListener(null);
    viewSdManage = null;
    viewFirmware.setOnClickListener(null);
    viewFirmware = null;
    viewRemoveDevice.setOnClickListener(null);
    viewRemoveDevice = null;

    // The base class is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
