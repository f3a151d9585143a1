/*
 * Fills MessageSquareFragment's announcementLayout and announcementTv from the inflated view;
 * ButterKnife.bind locates this class by the target's name plus _ViewBinding. The constructor
 * throws if an id is missing or the text view has another type, and unbind may run only once
 * before it throws.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class MessageSquareFragment_ViewBinding implements Unbinder {
  private MessageSquareFragment target;

  public MessageSquareFragment_ViewBinding(MessageSquareFragment target, View source) {
    this.target = target;

    target.announcementLayout = Utils.findRequiredView(source, R.id.layout_announcement, "field 'announcementLayout'");
    target.announcementTv = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'announcementTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageSquareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.announcementLayout = null;
    target.announcementTv = null;
  }
}
