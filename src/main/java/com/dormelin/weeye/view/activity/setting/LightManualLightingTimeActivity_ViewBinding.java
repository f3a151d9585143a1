/*
 * Finds the activity's list by id, stores it in the activity's recyclerView field and clears that
 * field again in unbind. The one-argument constructor searches the window's decor view, so it must
 * run after setContentView.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class LightManualLightingTimeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LightManualLightingTimeActivity target;

  public LightManualLightingTimeActivity_ViewBinding(LightManualLightingTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LightManualLightingTimeActivity_ViewBinding(LightManualLightingTimeActivity target, View source) {
    super(target, source);

    this.target = target;

    // The layout must have this id and it must be a RecyclerView, otherwise the lookup throws and
    // construction stops.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LightManualLightingTimeActivity target = this.target;
    // Clearing this.target before the fields means a second unbind always throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
