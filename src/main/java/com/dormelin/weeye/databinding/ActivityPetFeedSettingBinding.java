/*
 * Binds the activity_pet_feed_setting layout, rooted in a ConstraintLayout, to three
 * RelativeLayout rows, a SwitchButton, two text views and the nested tool bar. Both inflate
 * overloads end in bind. bind checks the seven children one by one and builds the binding only
 * after the last check passes. The resulting fields are final, so a new binding is needed if the
 * view tree is replaced.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityPetFeedSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All three rows share the RelativeLayout type, so a field can only be told apart from the
   * others by the id bind used to find it.
   */
  @NonNull
  public final RelativeLayout layoutPetCall;

  @NonNull
  public final RelativeLayout layoutTimingFeed;

  @NonNull
  public final RelativeLayout rlFeedSound;

  @NonNull
  public final SwitchButton switchFeedSound;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvFeedSound;

  @NonNull
  public final TextView tvTimingFeed;

  /**
   * Reached only from bind, which guarantees each argument is non-null; no copying or validation
   * happens here.
   */
  private ActivityPetFeedSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutPetCall, @NonNull RelativeLayout layoutTimingFeed,
      @NonNull RelativeLayout rlFeedSound, @NonNull SwitchButton switchFeedSound,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvFeedSound,
      @NonNull TextView tvTimingFeed) {
    this.rootView = rootView;
    this.layoutPetCall = layoutPetCall;
    this.layoutTimingFeed = layoutTimingFeed;
    this.rlFeedSound = rlFeedSound;
    this.switchFeedSound = switchFeedSound;
    this.toolBar = toolBar;
    this.tvFeedSound = tvFeedSound;
    this.tvTimingFeed = tvTimingFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetFeedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetFeedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root whether or not a
    // parent is supplied. The parent is used only for LayoutParams.
    View root = inflater.inflate(R.layout.activity_pet_feed_setting, parent, false);
    // When true, the parent must be non-null or addView throws a NullPointerException; when false,
    // the caller decides where the view goes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetFeedSettingBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by id.
    int id;
    // On a failed lookup, id keeps the value just tried and control skips to the error path below
    // the block. Falling through every check reaches the return with seven non-null views.
    missingId: {
      id = R.id.layout_pet_call;
      RelativeLayout layoutPetCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutPetCall == null) {
        break missingId;
      }

      id = R.id.layout_timing_feed;
      RelativeLayout layoutTimingFeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimingFeed == null) {
        break missingId;
      }

      id = R.id.rl_feed_sound;
      RelativeLayout rlFeedSound = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedSound == null) {
        break missingId;
      }

      id = R.id.switch_feed_sound;
      SwitchButton switchFeedSound = ViewBindings.findChildViewById(rootView, id);
      if (switchFeedSound == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The tool bar view itself is checked for presence here, while ActivityActionbarBinding.bind
      // builds the binding for what is inside it.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_feed_sound;
      TextView tvFeedSound = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedSound == null) {
        break missingId;
      }

      id = R.id.tv_timing_feed;
      TextView tvTimingFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingFeed == null) {
        break missingId;
      }

      // Expects a ConstraintLayout root; any other root type throws a ClassCastException at this
      // cast.
      return new ActivityPetFeedSettingBinding((ConstraintLayout) rootView, layoutPetCall,
          layoutTimingFeed, rlFeedSound, switchFeedSound, binding_toolBar, tvFeedSound,
          tvTimingFeed);
    }
    // The resource name of the remembered id makes the NullPointerException message point to the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
