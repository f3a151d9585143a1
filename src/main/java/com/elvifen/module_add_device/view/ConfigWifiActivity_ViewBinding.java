/*
 * Binds the Wi-Fi setup screen's views into ConfigWifiActivity's fields and sends taps on the
 * sound icon, the next button and the help view to the one onViewClicked method, which tells them
 * apart by view id. Each view is found by id and cast to its field's type, and a missing or
 * wrongly typed view throws. unbind clears the fields, detaches the three listeners and then lets
 * the base class clean up, and it may run only once.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.widget.MyVideoView;

import me.relex.circleindicator.CircleIndicator;

/**
 * 描述：ConfigWifiActivity ViewBinding
*/
public class ConfigWifiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConfigWifiActivity target;

  /**
   * These three views are the only ones given listeners, so they are kept for unbind to detach.
   */
  private View viewPlaySound;

  private View view9689;

  private View tvHelp;


  public ConfigWifiActivity_ViewBinding(ConfigWifiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfigWifiActivity_ViewBinding(final ConfigWifiActivity target, View source) {
    super(target, source);

    this.target = target;

    target.vv_sketch = Utils.findRequiredViewAsType(source, R.id.vv_sketch, "field 'vv_sketch'", MyVideoView.class);
    viewPlaySound = Utils.findRequiredView(source, R.id.iv_play_sound, "field 'iv_play_sound' and method 'onViewClicked'");
    target.iv_play_sound = Utils.castView(viewPlaySound, R.id.iv_play_sound, "field 'iv_play_sound'", ImageView.class);
    // Debounced, so a quick double tap runs the action once. The tapped view is passed on so
    // onViewClicked can switch on its id.
    viewPlaySound.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.tv_des_title = Utils.findRequiredViewAsType(source, R.id.tv_des_title, "field 'tv_des_title'", TextView.class);
    target.cb_confirm = Utils.findRequiredViewAsType(source, R.id.cb_confirm, "field 'cb_confirm'", CheckBox.class);
    view9689 = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view9689, R.id.tv_next, "field 'tv_next'", TextView.class);
    view9689.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    // The help view has no field in the activity and is looked up only so it can receive clicks.
    tvHelp = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    tvHelp.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfigWifiActivity target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vv_sketch = null;
    target.iv_play_sound = null;
    target.viewPager = null;
    target.tv_des = null;
    target.tv_des_title = null;
    target.cb_confirm = null;
    target.tv_next = null;
    target.indicator = null;

    // Listeners are detached so these views no longer hold a reference to the activity through the
    // click callbacks.
    viewPlaySound.setOnClickListener(null);
    viewPlaySound = null;
    view9689.setOnClickListener(null);
    view9689 = null;
    tvHelp.setOnClickListener(null);
    tvHelp = null;

    super.unbind();
  }
}
