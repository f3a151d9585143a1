/*
 * Binds the SD card playback fragment's views on top of the base playback binding, which runs
 * first through super. Some views are optional: a missing id leaves the field null or skips the
 * listener, and unbind mirrors this with null checks. Clicks on the preview, calendar, alarm and
 * screen type views all go to onClickView with the clicked view.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.view.ruler.VerticalRulerView;
import com.dormelin.weeye.R;

public class ControlPlaybackSdFragment_ViewBinding extends BaseControlPlaybackFragment_ViewBinding {
  /**
   * Kept apart from the parent's target so this class can detect a second unbind by itself.
   */
  private ControlPlaybackSdFragment target;

  private View tvPreviewView;

  private View tvCalendarView;

  private View rlAlarmView;

  private View ivTypeScreenView;

  public ControlPlaybackSdFragment_ViewBinding(final ControlPlaybackSdFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findOptionalViewAsType returns null when the id is absent, so rv_alarm_list and
    // tv_alarm_time may be null and the fragment must check them before use.
    target.rv_alarm_list = Utils.findOptionalViewAsType(source, R.id.rv_alarm_list, "field 'rv_alarm_list'", RecyclerView.class);
    target.tv_alarm_time = Utils.findOptionalViewAsType(source, R.id.tv_alarm_time, "field 'tv_alarm_time'", TextView.class);
    // tv_preview and tv_calendar are both required and clickable, so their private copies are
    // never null when unbind runs.
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'tv_preview'");
    
    target.tv_preview = Utils.castView(view, R.id.tv_preview, "field 'tv_preview'", TextView.class);
    tvPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_calendar, "field 'tv_calendar'");
    target.tv_calendar = Utils.castView(view, R.id.tv_calendar, "field 'tv_calendar'", TextView.class);
    tvCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_alarm_event = Utils.findRequiredViewAsType(source, R.id.tv_alarm_event, "field 'tv_alarm_event'", TextView.class);
    target.iv_camera_playback_event_switch_ruler = Utils.findRequiredViewAsType(source, R.id.iv_camera_playback_event_switch_ruler, "field 'iv_camera_playback_event_switch_ruler'", ImageView.class);
    target.rl_time = Utils.findRequiredView(source, R.id.rl_time, "field 'rl_time'");
    // The field tr_playback is read from R.id.tr_line and must be a VerticalRulerView.
    target.tr_playback = Utils.findRequiredViewAsType(source, R.id.tr_line, "field 'tr_playback'", VerticalRulerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_scale = Utils.findRequiredViewAsType(source, R.id.iv_scale, "field 'iv_scale'", ImageView.class);
    target.rl_playback_sd_control = Utils.findRequiredViewAsType(source, R.id.rl_playback_sd_control, "field 'rl_playback_sd_control'", RelativeLayout.class);
    // rl_alarm and iv_type_screen use a plain findViewById, so a layout without them binds without
    // error and rlAlarmView or ivTypeScreenView stays null.
    view = source.findViewById(R.id.rl_alarm);
    if (view != null) {
      rlAlarmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.iv_type_screen);
    if (view != null) {
      ivTypeScreenView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }
  }

  /**
   * Clears this level's fields and listeners, then delegates; a second call throws before anything
   * is touched.
   */
  @Override
  public void unbind() {
    ControlPlaybackSdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_alarm_list = null;
    target.tv_alarm_time = null;
    target.tv_preview = null;
    target.iv_no_data = null;
    target.tv_calendar = null;
    target.tv_alarm_event = null;
    target.iv_camera_playback_event_switch_ruler = null;
    target.rl_time = null;
    target.tr_playback = null;
    target.tv_time = null;
    target.iv_scale = null;
    target.rl_playback_sd_control = null;

    tvPreviewView.setOnClickListener(null);
    tvPreviewView = null;
    tvCalendarView.setOnClickListener(null);
    tvCalendarView = null;
    // These null checks match the optional lookups in the constructor; without them, unbind would
    // throw a NullPointerException for a layout lacking rl_alarm or iv_type_screen.
    if (rlAlarmView != null) {
      rlAlarmView.setOnClickListener(null);
      rlAlarmView = null;
    }
    if (ivTypeScreenView != null) {
      ivTypeScreenView.setOnClickListener(null);
      ivTypeScreenView = null;
    }

    // The base binding is cleared last and applies its own already-cleared check.
    super.unbind();
  }
}
