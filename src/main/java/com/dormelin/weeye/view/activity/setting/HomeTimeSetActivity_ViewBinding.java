/*
 * Connects HomeTimeSetActivity to its layout: the start and end time text views are assigned to
 * its fields, and the start row, end row and submit icon call onStartClick, onEndClick and
 * onPostSleepTime. The clicks go through DebouncingOnClickListener, so rapid repeat taps are
 * filtered out. unbind undoes all of this and may run only once.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class HomeTimeSetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeTimeSetActivity target;
  private View startLayout;
  private View endLayout;
  private View ivSubmit;
  /**
   * Uses the window's decor view as the root, so all ids are looked up in the activity's full view
   * tree.
   */
  public HomeTimeSetActivity_ViewBinding(HomeTimeSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }
  public HomeTimeSetActivity_ViewBinding(final HomeTimeSetActivity target, View source) {
    super(target, source);
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so a
    // layout mismatch fails at bind time.
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.text_start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.text_end_time, "field 'mEndTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.start_layout, "method 'onStartClick'");
    startLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_layout, "method 'onEndClick'");
    endLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_submit, "method 'onPostSleepTime'");
    ivSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPostSleepTime();
      }
    });
  }

  @Override
  public void unbind() {
    HomeTimeSetActivity target = this.target;
    // A second unbind call hits this check, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mStartTime = null;
    target.mEndTime = null;
    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    startLayout.setOnClickListener(null);
    startLayout = null;
    endLayout.setOnClickListener(null);
    endLayout = null;
    ivSubmit.setOnClickListener(null);
    ivSubmit = null;
    super.unbind();
  }
}
