/*
 * ButterKnife binding for VoiceBellSettingActivity. After the base binding has bound its own
 * views, the constructor looks up the three annotated views and the two rows wired to
 * onViewClicked, and unbind clears them again.
 */
package com.dormelin.weeye.view.activity.setting.voicebell;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class VoiceBellSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VoiceBellSettingActivity target;

  private View localRecordingView;

  private View wakeUpTimeView;

  public VoiceBellSettingActivity_ViewBinding(VoiceBellSettingActivity target) {
    // Binds against the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public VoiceBellSettingActivity_ViewBinding(final VoiceBellSettingActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw if the id is missing or the view has another type, so the layout must
    // contain each of these views.
    target.etDeviceName = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'etDeviceName'", EditText.class);
    target.ivSetDeviceName = Utils.findRequiredViewAsType(source, R.id.iv_set_device_name, "field 'ivSetDeviceName'", ImageView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    localRecordingView = Utils.findRequiredView(source, R.id.layout_local_recording, "method 'onViewClicked'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap opens one screen.
    localRecordingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    wakeUpTimeView = Utils.findRequiredView(source, R.id.layout_wake_up_time, "method 'onViewClicked'");
    wakeUpTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoiceBellSettingActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDeviceName = null;
    target.ivSetDeviceName = null;
    target.btnDelete = null;

    // Listeners are removed before the views are dropped, so the rows no longer reach the
    // activity.
    localRecordingView.setOnClickListener(null);
    localRecordingView = null;
    wakeUpTimeView.setOnClickListener(null);
    wakeUpTimeView = null;

    super.unbind();
  }
}
