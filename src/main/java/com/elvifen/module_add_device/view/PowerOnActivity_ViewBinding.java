/*
 * Binds PowerOnActivity's views to its fields and sends clicks from four of them to its single
 * onViewClicked handler, using ButterKnife's required-view lookups. The two-argument constructor
 * does the work. The one-argument form binds against the activity window's decor view. Each
 * clickable view is kept in its own field so that unbind can detach its listener later. unbind may
 * run once: it nulls the activity's fields, detaches the four listeners, then clears the base
 * binding.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.widget.MyVideoView;

public class PowerOnActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Needed so unbind can null the activity's fields. Being set to null on the first unbind is also
   * what marks the binding as already cleared.
   */
  private PowerOnActivity target;

  /**
   * This field and the three below exist only so unbind can reach each clicked view and remove its
   * listener.
   */
  private View view7816;

  private View view7783;

  private View view9688;

  private View view10296;

  public PowerOnActivity_ViewBinding(PowerOnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PowerOnActivity_ViewBinding(final PowerOnActivity target, View source) {
    // Java requires the base binding constructor to run first. This class then binds only
    // PowerOnActivity's own views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type, and
    // the quoted field text goes into the message. A layout change therefore fails here at bind
    // time rather than later.
    target.sdv_sketch = Utils.findRequiredViewAsType(source, R.id.sdv_sketch, "field 'sdv_sketch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_sound, "field 'iv_play_sound' and method 'onViewClicked'");
    target.iv_play_sound = Utils.castView(view, R.id.iv_play_sound, "field 'iv_play_sound'", ImageView.class);
    view7816 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_play, "field 'layout_play' and method 'onViewClicked'");
    target.layout_play = Utils.castView(view, R.id.layout_play, "field 'layout_play'", RelativeLayout.class);
    view7783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cb_confirm = Utils.findRequiredViewAsType(source, R.id.cb_confirm, "field 'cb_confirm'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view9688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_power_on_title = Utils.findRequiredViewAsType(source, R.id.tv_power_on_title, "field 'tv_power_on_title'", TextView.class);
    target.tv_power_on_des = Utils.findRequiredViewAsType(source, R.id.tv_power_on_des, "field 'tv_power_on_des'", TextView.class);
    target.vv_sketch = Utils.findRequiredViewAsType(source, R.id.vv_sketch, "field 'vv_sketch'", MyVideoView.class);
    // ll_problem is bound as a plain View, so no type cast is checked for it.
    target.ll_problem = Utils.findRequiredView(source, R.id.ll_problem, "field 'll_problem'");
    target.tv_problem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tv_problem'", TextView.class);
    // The back button has a click handler but no field, so only the listener reference is kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view10296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PowerOnActivity target = this.target;
    // A second unbind throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_sketch = null;
    target.iv_play_sound = null;
    target.layout_play = null;
    target.cb_confirm = null;
    target.tv_next = null;
    target.tv_power_on_title = null;
    target.tv_power_on_des = null;
    target.vv_sketch = null;
    target.ll_problem = null;
    target.tv_problem = null;

    // Clearing each listener drops the anonymous classes, and each of them holds the activity.
    view7816.setOnClickListener(null);
    view7816 = null;
    view7783.setOnClickListener(null);
    view7783 = null;
    view9688.setOnClickListener(null);
    view9688 = null;
    view10296.setOnClickListener(null);
    view10296 = null;

    // The base binding is cleared last, after this class's own references.
    super.unbind();
  }
}
