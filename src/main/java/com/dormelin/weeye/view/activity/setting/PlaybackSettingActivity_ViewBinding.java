/*
 * Finds the activity's event-recording switch and its list by id, stores both in the activity's
 * fields and nulls them in unbind. Both ids are required: a missing view or a view of the wrong
 * class throws during construction. The one-argument constructor reads the decor view, so it must
 * run after setContentView.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class PlaybackSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlaybackSettingActivity target;

  @UiThread
  public PlaybackSettingActivity_ViewBinding(PlaybackSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaybackSettingActivity_ViewBinding(PlaybackSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.switch_event_record = Utils.findRequiredViewAsType(source, R.id.switch_event_record, "field 'switch_event_record'", SwitchButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlaybackSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw rather than clearing the fields a
    // second time.
    this.target = null;

    target.switch_event_record = null;
    target.recyclerView = null;

    super.unbind();
  }
}
