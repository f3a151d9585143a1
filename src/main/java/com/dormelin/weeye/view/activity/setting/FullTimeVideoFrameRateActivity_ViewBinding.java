/*
 * Binds FullTimeVideoFrameRateActivity's list and description text to its fields with ButterKnife,
 * on top of the views the base binding handles. The single-argument constructor searches the
 * activity's decor view. Each lookup throws if the id is absent or the view is not of the expected
 * type.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class FullTimeVideoFrameRateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FullTimeVideoFrameRateActivity target;

  @UiThread
  public FullTimeVideoFrameRateActivity_ViewBinding(FullTimeVideoFrameRateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullTimeVideoFrameRateActivity_ViewBinding(FullTimeVideoFrameRateActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
  }

  @Override
  public void unbind() {
    FullTimeVideoFrameRateActivity target = this.target;
    // The target is cleared before the fields, so any later unbind throws rather than nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_des = null;

    super.unbind();
  }
}
