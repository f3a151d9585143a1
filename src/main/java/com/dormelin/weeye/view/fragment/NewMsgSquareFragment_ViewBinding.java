/*
 * Fills nine view fields of NewMsgSquareFragment from its inflated view: the announcement banner
 * and text, a MagicIndicator, a ViewPager2, the title, the edit and complete views, and the ai
 * search layout and image. Each lookup throws when its id is absent, and the typed lookups also
 * throw when the view has another type, so the layout must hold all nine ids. unbind clears the
 * target reference first, so a second call throws IllegalStateException, and then it nulls every
 * field.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewMsgSquareFragment_ViewBinding implements Unbinder {
  private NewMsgSquareFragment target;

  public NewMsgSquareFragment_ViewBinding(NewMsgSquareFragment target, View source) {
    this.target = target;

    // announcementLayout, editV and completeV are plain View fields, so they are only checked for
    // presence, not for type.
    target.announcementLayout = Utils.findRequiredView(source, R.id.layout_announcement, "field 'announcementLayout'");
    target.announcementTv = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'announcementTv'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager2'", ViewPager2.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.editV = Utils.findRequiredView(source, R.id.iv_edit, "field 'editV'");
    target.completeV = Utils.findRequiredView(source, R.id.tv_complete, "field 'completeV'");
    target.layoutAiSearch = Utils.findRequiredViewAsType(source, R.id.layout_ai_search, "field 'layoutAiSearch'", ConstraintLayout.class);
    target.iv_ai_search = Utils.findRequiredViewAsType(source, R.id.iv_ai_search, "field 'iv_ai_search'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewMsgSquareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.announcementLayout = null;
    target.announcementTv = null;
    target.magicIndicator = null;
    target.viewPager2 = null;
    target.titleTv = null;
    target.editV = null;
    target.completeV = null;
    target.layoutAiSearch = null;
    target.iv_ai_search = null;
  }
}
