/*
 * Binds ChimeProNetActivity's guide image, next button and sound icon, and routes clicks from
 * those two buttons and the back button to its onViewClicked through debouncing listeners that
 * ignore rapid repeat taps. The one-argument constructor binds against the window's decor view, so
 * the content view must already be set. unbind clears the fields and listeners and works only
 * once; a second call throws IllegalStateException.
 */
package com.elvifen.module_add_device.view.chime;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class ChimeProNetActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind and used as the marker that bindings are already cleared.
   */
  private ChimeProNetActivity target;

  /**
   * Kept only so unbind can detach the click listeners it attached.
   */
  private View viewTvNext;
  private View viewPlaySound;
  private View viewBack;

  public ChimeProNetActivity_ViewBinding(ChimeProNetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChimeProNetActivity_ViewBinding(final ChimeProNetActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view is missing from the source; the description string names the field in
    // that error.
    target.sdv_sketch = Utils.findRequiredViewAsType(source, R.id.sdv_sketch, "field 'sdv_sketch'", SimpleDraweeView.class);
    View view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_play_sound, "field 'iv_play_sound' and method 'onViewClicked'");
    target.iv_play_sound = Utils.castView(view, R.id.iv_play_sound, "field 'iv_play_sound'", ImageView.class);
    viewPlaySound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The back button gets no field on the activity; only its click is routed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChimeProNetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work so a repeated unbind fails at the check above.
    this.target = null;

    target.sdv_sketch = null;
    target.tv_next = null;
    target.iv_play_sound = null;

    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewPlaySound.setOnClickListener(null);
    viewPlaySound = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    // The base class clears its own bindings after this class's.
    super.unbind();
  }
}
