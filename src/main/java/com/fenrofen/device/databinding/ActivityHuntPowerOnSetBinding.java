/*
 * Binds the views of the activity_hunt_power_on_set layout, a LinearLayout root, to typed final
 * fields. The caller inflates through either inflate overload or passes an existing tree to bind.
 * bind checks twelve required views in a fixed order, binds the included toolbar through
 * ActivityActionbarBinding, and hands all of them to the private constructor. The constructor sets
 * each field once, so an instance stays tied to the one tree it was built from and is never
 * rebuilt in place.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.widget.SwitchButton;
import com.fenrofen.device.R;

public final class ActivityHuntPowerOnSetBinding implements ViewBinding {
  /**
   * This is kept private and exposed through getRoot. bind obtains it by casting the passed root,
   * so that root must really be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutSpeakerVolume;

  @NonNull
  public final LinearLayout llPowerOnVoiceSet;

  @NonNull
  public final LinearLayout llPwdSet;

  @NonNull
  public final RelativeLayout rlPictureReversa;

  @NonNull
  public final RelativeLayout rlPowerOnVoice;

  /**
   * This field and sbPowerOnVoice below are both the custom SwitchButton type, while sbVolume is a
   * platform SeekBar, despite the shared sb prefix.
   */
  @NonNull
  public final SwitchButton sbPowerOnPwd;

  @NonNull
  public final SwitchButton sbPowerOnVoice;

  @NonNull
  public final SeekBar sbVolume;

  /**
   * This field is a nested binding rather than a View, and is built from the view found under
   * R.id.tool_bar.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvLineDelete;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvVolumeAdjust;

  private ActivityHuntPowerOnSetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutSpeakerVolume, @NonNull LinearLayout llPowerOnVoiceSet,
      @NonNull LinearLayout llPwdSet, @NonNull RelativeLayout rlPictureReversa,
      @NonNull RelativeLayout rlPowerOnVoice, @NonNull SwitchButton sbPowerOnPwd,
      @NonNull SwitchButton sbPowerOnVoice, @NonNull SeekBar sbVolume,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvLineDelete,
      @NonNull TextView tvVolume, @NonNull TextView tvVolumeAdjust) {
    this.rootView = rootView;
    this.layoutSpeakerVolume = layoutSpeakerVolume;
    this.llPowerOnVoiceSet = llPowerOnVoiceSet;
    this.llPwdSet = llPwdSet;
    this.rlPictureReversa = rlPictureReversa;
    this.rlPowerOnVoice = rlPowerOnVoice;
    this.sbPowerOnPwd = sbPowerOnPwd;
    this.sbPowerOnVoice = sbPowerOnVoice;
    this.sbVolume = sbVolume;
    this.toolBar = toolBar;
    this.tvLineDelete = tvLineDelete;
    this.tvVolume = tvVolume;
    this.tvVolumeAdjust = tvVolumeAdjust;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuntPowerOnSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuntPowerOnSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the branch below, so bind
    // always receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_hunt_power_on_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuntPowerOnSetBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, the break skips the remaining lookups and lands on the throw, with
    // id still holding that view's ID. For example, if sb_volume is missing, the seven lookups
    // before it have succeeded. id equals R.id.sb_volume, and tool_bar and the three text views
    // after it are never searched.
    missingId: {
      id = R.id.layout_speaker_volume;
      RelativeLayout layoutSpeakerVolume = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeakerVolume == null) {
        break missingId;
      }

      id = R.id.ll_power_on_voice_set;
      LinearLayout llPowerOnVoiceSet = ViewBindings.findChildViewById(rootView, id);
      if (llPowerOnVoiceSet == null) {
        break missingId;
      }

      id = R.id.ll_pwd_set;
      LinearLayout llPwdSet = ViewBindings.findChildViewById(rootView, id);
      if (llPwdSet == null) {
        break missingId;
      }

      id = R.id.rl_picture_reversa;
      RelativeLayout rlPictureReversa = ViewBindings.findChildViewById(rootView, id);
      if (rlPictureReversa == null) {
        break missingId;
      }

      id = R.id.rl_power_on_voice;
      RelativeLayout rlPowerOnVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlPowerOnVoice == null) {
        break missingId;
      }

      id = R.id.sb_power_on_pwd;
      SwitchButton sbPowerOnPwd = ViewBindings.findChildViewById(rootView, id);
      if (sbPowerOnPwd == null) {
        break missingId;
      }

      id = R.id.sb_power_on_voice;
      SwitchButton sbPowerOnVoice = ViewBindings.findChildViewById(rootView, id);
      if (sbPowerOnVoice == null) {
        break missingId;
      }

      id = R.id.sb_volume;
      SeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View, then ActivityActionbarBinding.bind turns it into the
      // nested binding stored in toolBar.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_line_delete;
      TextView tvLineDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvLineDelete == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_volume_adjust;
      TextView tvVolumeAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeAdjust == null) {
        break missingId;
      }

      return new ActivityHuntPowerOnSetBinding((LinearLayout) rootView, layoutSpeakerVolume,
          llPowerOnVoiceSet, llPwdSet, rlPictureReversa, rlPowerOnVoice, sbPowerOnPwd,
          sbPowerOnVoice, sbVolume, binding_toolBar, tvLineDelete, tvVolume, tvVolumeAdjust);
    }
    // This is reached only through a break. getResourceName converts the numeric id into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
