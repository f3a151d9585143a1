/*
 * Connects BabyPlaybackToolFragment's fields to the views in its inflated layout. The constructor
 * looks up each view by id in source, casts the ImageView ones, and stores them in the fragment.
 * Except for ll_tool, it gives each view a debouncing click listener that forwards to OnClickView.
 * It keeps its own reference to every clickable view so unbind can detach the listeners after
 * clearing the fragment's fields. The ids come from com.fenrofen.base.R.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;

public class BabyPlaybackToolFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private BabyPlaybackToolFragment target;

  /**
   * These nine fields exist only so unbind can remove each click listener.
   */
  private View ivRecordLView;

  private View ivSnapLView;

  private View ivVoiceLView;

  private View ivFullScreenView;

  private View llToolLView;

  private View ivCalendarView;

  private View ivVoiceView;

  private View speedIvView;

  private View speedIvLandView;

  public BabyPlaybackToolFragment_ViewBinding(final BabyPlaybackToolFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source, and castView fails if the view is
    // not an ImageView; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_record_l, "field 'iv_record_l' and method 'OnClickView'");
    target.iv_record_l = Utils.castView(view, R.id.iv_record_l, "field 'iv_record_l'", ImageView.class);
    ivRecordLView = view;
    // The debouncing listener drops a click that follows too closely on one just handled, then
    // passes the view to OnClickView, which dispatches by id.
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
    view = Utils.findRequiredView(source, R.id.iv_voice_l, "field 'iv_voice_l' and method 'OnClickView'");
    target.iv_voice_l = Utils.castView(view, R.id.iv_voice_l, "field 'iv_voice_l'", ImageView.class);
    ivVoiceLView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_tool_l, "field 'll_tool_l' and method 'OnClickView'");
    // Stored as a plain View with no cast, but it still gets a click listener.
    target.ll_tool_l = view;
    llToolLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // ll_tool is a field only with no listener, so no view reference is kept for unbind.
    target.ll_tool = Utils.findRequiredView(source, R.id.ll_tool, "field 'll_tool'");
    view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'iv_calendar' and method 'OnClickView'");
    target.iv_calendar = view;
    ivCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'OnClickView'");
    target.iv_voice = Utils.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    ivVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_speed, "field 'speedIv' and method 'OnClickView'");
    target.speedIv = Utils.castView(view, R.id.iv_speed, "field 'speedIv'", ImageView.class);
    speedIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_speed_l, "field 'speedIvLand' and method 'OnClickView'");
    target.speedIvLand = Utils.castView(view, R.id.iv_speed_l, "field 'speedIvLand'", ImageView.class);
    speedIvLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BabyPlaybackToolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields first keeps its methods from reaching views that are being
    // released.
    target.iv_record_l = null;
    target.iv_snap_l = null;
    target.iv_voice_l = null;
    target.iv_full_screen = null;
    target.ll_tool_l = null;
    target.ll_tool = null;
    target.iv_calendar = null;
    target.iv_voice = null;
    target.speedIv = null;
    target.speedIvLand = null;

    // Removing the listeners stops the views from holding anonymous listeners that refer to the
    // fragment.
    ivRecordLView.setOnClickListener(null);
    ivRecordLView = null;
    ivSnapLView.setOnClickListener(null);
    ivSnapLView = null;
    ivVoiceLView.setOnClickListener(null);
    ivVoiceLView = null;
    ivFullScreenView.setOnClickListener(null);
    ivFullScreenView = null;
    llToolLView.setOnClickListener(null);
    llToolLView = null;
    ivCalendarView.setOnClickListener(null);
    ivCalendarView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    speedIvView.setOnClickListener(null);
    speedIvView = null;
    speedIvLandView.setOnClickListener(null);
    speedIvLandView = null;
  }
}
