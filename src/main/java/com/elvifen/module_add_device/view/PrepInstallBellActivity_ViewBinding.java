/*
 * Binds PrepInstallBellActivity's sound icon to its field and sends clicks from the icon and the
 * next-step button to onViewClicked through ButterKnife. The one-argument constructor binds
 * against the window's decor view. unbind may run once: it nulls the field, detaches both
 * listeners, then clears the base binding.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class PrepInstallBellActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PrepInstallBellActivity target;

  private View view8574;

  private View view8507;

  public PrepInstallBellActivity_ViewBinding(PrepInstallBellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrepInstallBellActivity_ViewBinding(final PrepInstallBellActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing or is not an ImageView, and names both the field and the method
    // in the message.
    view = Utils.findRequiredView(source, R.id.iv_sound_img, "field 'iv_sound_img' and method 'onViewClicked'");
    target.iv_sound_img = Utils.castView(view, R.id.iv_sound_img, "field 'iv_sound_img'", ImageView.class);
    view8574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next-step view has a click handler but no field, so only its reference is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.next_step, "method 'onViewClicked'");
    view8507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrepInstallBellActivity target = this.target;
    // Throws on a second call, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_sound_img = null;

    view8574.setOnClickListener(null);
    view8574 = null;
    view8507.setOnClickListener(null);
    view8507 = null;

    super.unbind();
  }
}
