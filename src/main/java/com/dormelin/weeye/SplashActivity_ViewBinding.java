/*
 * ButterKnife binder that finds the splash screen's three views and stores them in the activity's
 * fields, then clears those fields on unbind.
 */
package com.dormelin.weeye;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // With no explicit source, views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // The required lookups throw if an id is absent, naming the field in the message.
    target.adRl = Utils.findRequiredView(source, R.id.adRl, "field 'adRl'");
    target.splashImg = Utils.findRequiredViewAsType(source, R.id.splash_img, "field 'splashImg'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adRl = null;
    target.splashImg = null;
    target.tv = null;
  }
}
