/*
 * Connects PairPlayBackToolFragment to its inflated layout. The constructor looks up each required
 * view by id, assigns the typed ones to the fragment's fields, and attaches a debouncing click
 * listener that forwards every click to OnClickView, where the view id picks the action. A
 * reference to every clicked view is kept here, so unbind can detach the listeners after it has
 * cleared the fragment's fields. unbind works once; a second call throws.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class PairPlayBackToolFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private PairPlayBackToolFragment target;

  /**
   * Kept apart from the fragment's fields, so the listeners can still be removed after those
   * fields are set to null.
   */
  private View viewVoice;

  private View viewVoiceL;

  private View viewPlayTurn;

  private View viewSnap;

  private View viewSnapL;

  private View viewRecordL;

  private View viewRecord;

  private View viewCalendarL;

  private View viewPipSwitch;

  private View viewSpeedL;

  private View viewFullScreen;

  private View viewSplitL;

  private View viewAlarmL;

  /**
   * If source lacks a required id, the lookup throws an exception whose message includes the given
   * description. A layout that drops one of these ids therefore fails while binding rather than on
   * first use.
   */
  public PairPlayBackToolFragment_ViewBinding(final PairPlayBackToolFragment target, View source) {
    this.target = target;

    // These two containers get no listener; they are only assigned so that dealToolsView and
    // hideToolView can change their visibility.
    target.mToolPortrait = Utils.findRequiredViewAsType(source, R.id.ll_tool_portrait, "field 'mToolPortrait'", LinearLayout.class);
    target.mToolLand = Utils.findRequiredViewAsType(source, R.id.ll_tool_land, "field 'mToolLand'", ConstraintLayout.class);
    View view;
    // castView checks that the found view has the expected type; the description names both the
    // field and the click method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'OnClickView'");
    target.iv_voice = Utils.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    viewVoice = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // runs again, so a fast double tap on a toggle such as record is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_l, "field 'iv_voice_l' and method 'OnClickView'");
    target.iv_voice_l = Utils.castView(view, R.id.iv_voice_l, "field 'iv_voice_l'", ImageView.class);
    viewVoiceL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_turn, "field 'mVideoRefresh' and method 'OnClickView'");
    target.mVideoRefresh = Utils.castView(view, R.id.iv_play_turn, "field 'mVideoRefresh'", ImageView.class);
    viewPlayTurn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap, "field 'iv_snap' and method 'OnClickView'");
    target.iv_snap = Utils.castView(view, R.id.iv_snap, "field 'iv_snap'", ImageView.class);
    viewSnap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap_l, "field 'iv_snap_l' and method 'OnClickView'");
    target.iv_snap_l = Utils.castView(view, R.id.iv_snap_l, "field 'iv_snap_l'", ImageView.class);
    viewSnapL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_l, "field 'iv_record_l' and method 'OnClickView'");
    target.iv_record_l = Utils.castView(view, R.id.iv_record_l, "field 'iv_record_l'", ImageView.class);
    viewRecordL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'iv_record' and method 'OnClickView'");
    target.iv_record = Utils.castView(view, R.id.iv_record, "field 'iv_record'", ImageView.class);
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_calendar_l, "field 'tv_calendar_l' and method 'OnClickView'");
    target.tv_calendar_l = Utils.castView(view, R.id.tv_calendar_l, "field 'tv_calendar_l'", TextView.class);
    viewCalendarL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pip_switch, "field 'tv_pip_switch' and method 'OnClickView'");
    target.tv_pip_switch = Utils.castView(view, R.id.tv_pip_switch, "field 'tv_pip_switch'", ImageView.class);
    viewPipSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_speed_l, "field 'iv_speed_l' and method 'OnClickView'");
    target.iv_speed_l = Utils.castView(view, R.id.iv_speed_l, "field 'iv_speed_l'", ImageView.class);
    viewSpeedL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Full screen, split and alarm have no fragment field; only the listener is attached, and the
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "method 'OnClickView'");
    viewFullScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_split_l, "method 'OnClickView'");
    viewSplitL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_alarm_l, "method 'OnClickView'");
    viewAlarmL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PairPlayBackToolFragment target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the bound views; fragment code that touches these fields
    // after unbind will find null.
    target.mToolPortrait = null;
    target.mToolLand = null;
    target.iv_voice = null;
    target.iv_voice_l = null;
    target.mVideoRefresh = null;
    target.iv_snap = null;
    target.iv_snap_l = null;
    target.iv_record_l = null;
    target.iv_record = null;
    target.tv_calendar_l = null;
    target.tv_pip_switch = null;
    target.iv_speed_l = null;

    // Listeners are removed from every stored view, including the three without a field, before
    // each reference is dropped.
    viewVoice.setOnClickListener(null);
    viewVoice = null;
    viewVoiceL.setOnClickListener(null);
    viewVoiceL = null;
    viewPlayTurn.setOnClickListener(null);
    viewPlayTurn = null;
    viewSnap.setOnClickListener(null);
    viewSnap = null;
    viewSnapL.setOnClickListener(null);
    viewSnapL = null;
    viewRecordL.setOnClickListener(null);
    viewRecordL = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewCalendarL.setOnClickListener(null);
    viewCalendarL = null;
    viewPipSwitch.setOnClickListener(null);
    viewPipSwitch = null;
    viewSpeedL.setOnClickListener(null);
    viewSpeedL = null;
    viewFullScreen.setOnClickListener(null);
    viewFullScreen = null;
    viewSplitL.setOnClickListener(null);
    viewSplitL = null;
    viewAlarmL.setOnClickListener(null);
    viewAlarmL = null;
  }
}
