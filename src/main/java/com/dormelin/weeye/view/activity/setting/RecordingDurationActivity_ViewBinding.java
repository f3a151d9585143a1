/*
 * Finds the activity's list under the recycler_view id, puts it into recyclerView and clears it
 * again in unbind. No listeners are attached. The decor-view constructor must run after
 * setContentView.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class RecordingDurationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RecordingDurationActivity target;

  @UiThread
  public RecordingDurationActivity_ViewBinding(RecordingDurationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordingDurationActivity_ViewBinding(RecordingDurationActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view that is not a RecyclerView throws here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecordingDurationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes unbind usable only once.
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
