package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class ScreenShotsFragment_ViewBinding implements Unbinder {
  private ScreenShotsFragment target;

  public ScreenShotsFragment_ViewBinding(ScreenShotsFragment target, View source) {
    this.target = target;

    target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'ivDelete'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    target.layoutDelete = Utils.findRequiredView(source, R.id.layout_delete, "field 'layoutDelete'");
    target.layoutSelectAll = Utils.findRequiredView(source, R.id.layout_select_all, "field 'layoutSelectAll'");
    target.ivPicNone = Utils.findRequiredViewAsType(source, R.id.iv_pic_none, "field 'ivPicNone'", TextView.class);
  }

  @Override
  public void unbind() {
    ScreenShotsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectAll = null;
    target.ivDelete = null;
    target.recyclerView = null;
    target.ivSelectAll = null;
    target.layoutDelete = null;
    target.layoutSelectAll = null;
    target.ivPicNone = null;
  }
}
