/*
 * Connects MainMsgSystemFragment to its layout. It finds the recycler view, edit and complete
 * buttons, bottom bar and delete views by ID, assigns them to the fragment's fields, and sends
 * taps on both buttons to onEditClick through debounced listeners. unbind reverses this by
 * clearing each field and click listener, and it may run only once.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.BaseRecyclerViewFragment_ViewBinding;
import com.dormelin.weeye.R;

public class MainMsgSystemFragment_ViewBinding extends BaseRecyclerViewFragment_ViewBinding {
  /**
   * Set to null by unbind; a second unbind detects this and throws.
   */
  private MainMsgSystemFragment target;

  /**
   * Kept so unbind can remove its click listener.
   */
  private View editVClickView;

  private View completeClickView;

  public MainMsgSystemFragment_ViewBinding(final MainMsgSystemFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.v_edit, "field 'editV' and method 'onEditClick'");
    target.editV = view;
    editVClickView = view;
    // Both buttons call the same onEditClick. Debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick(p0);
      }
    });
    target.bottomV = Utils.findRequiredView(source, R.id.layout_msg_bottom, "field 'bottomV'");
    target.deleteTv = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'deleteTv'", TextView.class);
    target.deleteImg = Utils.findRequiredView(source, R.id.iv_delete, "field 'deleteImg'");
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'completeV' and method 'onEditClick'");
    target.completeV = view;
    completeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainMsgSystemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.editV = null;
    target.bottomV = null;
    target.deleteTv = null;
    target.deleteImg = null;
    target.completeV = null;

    editVClickView.setOnClickListener(null);
    editVClickView = null;
    completeClickView.setOnClickListener(null);
    completeClickView = null;

    // The base class's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
