/*
 * Adds the alarm-message views to the base list-fragment binding: super binds the base fields
 * first, then the edit, complete and help views get debounced click listeners that call the
 * fragment's handlers. unbind nulls these fields, removes the listeners, then calls super.unbind.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.BaseRecyclerViewFragment_ViewBinding;
import com.dormelin.weeye.R;

public class MainMsgAlarmFragment_ViewBinding extends BaseRecyclerViewFragment_ViewBinding {
  private MainMsgAlarmFragment target;

  /**
   * These views are kept so unbind can remove their listeners; the help view has no field on the
   * fragment.
   */
  private View editView;

  private View completeView;

  private View msgHelpView;

  public MainMsgAlarmFragment_ViewBinding(final MainMsgAlarmFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Edit and complete both call onEditClick with the clicked view, so the handler tells them
    // apart by that argument.
    view = Utils.findRequiredView(source, R.id.v_edit, "field 'editV' and method 'onEditClick'");
    target.editV = view;
    editView = view;
    // ButterKnife's debouncing listener drops clicks that come in quick succession before it
    // resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick(p0);
      }
    });
    target.bottomV = Utils.findRequiredView(source, R.id.rl_bottom, "field 'bottomV'");
    target.deleteTv = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'deleteTv'", TextView.class);
    target.deleteImg = Utils.findRequiredView(source, R.id.v_delete, "field 'deleteImg'");
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'completeV' and method 'onEditClick'");
    target.completeV = view;
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg_help, "method 'onMsgHelpClick'");
    msgHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMsgHelpClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainMsgAlarmFragment target = this.target;
    // A second unbind throws here, before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editV = null;
    target.bottomV = null;
    target.deleteTv = null;
    target.deleteImg = null;
    target.completeV = null;

    // Removing the listeners leaves the views holding no reference to the fragment through the
    // handlers.
    editView.setOnClickListener(null);
    editView = null;
    completeView.setOnClickListener(null);
    completeView = null;
    msgHelpView.setOnClickListener(null);
    msgHelpView = null;

    // The base class clears its own fields last, after this subclass has cleared its fields.
    super.unbind();
  }
}
