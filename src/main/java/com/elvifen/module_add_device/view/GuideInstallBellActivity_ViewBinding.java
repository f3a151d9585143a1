/*
 * Connects GuideInstallBellActivity to its layout: it finds the pager, the two description texts,
 * the step view, the sound image, the dot indicator and the next button in the given root and
 * stores them in the activity's fields. The sound image, the next button and the previous-step and
 * next-step views each get a debouncing click listener that forwards to onViewClicked. unbind
 * clears every field and listener and may be called only once.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

import me.relex.circleindicator.CircleIndicator;

public class GuideInstallBellActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GuideInstallBellActivity target;

  private View view1e52;

  private View view213a;

  private View view21a2;

  private View view213b;

  @UiThread
  public GuideInstallBellActivity_ViewBinding(GuideInstallBellActivity target) {
    // Without an explicit root the lookup uses the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideInstallBellActivity_ViewBinding(final GuideInstallBellActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.vp_install_guide = Utils.findRequiredViewAsType(source, R.id.vp_install_guide, "field 'vp_install_guide'", ViewPager.class);
    target.tv_des_title = Utils.findRequiredViewAsType(source, R.id.tv_des_title, "field 'tv_des_title'", TextView.class);
    target.tv_des_content = Utils.findRequiredViewAsType(source, R.id.tv_des_content, "field 'tv_des_content'", TextView.class);
    target.step_view = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'step_view'", LinearLayout.class);
    // A view that is both a field and a click target is found untyped first, cast for the field,
    // then kept in a view field so unbind can detach its listener.
    view =     Utils.findRequiredView(source, R.id.iv_sound_img, "field 'iv_sound_img' and method 'onViewClicked'");
    target.iv_sound_img = Utils.castView(view, R.id.iv_sound_img, "field 'iv_sound_img'", ImageView.class);
    view1e52 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    view =     Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    view213a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // previous_step and next_step are not stored in the activity; only their listeners are set,
    // and the views are kept here for unbind.
    view =     Utils.findRequiredView(source, R.id.previous_step, "method 'onViewClicked'");
    view21a2 = view;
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
    GuideInstallBellActivity target = this.target;
    // Calling unbind a second time throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so they no longer point at the views.
    target.vp_install_guide = null;
    target.tv_des_title = null;
    target.tv_des_content = null;
    target.step_view = null;
    target.iv_sound_img = null;
    target.indicator = null;
    target.next = null;

    // Removing each listener drops the views' references back to the activity.
    view1e52.setOnClickListener(null);
    view1e52 = null;
    view213a.setOnClickListener(null);
    view213a = null;
    view21a2.setOnClickListener(null);
    view21a2 = null;
    view213b.setOnClickListener(null);
    view213b = null;

    super.unbind();
  }
}
