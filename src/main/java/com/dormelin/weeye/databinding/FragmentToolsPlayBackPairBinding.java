/*
 * Holds typed references to the 28 child views of a layout rooted in a RelativeLayout: 21
 * ImageViews, one TextView, five container layouts and one PetCircularProgressBar. The two inflate
 * overloads inflate the layout and pass its root to bind, which looks up each child by id in a
 * fixed order. The first missing id stops the search and becomes the resource name in a
 * NullPointerException, so a constructed object always has all fields set. The fields are final
 * and public, so callers read them directly and nothing changes after construction.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.PetCircularProgressBar;
import com.dormelin.weeye.R;

public final class FragmentToolsPlayBackPairBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field is named after its id in camel case, as the lookups in bind show, and is non-null
   * because bind constructs the object only after every lookup succeeds.
   */
  @NonNull
  public final ImageView ivAlarmL;

  @NonNull
  public final ImageView ivCalendarL;

  @NonNull
  public final ImageView ivFeedCallNew;

  @NonNull
  public final ImageView ivFood;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivPlayTurn;

  @NonNull
  public final ImageView ivPronunciationLNew;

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
  public final ImageView ivSpeedL;

  @NonNull
  public final ImageView ivSplitL;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivVoiceL;

  @NonNull
  public final ImageView ivVoiceLNew;

  /**
   * The container-typed fields start here; their declared types must match the views in the
   * layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llBottomControl;

  @NonNull
  public final RelativeLayout llToolLNew;

  @NonNull
  public final ConstraintLayout llToolLand;

  @NonNull
  public final LinearLayout llToolPortrait;

  /**
   * The only field not typed as a framework or AndroidX widget; bind casts the found view to
   * PetCircularProgressBar.
   */
  @NonNull
  public final PetCircularProgressBar progressPetFoodFullscreen;

  @NonNull
  public final RelativeLayout rlFeed;

  @NonNull
  public final TextView tvCalendarL;

  /**
   * Typed as an ImageView despite its tv prefix; the type, not the name, decides which view class
   * the layout must hold under tv_pip_switch.
   */
  @NonNull
  public final ImageView tvPipSwitch;

  /**
   * Private and only called from bind, so the argument order here must match the order of the
   * values passed there; many parameters share the ImageView type, so swapping two of them would
   * still compile.
   */
  private FragmentToolsPlayBackPairBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAlarmL, @NonNull ImageView ivCalendarL,
      @NonNull ImageView ivFeedCallNew, @NonNull ImageView ivFood, @NonNull ImageView ivFullScreen,
      @NonNull ImageView ivPlayTurn, @NonNull ImageView ivPronunciationLNew,
      @NonNull ImageView ivPtzLeft, @NonNull ImageView ivPtzRight, @NonNull ImageView ivRecord,
      @NonNull ImageView ivRecordL, @NonNull ImageView ivRecordLNew, @NonNull ImageView ivSnap,
      @NonNull ImageView ivSnapL, @NonNull ImageView ivSnapLNew, @NonNull ImageView ivSpeedL,
      @NonNull ImageView ivSplitL, @NonNull ImageView ivVoice, @NonNull ImageView ivVoiceL,
      @NonNull ImageView ivVoiceLNew, @NonNull LinearLayout llBottomControl,
      @NonNull RelativeLayout llToolLNew, @NonNull ConstraintLayout llToolLand,
      @NonNull LinearLayout llToolPortrait,
      @NonNull PetCircularProgressBar progressPetFoodFullscreen,
      @NonNull RelativeLayout rlFeed, @NonNull TextView tvCalendarL,
      @NonNull ImageView tvPipSwitch) {
    // Stores references only; nothing is validated here, as bind has already checked each one.
    this.rootView = rootView;
    this.ivAlarmL = ivAlarmL;
    this.ivCalendarL = ivCalendarL;
    this.ivFeedCallNew = ivFeedCallNew;
    this.ivFood = ivFood;
    this.ivFullScreen = ivFullScreen;
    this.ivPlayTurn = ivPlayTurn;
    this.ivPronunciationLNew = ivPronunciationLNew;
    this.ivPtzLeft = ivPtzLeft;
    this.ivPtzRight = ivPtzRight;
    this.ivRecord = ivRecord;
    this.ivRecordL = ivRecordL;
    this.ivRecordLNew = ivRecordLNew;
    this.ivSnap = ivSnap;
    this.ivSnapL = ivSnapL;
    this.ivSnapLNew = ivSnapLNew;
    this.ivSpeedL = ivSpeedL;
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
    this.tvCalendarL = tvCalendarL;
    this.tvPipSwitch = tvPipSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root is the RelativeLayout passed in from bind, which is the inflated layout's top view.
    return rootView;
  }

  @NonNull
  public static FragmentToolsPlayBackPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsPlayBackPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater create layout params suited to it, while false keeps the
    // view unattached until the step below.
    View root = inflater.inflate(R.layout.fragment_tools_play_back_pair, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsPlayBackPairBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id first, so if a later check breaks out of this block, id names the
    // view that was not found.
    missingId: {
      // Lookups run in the same order as the fields; with both iv_alarm_l and iv_food missing,
      // only iv_alarm_l is reported because the first break ends the search.
      id = R.id.iv_alarm_l;
      ImageView ivAlarmL = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmL == null) {
        break missingId;
      }

      id = R.id.iv_calendar_l;
      ImageView ivCalendarL = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarL == null) {
        break missingId;
      }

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

      id = R.id.iv_play_turn;
      ImageView ivPlayTurn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayTurn == null) {
        break missingId;
      }

      id = R.id.iv_pronunciation_l_new;
      ImageView ivPronunciationLNew = ViewBindings.findChildViewById(rootView, id);
      if (ivPronunciationLNew == null) {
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

      id = R.id.iv_speed_l;
      ImageView ivSpeedL = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedL == null) {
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

      // From here the lookups return containers rather than images; findChildViewById is generic,
      // so the declared local type is what the result is cast to.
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

      // This one must be a ConstraintLayout in the layout, unlike the LinearLayout and
      // RelativeLayout siblings around it.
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

      // The custom progress bar is found like any other view; only its declared type differs.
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

      id = R.id.tv_calendar_l;
      TextView tvCalendarL = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarL == null) {
        break missingId;
      }

      // The last required view; once it is found, every field is known to be non-null.
      id = R.id.tv_pip_switch;
      ImageView tvPipSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvPipSwitch == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, which throws ClassCastException if the
      // inflated layout's top view is not a RelativeLayout.
      return new FragmentToolsPlayBackPairBinding((RelativeLayout) rootView, ivAlarmL, ivCalendarL,
          ivFeedCallNew, ivFood, ivFullScreen, ivPlayTurn, ivPronunciationLNew, ivPtzLeft,
          ivPtzRight, ivRecord, ivRecordL, ivRecordLNew, ivSnap, ivSnapL, ivSnapLNew, ivSpeedL,
          ivSplitL, ivVoice, ivVoiceL, ivVoiceLNew, llBottomControl, llToolLNew, llToolLand,
          llToolPortrait, progressPetFoodFullscreen, rlFeed, tvCalendarL, tvPipSwitch);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
