/*
 * Binds the views and click handlers of a SleepTimeAddActivity to fields of that activity, and
 * releases them again. The constructor looks up each view by id in the source view and stores the
 * ones the activity keeps as fields. It attaches a debounced click listener to six views, and all
 * of them forward to the activity's single onViewClicked method, which tells them apart by view
 * id. unbind must be called once, after binding; it clears the activity's fields, detaches the
 * listeners and then lets the base class release its own bindings.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class SleepTimeAddActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, so a null here means the bindings were already released and a second
   * unbind fails.
   */
  private SleepTimeAddActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners; btn_add and
   * btn_delete are also stored on the activity itself.
   */
  private View btnAddView;

  private View btnDeleteView;

  private View ivSubmitView;

  private View startLayoutView;

  private View endLayoutView;

  private View tvRightTextView;

  public SleepTimeAddActivity_ViewBinding(SleepTimeAddActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SleepTimeAddActivity_ViewBinding(final SleepTimeAddActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, and the quoted description
    // names the field in the message; a view of the wrong type fails the same way.
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.text_start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.text_end_time, "field 'mEndTime'", TextView.class);
    target.layout_bottom_view = Utils.findRequiredView(source, R.id.layout_bottom_view, "field 'layout_bottom_view'");
    // btn_add is both a field and a click source, so the view is found once, cast to TextView for
    // the field and kept in btnAddView for the listener.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onViewClicked'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", TextView.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onViewClicked'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text_week = Utils.findRequiredViewAsType(source, R.id.text_week, "field 'text_week'", TextView.class);
    target.layout_week = Utils.findRequiredView(source, R.id.layout_week, "field 'layout_week'");
    target.layout_week_2 = Utils.findRequiredView(source, R.id.layout_week_2, "field 'layout_week_2'");
    target.text_next_day = Utils.findRequiredViewAsType(source, R.id.text_next_day, "field 'text_next_day'", TextView.class);
    target.iv_arrow_start = Utils.findRequiredViewAsType(source, R.id.iv_arrow_start, "field 'iv_arrow_start'", ImageView.class);
    target.iv_arrow_end = Utils.findRequiredViewAsType(source, R.id.iv_arrow_end, "field 'iv_arrow_end'", ImageView.class);
    // The remaining clickable views have no field on the activity; only the listener is attached.
    view = Utils.findRequiredView(source, R.id.iv_submit, "method 'onViewClicked'");
    ivSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_layout, "method 'onViewClicked'");
    startLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_layout, "method 'onViewClicked'");
    endLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_text, "method 'onViewClicked'");
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SleepTimeAddActivity target = this.target;
    // Guards against a second call, which would otherwise reach the already nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDes = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.layout_bottom_view = null;
    target.btn_add = null;
    target.btn_delete = null;
    target.text_week = null;
    target.layout_week = null;
    target.layout_week_2 = null;
    target.text_next_day = null;
    target.iv_arrow_start = null;
    target.iv_arrow_end = null;

    // Listeners are removed before the references are dropped, because each one holds the activity
    // and would keep it reachable through the view.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    ivSubmitView.setOnClickListener(null);
    ivSubmitView = null;
    startLayoutView.setOnClickListener(null);
    startLayoutView = null;
    endLayoutView.setOnClickListener(null);
    endLayoutView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;

    // The base class releases its own bindings last, after this class's fields are cleared.
    super.unbind();
  }
}
