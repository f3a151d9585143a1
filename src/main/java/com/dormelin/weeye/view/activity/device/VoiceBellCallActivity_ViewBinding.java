/*
 * Binds the call screen's views into fields of a VoiceBellCallActivity, wires one click handler,
 * and reverses both on unbind. The constructor looks up each required view by resource id in the
 * given source view and stores it on the target. A lookup fails if the view is absent or of the
 * wrong type. The sound icon also gets a debouncing listener that calls the activity's
 * onViewClicked. unbind may run once after binding: it nulls every field, detaches that listener
 * and then hands off to the base binding.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.LoadingView;
import com.fenrofen.base.view.SoundWaveView;
import com.dormelin.weeye.R;

public class VoiceBellCallActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind, where it is set to null to mark the binding as cleared.
   */
  private VoiceBellCallActivity target;

  /**
   * Kept apart from target.ivSound so unbind can still detach the click listener after the
   * activity's field has been nulled.
   */
  private View ivSoundView;

  public VoiceBellCallActivity_ViewBinding(VoiceBellCallActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public VoiceBellCallActivity_ViewBinding(final VoiceBellCallActivity target, View source) {
    super(target, source);
    this.target = target;

    target.sdvDeviceIcon = Utils.findRequiredViewAsType(source, R.id.sdv_device_icon, "field 'sdvDeviceIcon'", SimpleDraweeView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.soundWaveView = Utils.findRequiredViewAsType(source, R.id.sound_wave_view, "field 'soundWaveView'", SoundWaveView.class);
    target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'tvDeviceStatus'", TextView.class);
    target.ivPower = Utils.findRequiredViewAsType(source, R.id.iv_power, "field 'ivPower'", ImageView.class);
    // Fetched untyped first because the same view backs both the field and the click binding; the
    // description names both for the error message if it is missing.
    View view = Utils.findRequiredView(source, R.id.iv_sound, "field 'ivSound' and method 'onViewClicked'");
    target.ivSound = Utils.castView(view, R.id.iv_sound, "field 'ivSound'", ImageView.class);
    ivSoundView = view;
    // Butter Knife's debouncing listener filters repeated clicks that fire in quick succession
    // before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvSpeakTime = Utils.findRequiredViewAsType(source, R.id.tv_speak_time, "field 'tvSpeakTime'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.tvReconnectionDes = Utils.findRequiredViewAsType(source, R.id.tv_reconnection_des, "field 'tvReconnectionDes'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    target.tvSleepDes = Utils.findRequiredViewAsType(source, R.id.tv_sleep_des, "field 'tvSleepDes'", TextView.class);
    target.layoutRecordVoice = Utils.findRequiredView(source, R.id.layout_record_voice, "field 'layoutRecordVoice'");
  }

  @Override
  public void unbind() {
    VoiceBellCallActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvDeviceIcon = null;
    target.tabLayout = null;
    target.soundWaveView = null;
    target.tvDeviceStatus = null;
    target.ivPower = null;
    target.ivSound = null;
    target.tvSpeakTime = null;
    target.loadingView = null;
    target.tvReconnectionDes = null;
    target.btnRefresh = null;
    target.tvSleepDes = null;
    target.layoutRecordVoice = null;

    // Clearing the listener releases the anonymous class, which holds a reference to the activity.
    ivSoundView.setOnClickListener(null);
    ivSoundView = null;

    // The base binding is released only after this class's own fields are cleared.
    super.unbind();
  }
}
