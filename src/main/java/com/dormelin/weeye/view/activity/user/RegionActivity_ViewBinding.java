/*
 * Binds a RegionActivity's region list, region selector and search box from a root view, and later
 * clears them. The one-argument constructor uses the activity window's decor view as that root.
 * Each view is looked up by id and must exist with the stated type. unbind can run only once,
 * because it empties target first and a second call finds it null and throws.
 */
package com.dormelin.weeye.view.activity.user;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SelectRegionView;
import com.dormelin.weeye.R;

public class RegionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegionActivity target;

  public RegionActivity_ViewBinding(RegionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegionActivity_ViewBinding(RegionActivity target, View source) {
    super(target, source);

    this.target = target;

    // All three lookups are required, so a layout missing any of these ids fails here, while the
    // binding is built.
    target.recyclerRegion = Utils.findRequiredViewAsType(source, R.id.recycler_region, "field 'recyclerRegion'", RecyclerView.class);
    target.selectRegionView = Utils.findRequiredViewAsType(source, R.id.select_region_view, "field 'selectRegionView'", SelectRegionView.class);
    target.etRegionSearch = Utils.findRequiredViewAsType(source, R.id.et_region_search, "field 'etRegionSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    RegionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerRegion = null;
    target.selectRegionView = null;
    target.etRegionSearch = null;

    super.unbind();
  }
}
