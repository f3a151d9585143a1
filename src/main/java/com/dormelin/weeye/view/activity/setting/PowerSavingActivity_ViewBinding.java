/*
 * Connects two tappable rows and two text labels to the activity's fields. Taps on both rows go to
 * the activity's one onViewClicked method, which receives the clicked view. The row views are also
 * kept in this binding, so unbind can remove their listeners after the activity's fields are
 * nulled. unbind works once, and any later call throws.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class PowerSavingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PowerSavingActivity target;

  /**
   * Held apart from target.layoutInterval so the listener can still be removed after that field is
   * cleared.
   */
  private View viewLayoutInterval;

  private View viewLayoutDuration;

  @UiThread
  public PowerSavingActivity_ViewBinding(PowerSavingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PowerSavingActivity_ViewBinding(final PowerSavingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_interval, "field 'layoutInterval' and method 'onViewClicked'");
    target.layoutInterval = view;
    viewLayoutInterval = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself after the first
    // one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_duration, "field 'layoutDuration' and method 'onViewClicked'");
    target.layoutDuration = view;
    viewLayoutDuration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both labels must be TextViews; only the two rows above get listeners.
    target.tvInterval = Utils.findRequiredViewAsType(source, R.id.tv_interval, "field 'tvInterval'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    PowerSavingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutInterval = null;
    target.layoutDuration = null;
    target.tvInterval = null;
    target.tvDuration = null;

    // Removing the listeners stops the views from holding objects that capture the activity.
    viewLayoutInterval.setOnClickListener(null);
    viewLayoutInterval = null;
    viewLayoutDuration.setOnClickListener(null);
    viewLayoutDuration = null;

    super.unbind();
  }
}
