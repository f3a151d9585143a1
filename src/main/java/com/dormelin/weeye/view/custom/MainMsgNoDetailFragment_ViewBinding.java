/*
 * Binds MainMsgNoDetailFragment's announcement container and text view from the inflated layout,
 * failing if either id is missing or if tv_announcement is not a TextView. unbind clears both
 * fields and throws if it is called a second time.
 */
package com.dormelin.weeye.view.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class MainMsgNoDetailFragment_ViewBinding implements Unbinder {
  private MainMsgNoDetailFragment target;

  public MainMsgNoDetailFragment_ViewBinding(MainMsgNoDetailFragment target, View source) {
    this.target = target;

    target.announcementLayout = Utils.findRequiredView(source, R.id.layout_announcement, "field 'announcementLayout'");
    target.announcementTv = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'announcementTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MainMsgNoDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.announcementLayout = null;
    target.announcementTv = null;
  }
}
