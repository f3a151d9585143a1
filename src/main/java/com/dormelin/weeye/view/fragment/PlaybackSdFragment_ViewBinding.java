/*
 * Extends the base playback binding for PlaybackSdFragment. The super constructor binds the shared
 * fields first, then this adds the alarm list and time views and sends rl_alarm clicks to
 * onClickView. unbind clears its own fields and listener before calling super.unbind, which clears
 * the inherited ones.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class PlaybackSdFragment_ViewBinding extends PlaybackFragment_ViewBinding {
  /**
   * Shadows the parent's target with the subclass type; each class clears its own copy in its own
   * unbind.
   */
  private PlaybackSdFragment target;

  private View rlAlarmView;

  public PlaybackSdFragment_ViewBinding(final PlaybackSdFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rv_alarm_list = Utils.findOptionalViewAsType(source, R.id.rv_alarm_list, "field 'rv_alarm_list'", RecyclerView.class);
    target.tv_alarm_time = Utils.findOptionalViewAsType(source, R.id.tv_alarm_time, "field 'tv_alarm_time'", TextView.class);
    View view;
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
  }

  @Override
  public void unbind() {
    PlaybackSdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_alarm_list = null;
    target.tv_alarm_time = null;

    if (rlAlarmView != null) {
      rlAlarmView.setOnClickListener(null);
      rlAlarmView = null;
    }

    // Releases the inherited field bindings and the iv_close listener.
    super.unbind();
  }
}
