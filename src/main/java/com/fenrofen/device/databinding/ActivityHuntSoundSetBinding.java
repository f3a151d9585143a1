/*
 * Gives typed access to the views of the activity_hunt_sound_set layout through final public
 * fields. Either inflate overload builds the view tree and passes it to bind, which looks up each
 * required child by ID in a fixed order. The first ID that is not found makes bind throw a
 * NullPointerException naming it; otherwise the private constructor stores every view. The
 * tool_bar child becomes a nested ActivityActionbarBinding, and the root is cast to
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.device.R;

public final class ActivityHuntSoundSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final LinearLayout group3;

  @NonNull
  public final RelativeLayout layoutMicroPhone;

  @NonNull
  public final RelativeLayout layoutSoundSpeaker;

  @NonNull
  public final RelativeLayout layoutSpeakSound;

  @NonNull
  public final RelativeLayout layoutSpeakerVolume;

  @NonNull
  public final SeekBar sbVolume;

  /**
   * The three SwitchButton fields use a widget type from the base module; bind looks them up with
   * the same generic call as the platform views.
   */
  @NonNull
  public final SwitchButton switchMicroPhone;

  @NonNull
  public final SwitchButton switchSoundSpeaker;

  @NonNull
  public final SwitchButton switchSpeakSound;

  /**
   * Nested binding built from the included tool_bar view, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvSpeaker;

  @NonNull
  public final TextView tvVolume;

  /**
   * Private, so instances exist only after bind has confirmed every argument is non-null.
   */
  private ActivityHuntSoundSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout group1, @NonNull LinearLayout group2, @NonNull LinearLayout group3,
      @NonNull RelativeLayout layoutMicroPhone, @NonNull RelativeLayout layoutSoundSpeaker,
      @NonNull RelativeLayout layoutSpeakSound, @NonNull RelativeLayout layoutSpeakerVolume,
      @NonNull SeekBar sbVolume, @NonNull SwitchButton switchMicroPhone,
      @NonNull SwitchButton switchSoundSpeaker, @NonNull SwitchButton switchSpeakSound,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvSpeaker, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.layoutMicroPhone = layoutMicroPhone;
    this.layoutSoundSpeaker = layoutSoundSpeaker;
    this.layoutSpeakSound = layoutSpeakSound;
    this.layoutSpeakerVolume = layoutSpeakerVolume;
    this.sbVolume = sbVolume;
    this.switchMicroPhone = switchMicroPhone;
    this.switchSoundSpeaker = switchSoundSpeaker;
    this.switchSpeakSound = switchSpeakSound;
    this.toolBar = toolBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvSpeaker = tvSpeaker;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuntSoundSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuntSoundSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets layout params come from the XML root while still
    // returning the layout root; attaching happens below, and it requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hunt_sound_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuntSoundSetBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a failed lookup it names the missing view for the
    // error message.
    int id;
        // A failed lookup breaks out of this labeled block and skips the constructor call. For
        // example, if group1 is found but group2 is not, id is R.id.group2 at the break, and the
        // message names group2 without checking the later IDs.
        missingId: {
      id = R.id.group1;
      LinearLayout group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      LinearLayout group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      LinearLayout group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.layout_microPhone;
      RelativeLayout layoutMicroPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutMicroPhone == null) {
        break missingId;
      }

      id = R.id.layout_sound_speaker;
      RelativeLayout layoutSoundSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (layoutSoundSpeaker == null) {
        break missingId;
      }

      id = R.id.layout_speak_sound;
      RelativeLayout layoutSpeakSound = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeakSound == null) {
        break missingId;
      }

      id = R.id.layout_speaker_volume;
      RelativeLayout layoutSpeakerVolume = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeakerVolume == null) {
        break missingId;
      }

      id = R.id.sb_volume;
      SeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.switch_microPhone;
      SwitchButton switchMicroPhone = ViewBindings.findChildViewById(rootView, id);
      if (switchMicroPhone == null) {
        break missingId;
      }

      id = R.id.switch_sound_speaker;
      SwitchButton switchSoundSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (switchSoundSpeaker == null) {
        break missingId;
      }

      id = R.id.switch_speak_sound;
      SwitchButton switchSpeakSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSpeakSound == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View because it is an included layout; only after its null check is it
      // wrapped in ActivityActionbarBinding.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_speaker;
      TextView tvSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityHuntSoundSetBinding((ConstraintLayout) rootView, group1, group2, group3,
          layoutMicroPhone, layoutSoundSpeaker, layoutSpeakSound, layoutSpeakerVolume, sbVolume,
          switchMicroPhone, switchSoundSpeaker, switchSpeakSound, binding_toolBar, tv1, tv2, tv3,
          tvSpeaker, tvVolume);
    }
    // Turns the numeric ID of the failed lookup into its full resource name for the exception
    // message, so no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
