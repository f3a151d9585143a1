/*
 * Binds the views of a preview-tool layout to fields of a PreviewToolFragment and wires their
 * clicks, using ButterKnife's Unbinder contract. The constructor looks up each required id under
 * the given root view, checks its type and stores it in the fragment's field. For the views that
 * react to taps, it also attaches a debouncing listener that forwards the tapped view to the
 * fragment's single OnClickView method, and keeps that view in a private field here. unbind later
 * clears the fragment's fields and detaches those listeners, and it may run only once per binding.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.PetCircularProgressBar;
import com.dormelin.weeye.R;

/**
 * One instance exists per binding. The fragment's view fields are valid from the end of the
 * constructor until unbind is called. Any id that the fragment uses must be present in the
 * inflated layout, because every lookup below is required.
 */
public class PreviewToolFragment_ViewBinding implements Unbinder {
  /**
   * This reference is set in the constructor and set back to null by unbind. The null value is
   * what marks the binding as already cleared.
   */
  private PreviewToolFragment target;

  /**
   * Each private View field below holds one of the 30 views that received a click listener. The
   * only reason to keep it is so that unbind can remove that listener. Views bound without a
   * listener get no field here.
   */
  private View tvModeView;

  private View tvModeLView;

  private View tvAovView;

  private View tvAovLView;

  private View ivRecordLView;

  private View ivRecordLNewView;

  private View ivRecordLLasView;

  private View ivRecordLBabyView;

  private View ivSnapLView;

  private View ivSnapLNewView;

  private View ivSnapLLasView;

  private View ivSnapLBabyView;

  private View ivCloudLView;

  private View ivUnlockLView;

  private View ivVoiceLView;

  private View ivVoiceLNewView;

  private View ivVoiceLLasView;

  private View ivVoiceLBabyView;

  private View ivFullScreenView;

  private View llToolLView;

  private View ivVoiceView;

  private View ivFeedCallNewView;

  private View ivFeedCallLasView;

  private View ivPtzLLasView;

  private View ivLasLLasView;

  private View ivMode4LLasView;

  private View ivMode3LLasView;

  private View ivMode2LLasView;

  private View ivMode1LLasView;

  private View ivMode0LLasView;

  /**
   * The constructor takes the root view whose subtree holds every id, so the layout must already
   * be inflated. If an id is missing, or a view has an unexpected class, an exception is thrown
   * partway through. The fragment fields and listeners set before that point stay in place, and no
   * binding object is returned to call unbind on.
   */
  public PreviewToolFragment_ViewBinding(final PreviewToolFragment target, View source) {
    this.target = target;

    // This scratch variable is reused for every clickable view. It holds the found view while it
    // is cast, stored and given its listener.
    View view;
    // If the id is missing, the lookup fails with an exception whose message includes this
    // description. The description names both the field and the click method, so the error points
    // at what needed the view.
    view = Utils.findRequiredView(source, R.id.tv_mode, "field 'tv_mode' and method 'OnClickView'");
    // castView checks that the found view is a TextView before it is assigned. If the layout
    // declares another class under this id, the cast throws instead of assigning.
    target.tv_mode = Utils.castView(view, R.id.tv_mode, "field 'tv_mode'", TextView.class);
    // The view is kept so that unbind can later set its listener to null.
    tvModeView = view;
    // ButterKnife's debouncing listener ignores further clicks until a re-enable step that it
    // posts to the main thread has run. That state is shared by all such listeners, so a quick
    // double tap, or two near-simultaneous taps on different buttons, produces only one
    // OnClickView call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same method with the tapped view. Telling the
        // buttons apart is left to the fragment, which gets only the passed view.
        target.OnClickView(p0);
      }
    });
    // The same four steps repeat for each clickable view: find, cast, remember and attach a
    // listener. The lookup order only affects which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.tv_mode_l, "field 'tv_mode_l' and method 'OnClickView'");
    target.tv_mode_l = Utils.castView(view, R.id.tv_mode_l, "field 'tv_mode_l'", TextView.class);
    tvModeLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aov, "field 'tv_aov' and method 'OnClickView'");
    target.tv_aov = Utils.castView(view, R.id.tv_aov, "field 'tv_aov'", TextView.class);
    tvAovView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aov_l, "field 'tv_aov_l' and method 'OnClickView'");
    target.tv_aov_l = Utils.castView(view, R.id.tv_aov_l, "field 'tv_aov_l'", TextView.class);
    tvAovLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The record, snap, pronunciation and voice controls each come in four ids, a plain one plus
    // the _new, _las and _baby variants. All four of each are required, so every variant must
    // exist in the layout even if only one is shown.
    view = Utils.findRequiredView(source, R.id.iv_record_l, "field 'iv_record_l' and method 'OnClickView'");
    target.iv_record_l = Utils.castView(view, R.id.iv_record_l, "field 'iv_record_l'", ImageView.class);
    ivRecordLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_l_new, "field 'iv_record_l_new' and method 'OnClickView'");
    target.iv_record_l_new = Utils.castView(view, R.id.iv_record_l_new, "field 'iv_record_l_new'", ImageView.class);
    ivRecordLNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_l_las, "field 'iv_record_l_las' and method 'OnClickView'");
    target.iv_record_l_las = Utils.castView(view, R.id.iv_record_l_las, "field 'iv_record_l_las'", ImageView.class);
    ivRecordLLasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_l_baby, "field 'iv_record_l_baby' and method 'OnClickView'");
    target.iv_record_l_baby = Utils.castView(view, R.id.iv_record_l_baby, "field 'iv_record_l_baby'", ImageView.class);
    ivRecordLBabyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap_l, "field 'iv_snap_l' and method 'OnClickView'");
    target.iv_snap_l = Utils.castView(view, R.id.iv_snap_l, "field 'iv_snap_l'", ImageView.class);
    ivSnapLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap_l_new, "field 'iv_snap_l_new' and method 'OnClickView'");
    target.iv_snap_l_new = Utils.castView(view, R.id.iv_snap_l_new, "field 'iv_snap_l_new'", ImageView.class);
    ivSnapLNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap_l_las, "field 'iv_snap_l_las' and method 'OnClickView'");
    target.iv_snap_l_las = Utils.castView(view, R.id.iv_snap_l_las, "field 'iv_snap_l_las'", ImageView.class);
    ivSnapLLasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap_l_baby, "field 'iv_snap_l_baby' and method 'OnClickView'");
    target.iv_snap_l_baby = Utils.castView(view, R.id.iv_snap_l_baby, "field 'iv_snap_l_baby'", ImageView.class);
    ivSnapLBabyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // These four views are bound with findRequiredViewAsType, which does the lookup and the cast
    // in one call. They get no click listener and no private field, so unbind only has to null the
    // fragment's field for them.
    target.iv_pronunciation_l = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation_l, "field 'iv_pronunciation_l'", ImageView.class);
    target.iv_pronunciation_l_new = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation_l_new, "field 'iv_pronunciation_l_new'", ImageView.class);
    target.iv_pronunciation_l_las = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation_l_las, "field 'iv_pronunciation_l_las'", ImageView.class);
    target.iv_pronunciation_l_baby = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation_l_baby, "field 'iv_pronunciation_l_baby'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_cloud_l, "field 'iv_cloud_l' and method 'OnClickView'");
    target.iv_cloud_l = Utils.castView(view, R.id.iv_cloud_l, "field 'iv_cloud_l'", ImageView.class);
    ivCloudLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unlock_l, "field 'iv_unlock_l' and method 'OnClickView'");
    target.iv_unlock_l = Utils.castView(view, R.id.iv_unlock_l, "field 'iv_unlock_l'", ImageView.class);
    ivUnlockLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_l, "field 'iv_voice_l' and method 'OnClickView'");
    target.iv_voice_l = Utils.castView(view, R.id.iv_voice_l, "field 'iv_voice_l'", ImageView.class);
    ivVoiceLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_l_new, "field 'iv_voice_l_new' and method 'OnClickView'");
    target.iv_voice_l_new = Utils.castView(view, R.id.iv_voice_l_new, "field 'iv_voice_l_new'", ImageView.class);
    ivVoiceLNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_l_las, "field 'iv_voice_l_las' and method 'OnClickView'");
    target.iv_voice_l_las = Utils.castView(view, R.id.iv_voice_l_las, "field 'iv_voice_l_las'", ImageView.class);
    ivVoiceLLasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_l_baby, "field 'iv_voice_l_baby' and method 'OnClickView'");
    target.iv_voice_l_baby = Utils.castView(view, R.id.iv_voice_l_baby, "field 'iv_voice_l_baby'", ImageView.class);
    ivVoiceLBabyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'iv_full_screen' and method 'OnClickView'");
    target.iv_full_screen = Utils.castView(view, R.id.iv_full_screen, "field 'iv_full_screen'", ImageView.class);
    ivFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // This view is assigned without castView, so the fragment field receives it typed as a plain
    // View. It still gets the shared click handler, which lets taps on this container reach
    // OnClickView.
    view = Utils.findRequiredView(source, R.id.ll_tool_l, "field 'll_tool_l' and method 'OnClickView'");
    target.ll_tool_l = view;
    llToolLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The other tool containers are bound as plain Views with no listener. Taps on them are not
    // forwarded by this binding.
    target.ll_tool_l_new = Utils.findRequiredView(source, R.id.ll_tool_l_new, "field 'll_tool_l_new'");
    target.ll_tool_l_las = Utils.findRequiredView(source, R.id.ll_tool_l_las, "field 'll_tool_l_las'");
    target.ll_tool_l_baby = Utils.findRequiredView(source, R.id.ll_tool_l_baby, "field 'll_tool_l_baby'");
    target.ll_tool = Utils.findRequiredView(source, R.id.ll_tool, "field 'll_tool'");
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'OnClickView'");
    target.iv_voice = Utils.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    ivVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The feed and PTZ-arrow views here are looked up and typed only. Any click handling for them
    // has to be set up outside this class.
    target.rl_feed = Utils.findRequiredViewAsType(source, R.id.rl_feed, "field 'rl_feed'", RelativeLayout.class);
    target.iv_food = Utils.findRequiredViewAsType(source, R.id.iv_food, "field 'iv_food'", ImageView.class);
    target.iv_ptz_left = Utils.findRequiredViewAsType(source, R.id.iv_ptz_left, "field 'iv_ptz_left'", ImageView.class);
    target.iv_ptz_right = Utils.findRequiredViewAsType(source, R.id.iv_ptz_right, "field 'iv_ptz_right'", ImageView.class);
    // Unlike the feed views just above, the two feed-call buttons are wired to OnClickView.
    view = Utils.findRequiredView(source, R.id.iv_feed_call_new, "field 'iv_feed_call_new' and method 'OnClickView'");
    target.iv_feed_call_new = Utils.castView(view, R.id.iv_feed_call_new, "field 'iv_feed_call_new'", ImageView.class);
    ivFeedCallNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_feed_call_las, "field 'iv_feed_call_las' and method 'OnClickView'");
    target.iv_feed_call_las = Utils.castView(view, R.id.iv_feed_call_las, "field 'iv_feed_call_las'", ImageView.class);
    ivFeedCallLasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The _las PTZ and las buttons follow the same clickable pattern. Their views are kept for
    // unbind to detach.
    view = Utils.findRequiredView(source, R.id.iv_ptz_l_las, "field 'iv_ptz_l_las' and method 'OnClickView'");
    target.iv_ptz_l_las = Utils.castView(view, R.id.iv_ptz_l_las, "field 'iv_ptz_l_las'", ImageView.class);
    ivPtzLLasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_las_l_las, "field 'iv_las_l_las' and method 'OnClickView'");
    target.iv_las_l_las = Utils.castView(view, R.id.iv_las_l_las, "field 'iv_las_l_las'", ImageView.class);
    ivLasLLasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // From here to the mode row, every view is bound for reading or updating only, with no
    // listener attached.
    target.img_bone = Utils.findRequiredViewAsType(source, R.id.img_bone, "field 'img_bone'", ImageView.class);
    target.img_burger = Utils.findRequiredViewAsType(source, R.id.img_burger, "field 'img_burger'", ImageView.class);
    // The lookup uses the id progress_pet_food_fullscreen while the field is named
    // progress_pet_food. Because the description string carries the field name, a lookup failure
    // names the field rather than the id.
    target.progress_pet_food = Utils.findRequiredViewAsType(source, R.id.progress_pet_food_fullscreen, "field 'progress_pet_food'", PetCircularProgressBar.class);
    target.rl_feed_pet2 = Utils.findRequiredViewAsType(source, R.id.rl_feed_pet2, "field 'rl_feed_pet2'", RelativeLayout.class);
    // The field and id names differ here as well: mTvCopies is read from tv_copies, and the next
    // three fields are read from iv_feed, iv_minus and iv_add.
    target.mTvCopies = Utils.findRequiredViewAsType(source, R.id.tv_copies, "field 'mTvCopies'", TextView.class);
    target.mIvFeed = Utils.findRequiredViewAsType(source, R.id.iv_feed, "field 'mIvFeed'", ImageView.class);
    target.mIvMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'mIvMinus'", ImageView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.iv_wifi_l_baby = Utils.findRequiredViewAsType(source, R.id.iv_wifi_l_baby, "field 'iv_wifi_l_baby'", ImageView.class);
    target.iv_face_l_baby = Utils.findRequiredViewAsType(source, R.id.iv_face_l_baby, "field 'iv_face_l_baby'", ImageView.class);
    target.tv_temp_l_baby = Utils.findRequiredViewAsType(source, R.id.tv_temp_l_baby, "field 'tv_temp_l_baby'", TextView.class);
    target.tv_hum_l_baby = Utils.findRequiredViewAsType(source, R.id.tv_hum_l_baby, "field 'tv_hum_l_baby'", TextView.class);
    target.tv_bitrate_l_baby = Utils.findRequiredViewAsType(source, R.id.tv_bitrate_l_baby, "field 'tv_bitrate_l_baby'", TextView.class);
    // Both cloud views must be PTZRoundView instances from the shared base view package. A plain
    // View, or a different class, under these ids makes the cast throw.
    target.rv_cloud_l_baby = Utils.findRequiredViewAsType(source, R.id.rv_cloud_l_baby, "field 'rv_cloud_l_baby'", PTZRoundView.class);
    target.rv_cloud_l_las = Utils.findRequiredViewAsType(source, R.id.rv_cloud_l_las, "field 'rv_cloud_l_las'", PTZRoundView.class);
    // The mode row container is typed as a LinearLayout, but it gets no listener. Only its five
    // child buttons below are clickable.
    target.ll_mode_l_las = Utils.findRequiredViewAsType(source, R.id.ll_mode_l_las, "field 'll_mode_l_las'", LinearLayout.class);
    // The five mode buttons, numbered 4 down to 0, each have their own id and field but share the
    // one OnClickView handler. Only the passed view tells them apart.
    view = Utils.findRequiredView(source, R.id.iv_mode_4_l_las, "field 'iv_mode_4_l_las' and method 'OnClickView'");
    target.iv_mode_4_l_las = Utils.castView(view, R.id.iv_mode_4_l_las, "field 'iv_mode_4_l_las'", ImageView.class);
    ivMode4LLasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mode_3_l_las, "field 'iv_mode_3_l_las' and method 'OnClickView'");
    target.iv_mode_3_l_las = Utils.castView(view, R.id.iv_mode_3_l_las, "field 'iv_mode_3_l_las'", ImageView.class);
    ivMode3LLasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mode_2_l_las, "field 'iv_mode_2_l_las' and method 'OnClickView'");
    target.iv_mode_2_l_las = Utils.castView(view, R.id.iv_mode_2_l_las, "field 'iv_mode_2_l_las'", ImageView.class);
    ivMode2LLasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mode_1_l_las, "field 'iv_mode_1_l_las' and method 'OnClickView'");
    target.iv_mode_1_l_las = Utils.castView(view, R.id.iv_mode_1_l_las, "field 'iv_mode_1_l_las'", ImageView.class);
    ivMode1LLasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // This is the last clickable view bound. Its stored field is the last pair that unbind clears.
    view = Utils.findRequiredView(source, R.id.iv_mode_0_l_las, "field 'iv_mode_0_l_las' and method 'OnClickView'");
    target.iv_mode_0_l_las = Utils.castView(view, R.id.iv_mode_0_l_las, "field 'iv_mode_0_l_las'", ImageView.class);
    ivMode0LLasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The last binding needs no listener. Once it succeeds, every field in the fragment that is
    // listed in unbind has been set.
    target.iv_fish_eye_cal = Utils.findRequiredViewAsType(source, R.id.iv_fish_eye_cal, "field 'iv_fish_eye_cal'", ImageView.class);
  }

  /**
   * This should be called once, when the fragment's views are going away. It cuts the links
   * between the fragment and its views in both directions.
   */
  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below can still
    // reach the fragment.
    PreviewToolFragment target = this.target;
    // A second call, or a call after the target was cleared, fails fast with this exception
    // instead of touching views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as spent before any fragment field is changed.
    this.target = null;

    // Setting each fragment field to null drops the fragment's references to views that may no
    // longer be shown. Code in the fragment that runs after unbind will then see null fields.
    // These 59 assignments mirror every field set in the constructor.
    target.tv_mode = null;
    target.tv_mode_l = null;
    target.tv_aov = null;
    target.tv_aov_l = null;
    target.iv_record_l = null;
    target.iv_record_l_new = null;
    target.iv_record_l_las = null;
    target.iv_record_l_baby = null;
    target.iv_snap_l = null;
    target.iv_snap_l_new = null;
    target.iv_snap_l_las = null;
    target.iv_snap_l_baby = null;
    target.iv_pronunciation_l = null;
    target.iv_pronunciation_l_new = null;
    target.iv_pronunciation_l_las = null;
    target.iv_pronunciation_l_baby = null;
    target.iv_cloud_l = null;
    target.iv_unlock_l = null;
    target.iv_voice_l = null;
    target.iv_voice_l_new = null;
    target.iv_voice_l_las = null;
    target.iv_voice_l_baby = null;
    target.iv_full_screen = null;
    target.ll_tool_l = null;
    target.ll_tool_l_new = null;
    target.ll_tool_l_las = null;
    target.ll_tool_l_baby = null;
    target.ll_tool = null;
    target.iv_voice = null;
    target.rl_feed = null;
    target.iv_food = null;
    target.iv_ptz_left = null;
    target.iv_ptz_right = null;
    target.iv_feed_call_new = null;
    target.iv_feed_call_las = null;
    target.iv_ptz_l_las = null;
    target.iv_las_l_las = null;
    target.img_bone = null;
    target.img_burger = null;
    target.progress_pet_food = null;
    target.rl_feed_pet2 = null;
    target.mTvCopies = null;
    target.mIvFeed = null;
    target.mIvMinus = null;
    target.mIvAdd = null;
    target.iv_wifi_l_baby = null;
    target.iv_face_l_baby = null;
    target.tv_temp_l_baby = null;
    target.tv_hum_l_baby = null;
    target.tv_bitrate_l_baby = null;
    target.rv_cloud_l_baby = null;
    target.rv_cloud_l_las = null;
    target.ll_mode_l_las = null;
    target.iv_mode_4_l_las = null;
    target.iv_mode_3_l_las = null;
    target.iv_mode_2_l_las = null;
    target.iv_mode_1_l_las = null;
    target.iv_mode_0_l_las = null;
    target.iv_fish_eye_cal = null;

    // Each anonymous listener captured the final target, so an attached listener keeps a path from
    // the view back to the fragment. Setting the listener to null breaks that path, and setting
    // the stored view to null drops this object's own reference. Every one of these 30 fields was
    // set in the constructor, so none is null here on the first call.
    tvModeView.setOnClickListener(null);
    tvModeView = null;
    tvModeLView.setOnClickListener(null);
    tvModeLView = null;
    tvAovView.setOnClickListener(null);
    tvAovView = null;
    tvAovLView.setOnClickListener(null);
    tvAovLView = null;
    ivRecordLView.setOnClickListener(null);
    ivRecordLView = null;
    ivRecordLNewView.setOnClickListener(null);
    ivRecordLNewView = null;
    ivRecordLLasView.setOnClickListener(null);
    ivRecordLLasView = null;
    ivRecordLBabyView.setOnClickListener(null);
    ivRecordLBabyView = null;
    ivSnapLView.setOnClickListener(null);
    ivSnapLView = null;
    ivSnapLNewView.setOnClickListener(null);
    ivSnapLNewView = null;
    ivSnapLLasView.setOnClickListener(null);
    ivSnapLLasView = null;
    ivSnapLBabyView.setOnClickListener(null);
    ivSnapLBabyView = null;
    ivCloudLView.setOnClickListener(null);
    ivCloudLView = null;
    ivUnlockLView.setOnClickListener(null);
    ivUnlockLView = null;
    ivVoiceLView.setOnClickListener(null);
    ivVoiceLView = null;
    ivVoiceLNewView.setOnClickListener(null);
    ivVoiceLNewView = null;
    ivVoiceLLasView.setOnClickListener(null);
    ivVoiceLLasView = null;
    ivVoiceLBabyView.setOnClickListener(null);
    ivVoiceLBabyView = null;
    ivFullScreenView.setOnClickListener(null);
    ivFullScreenView = null;
    llToolLView.setOnClickListener(null);
    llToolLView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    ivFeedCallNewView.setOnClickListener(null);
    ivFeedCallNewView = null;
    ivFeedCallLasView.setOnClickListener(null);
    ivFeedCallLasView = null;
    ivPtzLLasView.setOnClickListener(null);
    ivPtzLLasView = null;
    ivLasLLasView.setOnClickListener(null);
    ivLasLLasView = null;
    ivMode4LLasView.setOnClickListener(null);
    ivMode4LLasView = null;
    ivMode3LLasView.setOnClickListener(null);
    ivMode3LLasView = null;
    ivMode2LLasView.setOnClickListener(null);
    ivMode2LLasView = null;
    ivMode1LLasView.setOnClickListener(null);
    ivMode1LLasView = null;
    // This pair ends the list. Adding a clickable view means adding four things: a private field,
    // a binding block in the constructor, a null assignment for the target field, and a
    // listener-clearing pair here.
    ivMode0LLasView.setOnClickListener(null);
    ivMode0LLasView = null;
  }
}
