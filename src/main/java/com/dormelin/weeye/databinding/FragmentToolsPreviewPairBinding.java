/*
 * Wraps the fragment_tools_preview_pair layout, whose root is a RelativeLayout, in an object that
 * exposes 28 of its child views as final typed fields. Callers either inflate the layout through
 * one of the two inflate methods, both of which end in bind, or pass an already inflated root
 * straight to bind. bind looks up each child by id in a fixed order and builds the instance only
 * when every one is found. The first absent view stops the lookup with an exception naming its id.
 * Once built, the object only holds the references, and all its fields are final.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.PetCircularProgressBar;
import com.dormelin.weeye.R;

/**
 * Instances come only from bind, through the private constructor, so a caller never sees a partly
 * filled binding.
 */
public final class FragmentToolsPreviewPairBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; getRoot hands it out, and bind casts the inflated
   * root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFeedCallNew;

  @NonNull
  public final ImageView ivFood;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivIntercomL;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivModeL;

  @NonNull
  public final ImageView ivMoreTool;

  @NonNull
  public final ImageView ivPronunciationLNew;

  @NonNull
  public final ImageView ivPtzL;

  @NonNull
  public final ImageView ivPtzLeft;

  @NonNull
  public final ImageView ivPtzRight;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRecordL;

  @NonNull
  public final ImageView ivRecordLNew;

  @NonNull
  public final ImageView ivSnap;

  @NonNull
  public final ImageView ivSnapL;

  @NonNull
  public final ImageView ivSnapLNew;

  @NonNull
  public final ImageView ivSplitL;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivVoiceL;

  @NonNull
  public final ImageView ivVoiceLNew;

  @NonNull
  public final LinearLayout llBottomControl;

  @NonNull
  public final RelativeLayout llToolLNew;

  @NonNull
  public final ConstraintLayout llToolLand;

  @NonNull
  public final LinearLayout llToolPortrait;

  /**
   * Uses the progress bar type from the base view library; the view under
   * progress_pet_food_fullscreen must be that class, or assigning the lookup result fails with a
   * ClassCastException.
   */
  @NonNull
  public final PetCircularProgressBar progressPetFoodFullscreen;

  @NonNull
  public final RelativeLayout rlFeed;

  /**
   * Held as an ImageView because bind requests tv_pip_switch as an ImageView, whatever the field
   * name suggests.
   */
  @NonNull
  public final ImageView tvPipSwitch;

  /**
   * Takes every view already resolved and non-null; bind passes them in the same order as the
   * fields are declared.
   */
  private FragmentToolsPreviewPairBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFeedCallNew, @NonNull ImageView ivFood, @NonNull ImageView ivFullScreen,
      @NonNull ImageView ivIntercomL, @NonNull ImageView ivMode, @NonNull ImageView ivModeL,
      @NonNull ImageView ivMoreTool, @NonNull ImageView ivPronunciationLNew,
      @NonNull ImageView ivPtzL, @NonNull ImageView ivPtzLeft, @NonNull ImageView ivPtzRight,
      @NonNull ImageView ivRecord, @NonNull ImageView ivRecordL,
      @NonNull ImageView ivRecordLNew, @NonNull ImageView ivSnap, @NonNull ImageView ivSnapL,
      @NonNull ImageView ivSnapLNew, @NonNull ImageView ivSplitL, @NonNull ImageView ivVoice,
      @NonNull ImageView ivVoiceL, @NonNull ImageView ivVoiceLNew,
      @NonNull LinearLayout llBottomControl, @NonNull RelativeLayout llToolLNew,
      @NonNull ConstraintLayout llToolLand, @NonNull LinearLayout llToolPortrait,
      @NonNull PetCircularProgressBar progressPetFoodFullscreen, @NonNull RelativeLayout rlFeed,
      @NonNull ImageView tvPipSwitch) {
    this.rootView = rootView;
    this.ivFeedCallNew = ivFeedCallNew;
    this.ivFood = ivFood;
    this.ivFullScreen = ivFullScreen;
    this.ivIntercomL = ivIntercomL;
    this.ivMode = ivMode;
    this.ivModeL = ivModeL;
    this.ivMoreTool = ivMoreTool;
    this.ivPronunciationLNew = ivPronunciationLNew;
    this.ivPtzL = ivPtzL;
    this.ivPtzLeft = ivPtzLeft;
    this.ivPtzRight = ivPtzRight;
    this.ivRecord = ivRecord;
    this.ivRecordL = ivRecordL;
    this.ivRecordLNew = ivRecordLNew;
    this.ivSnap = ivSnap;
    this.ivSnapL = ivSnapL;
    this.ivSnapLNew = ivSnapLNew;
    this.ivSplitL = ivSplitL;
    this.ivVoice = ivVoice;
    this.ivVoiceL = ivVoiceL;
    this.ivVoiceLNew = ivVoiceLNew;
    this.llBottomControl = llBottomControl;
    this.llToolLNew = llToolLNew;
    this.llToolLand = llToolLand;
    this.llToolPortrait = llToolPortrait;
    this.progressPetFoodFullscreen = progressPetFoodFullscreen;
    this.rlFeed = rlFeed;
    this.tvPipSwitch = tvPipSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The override narrows the return type to RelativeLayout, so callers need no cast.
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static FragmentToolsPreviewPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsPreviewPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout's own root rather than
    // the parent, and bind then runs on that root. The parent is still passed so the root gets
    // layout params built for it.
    View root = inflater.inflate(R.layout.fragment_tools_preview_pair, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call below fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a root inflated elsewhere, for example by a fragment, as long
   * as it holds every required id.
   */
  @NonNull
  public static FragmentToolsPreviewPairBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next; any null breaks out of the labeled block
    // to the error path below, skipping the constructor call.
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both iv_food and iv_mode were
      // absent, only iv_food would be reported.
      id = R.id.iv_feed_call_new;
      ImageView ivFeedCallNew = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedCallNew == null) {
        break missingId;
      }

      id = R.id.iv_food;
      ImageView ivFood = ViewBindings.findChildViewById(rootView, id);
      if (ivFood == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_intercom_l;
      ImageView ivIntercomL = ViewBindings.findChildViewById(rootView, id);
      if (ivIntercomL == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.iv_mode_l;
      ImageView ivModeL = ViewBindings.findChildViewById(rootView, id);
      if (ivModeL == null) {
        break missingId;
      }

      id = R.id.iv_more_tool;
      ImageView ivMoreTool = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTool == null) {
        break missingId;
      }

      id = R.id.iv_pronunciation_l_new;
      ImageView ivPronunciationLNew = ViewBindings.findChildViewById(rootView, id);
      if (ivPronunciationLNew == null) {
        break missingId;
      }

      id = R.id.iv_ptz_l;
      ImageView ivPtzL = ViewBindings.findChildViewById(rootView, id);
      if (ivPtzL == null) {
        break missingId;
      }

      id = R.id.iv_ptz_left;
      ImageView ivPtzLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPtzLeft == null) {
        break missingId;
      }

      id = R.id.iv_ptz_right;
      ImageView ivPtzRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPtzRight == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_record_l;
      ImageView ivRecordL = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordL == null) {
        break missingId;
      }

      id = R.id.iv_record_l_new;
      ImageView ivRecordLNew = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordLNew == null) {
        break missingId;
      }

      id = R.id.iv_snap;
      ImageView ivSnap = ViewBindings.findChildViewById(rootView, id);
      if (ivSnap == null) {
        break missingId;
      }

      id = R.id.iv_snap_l;
      ImageView ivSnapL = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapL == null) {
        break missingId;
      }

      id = R.id.iv_snap_l_new;
      ImageView ivSnapLNew = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapLNew == null) {
        break missingId;
      }

      id = R.id.iv_split_l;
      ImageView ivSplitL = ViewBindings.findChildViewById(rootView, id);
      if (ivSplitL == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.iv_voice_l;
      ImageView ivVoiceL = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceL == null) {
        break missingId;
      }

      id = R.id.iv_voice_l_new;
      ImageView ivVoiceLNew = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLNew == null) {
        break missingId;
      }

      id = R.id.ll_bottom_control;
      LinearLayout llBottomControl = ViewBindings.findChildViewById(rootView, id);
      if (llBottomControl == null) {
        break missingId;
      }

      id = R.id.ll_tool_l_new;
      RelativeLayout llToolLNew = ViewBindings.findChildViewById(rootView, id);
      if (llToolLNew == null) {
        break missingId;
      }

      id = R.id.ll_tool_land;
      ConstraintLayout llToolLand = ViewBindings.findChildViewById(rootView, id);
      if (llToolLand == null) {
        break missingId;
      }

      id = R.id.ll_tool_portrait;
      LinearLayout llToolPortrait = ViewBindings.findChildViewById(rootView, id);
      if (llToolPortrait == null) {
        break missingId;
      }

      id = R.id.progress_pet_food_fullscreen;
      PetCircularProgressBar progressPetFoodFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (progressPetFoodFullscreen == null) {
        break missingId;
      }

      id = R.id.rl_feed;
      RelativeLayout rlFeed = ViewBindings.findChildViewById(rootView, id);
      if (rlFeed == null) {
        break missingId;
      }

      id = R.id.tv_pip_switch;
      ImageView tvPipSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvPipSwitch == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The cast throws a ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new FragmentToolsPreviewPairBinding((RelativeLayout) rootView, ivFeedCallNew, ivFood,
          ivFullScreen, ivIntercomL, ivMode, ivModeL, ivMoreTool, ivPronunciationLNew, ivPtzL,
          ivPtzLeft, ivPtzRight, ivRecord, ivRecordL, ivRecordLNew, ivSnap, ivSnapL, ivSnapLNew,
          ivSplitL, ivVoice, ivVoiceL, ivVoiceLNew, llBottomControl, llToolLNew, llToolLand,
          llToolPortrait, progressPetFoodFullscreen, rlFeed, tvPipSwitch);
    }
    // Turns the numeric id that failed into its full resource name, in the package:type/entry
    // form, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an exception rather than returning null, which keeps the @NonNull contract on
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
