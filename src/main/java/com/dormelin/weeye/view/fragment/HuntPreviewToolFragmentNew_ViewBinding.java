/*
 * Connects the views of an inflated layout to the fields of a HuntPreviewToolFragmentNew and
 * routes their clicks to it. The constructor looks up each required view in source by resource id,
 * casts it to the field's type and stores it in the fragment. For clickable views it also keeps
 * its own reference and attaches a debouncing listener that forwards the clicked view to
 * target.OnClickView. That one method is therefore the fragment's only click entry point from here
 * and must tell the views apart itself. unbind reverses all of this: it nulls the fragment fields,
 * detaches every listener and drops its own references, and it may run only once per instance.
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
 * Implements ButterKnife's Unbinder, so the owner can release every binding below through a single
 * unbind call on the object this constructor returns.
 */
public class HuntPreviewToolFragmentNew_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value doubles as the flag
   * that rejects a second unbind.
   */
  private HuntPreviewToolFragmentNew target;

  /**
   * Each view field in this block keeps one clickable view found in the constructor so unbind can
   * remove its listener later. The pairing with a resource id exists only in the constructor: for
   * example, this field holds the view found for R.id.tv_mode.
   */
  private View view2131297405;

  private View view2131297406;

  private View view2131297319;

  private View view2131297321;

  private View view2131298094;

  private View view2131298096;

  private View view2131298098;

  private View view2131298100;

  private View view2131298054;

  private View view2131298056;

  private View view2131298058;

  private View view2131298060;

  private View view2131297107;

  private View view2131298128;

  private View view2131298127;

  private View view2131298135;

  private View view2131298137;

  private View view2131298139;

  private View view2131298141;

  private View view2131297183;

  private View view2131298134;

  private View view2131298324;

  private View view2131297110;

  private View view2131297562;

  private View view2131298095;

  private View view2131298097;

  private View view2131298099;

  private View view2131297174;

  private View view2131298074;

  private View view2131298072;

  private View view2131297085;

  private View view2131298024;

  /**
   * Binds all views in a fixed order, and source must contain every required id somewhere in its
   * view tree. If an id is missing, or its view has the wrong class, the Utils calls throw
   * IllegalStateException carrying the quoted description. The constructor then never returns, and
   * fields bound before the failure stay set on the target with no Unbinder to clear them.
   */
  public HuntPreviewToolFragmentNew_ViewBinding(final HuntPreviewToolFragmentNew target,
      View source) {
    // Kept so unbind can reach the fragment later. The listeners capture the final parameter
    // instead of this field, so nulling the field in unbind does not by itself stop them; only
    // removing them does.
    this.target = target;

    // Reused scratch variable. Each clickable view is found once, then cast for the fragment
    // field, saved in its own holder field and given a listener, all without a second lookup.
    View view;
    // The description names both the field and the method, so an IllegalStateException for a
    // missing tv_mode tells which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_mode, "field 'tv_mode' and method 'OnClickView'");
    // castView checks the found view against TextView and throws IllegalStateException with the
    // field description if the layout uses an incompatible class.
    target.tv_mode = Utils.castView(view, R.id.tv_mode, "field 'tv_mode'", TextView.class);
    view2131297405 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before it re-enables itself
    // on the main thread, so a rapid double tap reaches OnClickView once. Its enabled flag is
    // shared by all such listeners, so taps on two different views in that window also yield one
    // call. doClick receives the clicked view, here tv_mode, as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mode_l, "field 'tv_mode_l' and method 'OnClickView'");
    // tv_mode_l is cast to ImageView despite its tv_ prefix, so the fragment field must have an
    // ImageView-compatible type.
    target.tv_mode_l = Utils.castView(view, R.id.tv_mode_l, "field 'tv_mode_l'", ImageView.class);
    view2131297406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aov, "field 'tv_aov' and method 'OnClickView'");
    target.tv_aov = Utils.castView(view, R.id.tv_aov, "field 'tv_aov'", TextView.class);
    view2131297319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aov_l, "field 'tv_aov_l' and method 'OnClickView'");
    target.tv_aov_l = Utils.castView(view, R.id.tv_aov_l, "field 'tv_aov_l'", ImageView.class);
    view2131297321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The record buttons, iv_record_l and its _new, _las and _baby variants, each get their own
    // listener but all call the same OnClickView. That method must distinguish them from the view
    // it receives.
    view = Utils.findRequiredView(source, R.id.iv_record_l, "field 'iv_record_l' and method 'OnClickView'");
    target.iv_record_l = Utils.castView(view, R.id.iv_record_l, "field 'iv_record_l'", ImageView.class);
    view2131298094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_l_new, "field 'iv_record_l_new' and method 'OnClickView'");
    target.iv_record_l_new = Utils.castView(view, R.id.iv_record_l_new, "field 'iv_record_l_new'", ImageView.class);
    view2131298096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_l_las, "field 'iv_record_l_las' and method 'OnClickView'");
    target.iv_record_l_las = Utils.castView(view, R.id.iv_record_l_las, "field 'iv_record_l_las'", ImageView.class);
    view2131298098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_l_baby, "field 'iv_record_l_baby' and method 'OnClickView'");
    target.iv_record_l_baby = Utils.castView(view, R.id.iv_record_l_baby, "field 'iv_record_l_baby'", ImageView.class);
    view2131298100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The snapshot buttons follow the same pattern as the record buttons: four variants, four
    // holder fields, one shared handler.
    view = Utils.findRequiredView(source, R.id.iv_snap_l, "field 'iv_snap_l' and method 'OnClickView'");
    target.iv_snap_l = Utils.castView(view, R.id.iv_snap_l, "field 'iv_snap_l'", ImageView.class);
    view2131298054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap_l_new, "field 'iv_snap_l_new' and method 'OnClickView'");
    target.iv_snap_l_new = Utils.castView(view, R.id.iv_snap_l_new, "field 'iv_snap_l_new'", ImageView.class);
    view2131298056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap_l_las, "field 'iv_snap_l_las' and method 'OnClickView'");
    target.iv_snap_l_las = Utils.castView(view, R.id.iv_snap_l_las, "field 'iv_snap_l_las'", ImageView.class);
    view2131298058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap_l_baby, "field 'iv_snap_l_baby' and method 'OnClickView'");
    target.iv_snap_l_baby = Utils.castView(view, R.id.iv_snap_l_baby, "field 'iv_snap_l_baby'", ImageView.class);
    view2131298060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The pronunciation views get a fragment field but no listener, so this binding routes no taps
    // from them to OnClickView. findRequiredViewAsType does the lookup and the cast in one step
    // and throws the same IllegalStateException on failure.
    target.iv_pronunciation_l = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation_l, "field 'iv_pronunciation_l'", ImageView.class);
    target.iv_pronunciation_l_new = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation_l_new, "field 'iv_pronunciation_l_new'", ImageView.class);
    target.iv_pronunciation_l_las = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation_l_las, "field 'iv_pronunciation_l_las'", ImageView.class);
    target.iv_pronunciation_l_baby = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation_l_baby, "field 'iv_pronunciation_l_baby'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_cloud_l, "field 'iv_cloud_l' and method 'OnClickView'");
    target.iv_cloud_l = Utils.castView(view, R.id.iv_cloud_l, "field 'iv_cloud_l'", ImageView.class);
    view2131297107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unlock_l, "field 'iv_unlock_l' and method 'OnClickView'");
    target.iv_unlock_l = Utils.castView(view, R.id.iv_unlock_l, "field 'iv_unlock_l'", ImageView.class);
    view2131298128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The voice buttons come as iv_voice_l with _new, _las and _baby variants. They are bound
    // apart from iv_voice further down, which has its own holder field.
    view = Utils.findRequiredView(source, R.id.iv_voice_l, "field 'iv_voice_l' and method 'OnClickView'");
    target.iv_voice_l = Utils.castView(view, R.id.iv_voice_l, "field 'iv_voice_l'", ImageView.class);
    view2131298127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_l_new, "field 'iv_voice_l_new' and method 'OnClickView'");
    target.iv_voice_l_new = Utils.castView(view, R.id.iv_voice_l_new, "field 'iv_voice_l_new'", ImageView.class);
    view2131298135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_l_las, "field 'iv_voice_l_las' and method 'OnClickView'");
    target.iv_voice_l_las = Utils.castView(view, R.id.iv_voice_l_las, "field 'iv_voice_l_las'", ImageView.class);
    view2131298137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_l_baby, "field 'iv_voice_l_baby' and method 'OnClickView'");
    target.iv_voice_l_baby = Utils.castView(view, R.id.iv_voice_l_baby, "field 'iv_voice_l_baby'", ImageView.class);
    view2131298139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // iv_full_screen is held in view2131298141; unbind detaches it through that same field, so the
    // pairing must stay consistent.
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'iv_full_screen' and method 'OnClickView'");
    target.iv_full_screen = Utils.castView(view, R.id.iv_full_screen, "field 'iv_full_screen'", ImageView.class);
    view2131298141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // ll_tool_l is assigned the found View without castView, so only its presence is checked, not
    // its class. Of the five ll_tool containers, it is the only one that gets a click listener.
    view = Utils.findRequiredView(source, R.id.ll_tool_l, "field 'll_tool_l' and method 'OnClickView'");
    target.ll_tool_l = view;
    view2131297183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The remaining tool containers are only looked up. findRequiredView still throws if any of
    // them is absent, so every layout bound here must include all of them.
    target.ll_tool_l_new = Utils.findRequiredView(source, R.id.ll_tool_l_new, "field 'll_tool_l_new'");
    target.ll_tool_l_las = Utils.findRequiredView(source, R.id.ll_tool_l_las, "field 'll_tool_l_las'");
    target.ll_tool_l_baby = Utils.findRequiredView(source, R.id.ll_tool_l_baby, "field 'll_tool_l_baby'");
    target.ll_tool = Utils.findRequiredView(source, R.id.ll_tool, "field 'll_tool'");
    // iv_voice is bound separately from the iv_voice_l variants and is held in view2131298134.
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'OnClickView'");
    target.iv_voice = Utils.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    view2131298134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The feed and PTZ arrow views are display-only here: the fragment reaches them through these
    // fields but receives no clicks through this binding.
    target.rl_feed = Utils.findRequiredViewAsType(source, R.id.rl_feed, "field 'rl_feed'", RelativeLayout.class);
    target.iv_food = Utils.findRequiredViewAsType(source, R.id.iv_food, "field 'iv_food'", ImageView.class);
    target.iv_ptz_left = Utils.findRequiredViewAsType(source, R.id.iv_ptz_left, "field 'iv_ptz_left'", ImageView.class);
    target.iv_ptz_right = Utils.findRequiredViewAsType(source, R.id.iv_ptz_right, "field 'iv_ptz_right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_feed_call_new, "field 'iv_feed_call_new' and method 'OnClickView'");
    target.iv_feed_call_new = Utils.castView(view, R.id.iv_feed_call_new, "field 'iv_feed_call_new'", ImageView.class);
    view2131298324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // iv_feed_call_las is held in view2131297110, while iv_feed_call_new is held in
    // view2131298324.
    view = Utils.findRequiredView(source, R.id.iv_feed_call_las, "field 'iv_feed_call_las' and method 'OnClickView'");
    target.iv_feed_call_las = Utils.castView(view, R.id.iv_feed_call_las, "field 'iv_feed_call_las'", ImageView.class);
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // iv_ptz_l_las is kept in view2131298024 and iv_las_l_las in view2131297174. unbind clears
    // them through those same fields, so the pairing must be kept intact if either line changes.
    view = Utils.findRequiredView(source, R.id.iv_ptz_l_las, "field 'iv_ptz_l_las' and method 'OnClickView'");
    target.iv_ptz_l_las = Utils.castView(view, R.id.iv_ptz_l_las, "field 'iv_ptz_l_las'", ImageView.class);
    view2131298024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_las_l_las, "field 'iv_las_l_las' and method 'OnClickView'");
    target.iv_las_l_las = Utils.castView(view, R.id.iv_las_l_las, "field 'iv_las_l_las'", ImageView.class);
    view2131297174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.img_bone = Utils.findRequiredViewAsType(source, R.id.img_bone, "field 'img_bone'", ImageView.class);
    target.img_burger = Utils.findRequiredViewAsType(source, R.id.img_burger, "field 'img_burger'", ImageView.class);
    // The field progress_pet_food is filled from R.id.progress_pet_food_fullscreen, so renaming
    // either the field or the id requires updating this line. The view must be a
    // PetCircularProgressBar, or the cast throws.
    target.progress_pet_food = Utils.findRequiredViewAsType(source, R.id.progress_pet_food_fullscreen, "field 'progress_pet_food'", PetCircularProgressBar.class);
    target.rl_feed_pet2 = Utils.findRequiredViewAsType(source, R.id.rl_feed_pet2, "field 'rl_feed_pet2'", RelativeLayout.class);
    // The feed counter views mTvCopies, mIvFeed, mIvMinus and mIvAdd get no listener here. Any
    // click handling for them has to be set up outside this binding.
    target.mTvCopies = Utils.findRequiredViewAsType(source, R.id.tv_copies, "field 'mTvCopies'", TextView.class);
    target.mIvFeed = Utils.findRequiredViewAsType(source, R.id.iv_feed, "field 'mIvFeed'", ImageView.class);
    target.mIvMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'mIvMinus'", ImageView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    // The status views for the _baby variant are display-only. Even so, a layout lacking any of
    // them fails the whole binding.
    target.iv_wifi_l_baby = Utils.findRequiredViewAsType(source, R.id.iv_wifi_l_baby, "field 'iv_wifi_l_baby'", ImageView.class);
    target.iv_face_l_baby = Utils.findRequiredViewAsType(source, R.id.iv_face_l_baby, "field 'iv_face_l_baby'", ImageView.class);
    target.tv_temp_l_baby = Utils.findRequiredViewAsType(source, R.id.tv_temp_l_baby, "field 'tv_temp_l_baby'", TextView.class);
    target.tv_hum_l_baby = Utils.findRequiredViewAsType(source, R.id.tv_hum_l_baby, "field 'tv_hum_l_baby'", TextView.class);
    target.tv_bitrate_l_baby = Utils.findRequiredViewAsType(source, R.id.tv_bitrate_l_baby, "field 'tv_bitrate_l_baby'", TextView.class);
    // Both round cloud views must be PTZRoundView instances; a plain View at either id fails the
    // cast.
    target.rv_cloud_l_baby = Utils.findRequiredViewAsType(source, R.id.rv_cloud_l_baby, "field 'rv_cloud_l_baby'", PTZRoundView.class);
    target.rv_cloud_l_las = Utils.findRequiredViewAsType(source, R.id.rv_cloud_l_las, "field 'rv_cloud_l_las'", PTZRoundView.class);
    target.ll_mode_l_las = Utils.findRequiredViewAsType(source, R.id.ll_mode_l_las, "field 'll_mode_l_las'", LinearLayout.class);
    // The five mode buttons are bound from 4 down to 0, and their holder fields do not follow the
    // id order; for example, iv_mode_2_l_las goes into view2131298095. unbind relies only on each
    // field, so the binding order here affects only which missing view is reported first.
    view = Utils.findRequiredView(source, R.id.iv_mode_4_l_las, "field 'iv_mode_4_l_las' and method 'OnClickView'");
    target.iv_mode_4_l_las = Utils.castView(view, R.id.iv_mode_4_l_las, "field 'iv_mode_4_l_las'", ImageView.class);
    view2131298074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mode_3_l_las, "field 'iv_mode_3_l_las' and method 'OnClickView'");
    target.iv_mode_3_l_las = Utils.castView(view, R.id.iv_mode_3_l_las, "field 'iv_mode_3_l_las'", ImageView.class);
    view2131298072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mode_2_l_las, "field 'iv_mode_2_l_las' and method 'OnClickView'");
    target.iv_mode_2_l_las = Utils.castView(view, R.id.iv_mode_2_l_las, "field 'iv_mode_2_l_las'", ImageView.class);
    view2131298095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mode_1_l_las, "field 'iv_mode_1_l_las' and method 'OnClickView'");
    target.iv_mode_1_l_las = Utils.castView(view, R.id.iv_mode_1_l_las, "field 'iv_mode_1_l_las'", ImageView.class);
    view2131298097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mode_0_l_las, "field 'iv_mode_0_l_las' and method 'OnClickView'");
    target.iv_mode_0_l_las = Utils.castView(view, R.id.iv_mode_0_l_las, "field 'iv_mode_0_l_las'", ImageView.class);
    view2131298099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // iv_fish_eye_cal is the last display-only field. After it come two views that are bound only
    // for clicks.
    target.iv_fish_eye_cal = Utils.findRequiredViewAsType(source, R.id.iv_fish_eye_cal, "field 'iv_fish_eye_cal'", ImageView.class);
    // iv_weather_l and iv_map_l are bound only for clicks. No fragment field receives them, so the
    // description names just the method, and the holder field is their only reference.
    view = Utils.findRequiredView(source, R.id.iv_weather_l, "method 'OnClickView'");
    view2131297562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_l, "method 'OnClickView'");
    view2131297085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  /**
   * Releases the binding. Fragment fields are nulled first, then each listener is removed from its
   * held view, so the views no longer reference listeners that capture the fragment.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled at once while the method still writes to the
    // fragment.
    HuntPreviewToolFragmentNew target = this.target;
    // A second call finds the field null and fails loudly here instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other step, so even if a later line throws, a repeated unbind is still
    // rejected.
    this.target = null;

    // Every fragment field set in the constructor is nulled here, including the display-only ones.
    // Any fragment code that runs after unbind will see null in all of them.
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

    // Each listener is removed before its holder field is dropped. Clearing a holder first would
    // make it impossible to remove that listener later.
    view2131297405.setOnClickListener(null);
    view2131297405 = null;
    view2131297406.setOnClickListener(null);
    view2131297406 = null;
    view2131297319.setOnClickListener(null);
    view2131297319 = null;
    view2131297321.setOnClickListener(null);
    view2131297321 = null;
    view2131298094.setOnClickListener(null);
    view2131298094 = null;
    view2131298096.setOnClickListener(null);
    view2131298096 = null;
    view2131298098.setOnClickListener(null);
    view2131298098 = null;
    view2131298100.setOnClickListener(null);
    view2131298100 = null;
    view2131298054.setOnClickListener(null);
    view2131298054 = null;
    view2131298056.setOnClickListener(null);
    view2131298056 = null;
    view2131298058.setOnClickListener(null);
    view2131298058 = null;
    view2131298060.setOnClickListener(null);
    view2131298060 = null;
    view2131297107.setOnClickListener(null);
    view2131297107 = null;
    view2131298128.setOnClickListener(null);
    view2131298128 = null;
    view2131298127.setOnClickListener(null);
    view2131298127 = null;
    view2131298135.setOnClickListener(null);
    view2131298135 = null;
    view2131298137.setOnClickListener(null);
    view2131298137 = null;
    view2131298139.setOnClickListener(null);
    view2131298139 = null;
    view2131298141.setOnClickListener(null);
    view2131298141 = null;
    // ll_tool_l is detached through view2131297183, the only holder that refers to a container
    // rather than a button.
    view2131297183.setOnClickListener(null);
    view2131297183 = null;
    view2131298134.setOnClickListener(null);
    view2131298134 = null;
    view2131298324.setOnClickListener(null);
    view2131298324 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131298024.setOnClickListener(null);
    view2131298024 = null;
    view2131297174.setOnClickListener(null);
    view2131297174 = null;
    view2131298074.setOnClickListener(null);
    view2131298074 = null;
    view2131298072.setOnClickListener(null);
    view2131298072 = null;
    view2131298095.setOnClickListener(null);
    view2131298095 = null;
    view2131298097.setOnClickListener(null);
    view2131298097 = null;
    view2131298099.setOnClickListener(null);
    view2131298099 = null;
    // These last two holders came from the click-only bindings, so the fragment field block above
    // never covered them. Nothing else here reaches iv_weather_l or iv_map_l.
    view2131297562.setOnClickListener(null);
    view2131297562 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
  }
}
