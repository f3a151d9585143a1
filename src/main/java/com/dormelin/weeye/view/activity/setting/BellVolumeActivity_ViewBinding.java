/*
 * Binds BellVolumeActivity's seek bar and volume label to their views and clears them on unbind.
 * The one-argument constructor uses the window's decor view as the root to search.
 * findRequiredViewAsType looks up each id and casts it to the field's type. unbind nulls both
 * fields before handing off to the base binding.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class BellVolumeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BellVolumeActivity target;

  public BellVolumeActivity_ViewBinding(BellVolumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BellVolumeActivity_ViewBinding(BellVolumeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.sbVolume = Utils.findRequiredViewAsType(source, R.id.sb_volume, "field 'sbVolume'", SeekBar.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
  }

  @Override
  public void unbind() {
    BellVolumeActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbVolume = null;
    target.tvVolume = null;

    super.unbind();
  }
}
