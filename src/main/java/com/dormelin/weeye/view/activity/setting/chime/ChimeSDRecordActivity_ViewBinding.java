/*
 * On construction the list goes into the activity's recyclerView field. The save view gets a
 * listener that calls save() with no argument, so the tapped view is not passed on. unbind clears
 * the field and then detaches that listener.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

/**
 * Binds the list of sub-devices that record events and the save button. Both ids are required.
 */
public class ChimeSDRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChimeSDRecordActivity target;

  /**
   * Held so unbind can remove the save listener; the activity keeps no field for this view.
   */
  private View viewSave;

  public ChimeSDRecordActivity_ViewBinding(ChimeSDRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChimeSDRecordActivity_ViewBinding(final ChimeSDRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // This layout uses the recycler_view id, and a missing id throws here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save, "method 'save'");
    viewSave = view;
    // The debouncing listener drops taps that arrive before it resets, so a quick double tap calls
    // save once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    ChimeSDRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.recyclerView = null;

    viewSave.setOnClickListener(null);
    viewSave = null;

    super.unbind();
  }
}
