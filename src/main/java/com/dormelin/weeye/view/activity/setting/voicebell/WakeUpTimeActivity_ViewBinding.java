/*
 * Binds the wake-up time screen's recycler view into the activity field and nulls it on unbind.
 * The lookup needs the layout to be set first. A missing id, a view of another type, or a second
 * unbind raises IllegalStateException.
 */
package com.dormelin.weeye.view.activity.setting.voicebell;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class WakeUpTimeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WakeUpTimeActivity target;

  public WakeUpTimeActivity_ViewBinding(WakeUpTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WakeUpTimeActivity_ViewBinding(WakeUpTimeActivity target, View source) {
    super(target, source);

    this.target = target;

    // The cast to RecyclerView fails here if a different view type sits at this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WakeUpTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
