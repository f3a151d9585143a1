/*
 * Finds a list and two RelativeLayout rows in the activity's layout, stores them in its fields and
 * clears them in unbind. Only lookups happen here; no click listeners are attached.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class SleepModeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SleepModeActivity target;

  @UiThread
  public SleepModeActivity_ViewBinding(SleepModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SleepModeActivity_ViewBinding(SleepModeActivity target, View source) {
    super(target, source);

    this.target = target;

    // The list's id here is recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Both rows must be RelativeLayout. A different class or a missing id throws during
    // construction.
    target.layout_pwd = Utils.findRequiredViewAsType(source, R.id.layout_pwd, "field 'layout_pwd'", RelativeLayout.class);
    target.layoutSafePwd = Utils.findRequiredViewAsType(source, R.id.layout_safe_pwd, "field 'layoutSafePwd'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SleepModeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, target is null, so calling unbind again throws.
    this.target = null;

    target.recyclerView = null;
    target.layout_pwd = null;
    target.layoutSafePwd = null;

    super.unbind();
  }
}
