/*
 * Finds the activity's annotated views under a root view, stores them in its fields, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the root. The
 * two-argument constructor lets BaseActivity_ViewBinding bind the base class first. It then
 * fetches each view by id and fails with the quoted field name if a view is missing or has the
 * wrong type.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.IndicatorView;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class WirelessChimeSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WirelessChimeSettingActivity target;

  public WirelessChimeSettingActivity_ViewBinding(WirelessChimeSettingActivity target) {
    // The content view must already be set, otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WirelessChimeSettingActivity_ViewBinding(WirelessChimeSettingActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.switchChimeReminder = Utils.findRequiredViewAsType(source, R.id.switch_chime_reminder, "field 'switchChimeReminder'", SwitchButton.class);
    target.indicatorView_volume = Utils.findRequiredViewAsType(source, R.id.indicatorView_volume, "field 'indicatorView_volume'", IndicatorView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvMatch = Utils.findRequiredViewAsType(source, R.id.tv_match, "field 'tvMatch'", TextView.class);
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tvRemove'", TextView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    // These four are kept as plain View, so they are not cast.
    target.layoutReminder = Utils.findRequiredView(source, R.id.layoutReminder, "field 'layoutReminder'");
    target.layoutSelectMusic = Utils.findRequiredView(source, R.id.layoutSelectMusic, "field 'layoutSelectMusic'");
    target.layoutVolume = Utils.findRequiredView(source, R.id.layoutVolume, "field 'layoutVolume'");
    target.layoutPairing = Utils.findRequiredView(source, R.id.layoutPairing, "field 'layoutPairing'");
  }

  @Override
  public void unbind() {
    WirelessChimeSettingActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat call hit the check above.
    this.target = null;

    target.switchChimeReminder = null;
    target.indicatorView_volume = null;
    target.tvVolume = null;
    target.recyclerView = null;
    target.tvMatch = null;
    target.tvRemove = null;
    target.tvPlay = null;
    target.layoutReminder = null;
    target.layoutSelectMusic = null;
    target.layoutVolume = null;
    target.layoutPairing = null;

    super.unbind();
  }
}
