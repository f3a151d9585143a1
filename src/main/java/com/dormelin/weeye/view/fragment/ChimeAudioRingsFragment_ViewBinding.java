/*
 * ButterKnife binding for the ringtone chime audio screen. The constructor assigns the list, the
 * volume label and the seek bar, then attaches debounced click handlers to the volume-max and
 * volume-min views. It keeps those two views so that unbind can detach their listeners. After
 * unbind, a second call throws.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

/**
 * Binds the ringtone list, the volume label and bar, and the two volume ends, whose clicks go to
 * onClick. Every id is required.
 */
public class ChimeAudioRingsFragment_ViewBinding implements Unbinder {
  private ChimeAudioRingsFragment target;

  /**
   * Held only so unbind can remove the listener it attached.
   */
  private View viewVoiceMax;

  private View viewVoiceMin;

  public ChimeAudioRingsFragment_ViewBinding(final ChimeAudioRingsFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.volume = Utils.findRequiredViewAsType(source, R.id.volume, "field 'volume'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.voice_max, "method 'onClick'");
    viewVoiceMax = view;
    // The debouncing listener drops rapid repeat clicks, so one tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_min, "method 'onClick'");
    viewVoiceMin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChimeAudioRingsFragment target = this.target;
    // This throw guards against a second unbind, since the target reference is cleared on the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.volume = null;
    target.seekBar = null;

    // Listeners are removed because the views can outlive the binding and would otherwise still
    // call back into the fragment.
    viewVoiceMax.setOnClickListener(null);
    viewVoiceMax = null;
    viewVoiceMin.setOnClickListener(null);
    viewVoiceMin = null;
  }
}
