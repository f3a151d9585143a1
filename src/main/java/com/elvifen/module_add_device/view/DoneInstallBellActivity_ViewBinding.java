/*
 * Connects DoneInstallBellActivity to its layout: it looks up the sound image and the next-step
 * view in the given root, stores the image in the activity's iv_sound_img field and routes clicks
 * on both views to onViewClicked through debouncing listeners. unbind undoes all of this and may
 * be called only once.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class DoneInstallBellActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DoneInstallBellActivity target;

  private View view1e52;

  private View view213b;

  @UiThread
  public DoneInstallBellActivity_ViewBinding(DoneInstallBellActivity target) {
    // With no explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoneInstallBellActivity_ViewBinding(final DoneInstallBellActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is missing from the layout,
    // so the layout must contain both ids.
    view =     Utils.findRequiredView(source, R.id.iv_sound_img, "field 'iv_sound_img' and method 'onViewClicked'");
    target.iv_sound_img = Utils.castView(view, R.id.iv_sound_img, "field 'iv_sound_img'", ImageView.class);
    view1e52 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view =     Utils.findRequiredView(source, R.id.next_step, "method 'onViewClicked'");
    view213b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoneInstallBellActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_sound_img = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    view1e52.setOnClickListener(null);
    view1e52 = null;
    view213b.setOnClickListener(null);
    view213b = null;

    super.unbind();
  }
}
