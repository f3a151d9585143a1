/*
 * Connects the four audio-menu rows of ChimeAudioActivity to its onClick handler and removes those
 * listeners again on unbind. The constructor finds each row in the source view and keeps it in a
 * field so unbind can reach it. It then sets a debouncing listener that forwards the clicked view
 * to target.onClick. unbind clears the target first, then each listener, and lets the base class
 * unbind last.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class ChimeAudioActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind treats null as a second call.
   */
  private ChimeAudioActivity target;

  private View view7f0a0787;

  private View view7f0a0798;

  private View view7f0a0791;

  private View view7f0a0796;

  /**
   * Uses the activity's decor view as the root in which the rows are searched.
   */
  @UiThread
  public ChimeAudioActivity_ViewBinding(ChimeAudioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChimeAudioActivity_ViewBinding(final ChimeAudioActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout. The message names the onClick
    // method that needed the view.
    view = Utils.findRequiredView(source, R.id.rl_alert, "method 'onClick'");
    view7f0a0787 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not open
    // two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClick'");
    view7f0a0798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_plan, "method 'onClick'");
    view7f0a0791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_snooze, "method 'onClick'");
    view7f0a0796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here instead of reaching the view fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops its reference to target, so the rows no longer keep the
    // activity reachable.
    view7f0a0787.setOnClickListener(null);
    view7f0a0787 = null;
    view7f0a0798.setOnClickListener(null);
    view7f0a0798 = null;
    view7f0a0791.setOnClickListener(null);
    view7f0a0791 = null;
    view7f0a0796.setOnClickListener(null);
    view7f0a0796 = null;

    super.unbind();
  }
}
