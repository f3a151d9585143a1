/*
 * Binds views from a source view into a PlaybackFragment's fields, sends iv_close clicks to
 * closeAlarmList, and undoes both in unbind. Each lookup is optional, so a layout that lacks a
 * view leaves that field null instead of failing. unbind works once: a second call throws because
 * target has already been cleared.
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

import com.dormelin.weeye.R;

public class PlaybackFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null; a null target is how a repeated unbind is detected.
   */
  private PlaybackFragment target;

  private View ivCloseView;

  public PlaybackFragment_ViewBinding(final PlaybackFragment target, View source) {
    this.target = target;

    target.rl_alarm = Utils.findOptionalViewAsType(source, R.id.rl_alarm, "field 'rl_alarm'", RelativeLayout.class);
    target.iv_close_screen = Utils.findOptionalViewAsType(source, R.id.iv_close_screen, "field 'iv_close_screen'", ImageView.class);
    target.iv_type = Utils.findOptionalViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.iv_type_screen = Utils.findOptionalViewAsType(source, R.id.iv_type_screen, "field 'iv_type_screen'", ImageView.class);
    target.ll_type_screen = Utils.findOptionalViewAsType(source, R.id.ll_type_screen, "field 'll_type_screen'", LinearLayout.class);
    target.ll_type = Utils.findOptionalViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    target.tv_no_data = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    View view;
    // A plain findViewById lookup: with no iv_close in the layout, no listener is set and
    // ivCloseView stays null.
    view = source.findViewById(R.id.iv_close);
    if (view != null) {
      ivCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeAlarmList();
        }
      });
    }
  }

  @Override
  public void unbind() {
    PlaybackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields marks this binding as spent even if a later step
    // fails.
    this.target = null;

    target.rl_alarm = null;
    target.iv_close_screen = null;
    target.iv_type = null;
    target.iv_type_screen = null;
    target.ll_type_screen = null;
    target.ll_type = null;
    target.tv_no_data = null;

    if (ivCloseView != null) {
      ivCloseView.setOnClickListener(null);
      ivCloseView = null;
    }
  }
}
