/*
 * Connects the playback tool fragment's views to its fields and sends clicks on them to its single
 * OnClickView handler. The constructor looks up each view in the inflated layout and stores a
 * reference in the fragment. For every view that gets a listener, it also keeps a second reference
 * in a private field. unbind runs once when the views are no longer needed: it clears the
 * fragment's fields, then detaches each listener and drops the private references, and a second
 * call throws.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class CameraPlaybackToolFragment_ViewBinding implements Unbinder {
  private CameraPlaybackToolFragment target;

  /**
   * These private copies of the clickable views exist only so unbind can remove their listeners;
   * the fragment's own fields are nulled separately and may have a narrower static type.
   */
  private View tvModeView;

  private View tvModeLView;

  private View ivRecordLView;

  private View ivSnapLView;

  private View ivVoiceLView;

  private View ivFullScreenView;

  private View llToolLView;

  private View ivCalendarView;

  private View ivVoiceView;

  private View speedIvView;

  private View speedIvLandView;

  private View ivResetScreenView;

  /**
   * Lookups run in the order below, and the first id missing from source stops construction with
   * an IllegalStateException whose message uses the description string. A view of the wrong class
   * fails the same way in castView, and fields assigned before the failing step stay set.
   */
  public CameraPlaybackToolFragment_ViewBinding(final CameraPlaybackToolFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_mode, "field 'tv_mode' and method 'OnClickView'");
    target.tv_mode = Utils.castView(view, R.id.tv_mode, "field 'tv_mode'", TextView.class);
    tvModeView = view;
    // Every listener here forwards the clicked view to the same OnClickView, so the fragment tells
    // the views apart by id. DebouncingOnClickListener drops a click that arrives before its
    // posted re-enable has run, so a quick double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target parameter, so the view keeps the
        // fragment reachable until unbind removes the listener.
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mode_l, "field 'tv_mode_l' and method 'OnClickView'");
    target.tv_mode_l = Utils.castView(view, R.id.tv_mode_l, "field 'tv_mode_l'", TextView.class);
    tvModeLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_l, "field 'iv_record_l' and method 'OnClickView'");
    target.iv_record_l = Utils.castView(view, R.id.iv_record_l, "field 'iv_record_l'", ImageView.class);
    ivRecordLView = view;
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
    // ll_tool_l is stored as a plain View with no cast, so any widget class under that id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.ll_tool_l, "field 'll_tool_l' and method 'OnClickView'");
    target.ll_tool_l = view;
    llToolLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // ll_tool is bound as a field only; it gets no listener, so there is no private copy to clear
    // for it in unbind.
    view = Utils.findRequiredView(source, R.id.ll_tool, "field 'll_tool'");
    target.ll_tool = view;
    // Like ll_tool_l, iv_calendar is assigned as an uncast View.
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
    // The speed controls use the ids iv_speed and iv_speed_l but are cast to TextView, so the
    // layout must hold text views under those ids or castView throws.
    view = Utils.findRequiredView(source, R.id.iv_speed, "field 'speedIv' and method 'OnClickView'");
    target.speedIv = Utils.castView(view, R.id.iv_speed, "field 'speedIv'", TextView.class);
    speedIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_speed_l, "field 'speedIvLand' and method 'OnClickView'");
    target.speedIvLand = Utils.castView(view, R.id.iv_speed_l, "field 'speedIvLand'", TextView.class);
    speedIvLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // iv_reset_screen is required only for its listener; the fragment has no field for it, so
    // unbind only detaches its listener.
    view = Utils.findRequiredView(source, R.id.iv_reset_screen, "method 'OnClickView'");
    ivResetScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  /**
   * Nulling this.target first makes any later call fail the null check, so the clearing below runs
   * at most once per binding.
   */
  @Override
  public void unbind() {
    CameraPlaybackToolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each line mirrors one field assignment in the constructor; a field added there needs a
    // matching line here.
    target.tv_mode = null;
    target.tv_mode_l = null;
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

    // Removing each listener drops the anonymous class, and with it the captured fragment, from
    // the view.
    tvModeView.setOnClickListener(null);
    tvModeView = null;
    tvModeLView.setOnClickListener(null);
    tvModeLView = null;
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
    ivResetScreenView.setOnClickListener(null);
    ivResetScreenView = null;
  }
}
