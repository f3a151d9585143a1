/*
 * ButterKnife binding for ChimeSnoozeActivity. It fills the seek bar and tip fields and sends
 * clicks on the save button to onClick. unbind clears these, removes the button's listener and
 * then unbinds the base class; it works only once per instance.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class ChimeSnoozeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChimeSnoozeActivity target;

  private View viewSave;

  public ChimeSnoozeActivity_ViewBinding(ChimeSnoozeActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChimeSnoozeActivity_ViewBinding(final ChimeSnoozeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Both lookups throw if the view is missing or has another type.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.sb_volume, "field 'seekBar'", SeekBar.class);
    target.tipTextView = Utils.findRequiredViewAsType(source, R.id.snooze_tips, "field 'tipTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    viewSave = view;
    // The debouncing listener drops rapid repeat taps, which limits duplicate save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChimeSnoozeActivity target = this.target;
    // Calling unbind twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBar = null;
    target.tipTextView = null;

    viewSave.setOnClickListener(null);
    viewSave = null;

    super.unbind();
  }
}
