package com.dormelin.weeye.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;
import cn.jzvd.JzvdStd;

public class PreViewVideoFragment_ViewBinding implements Unbinder {
  private PreViewVideoFragment target;

  public PreViewVideoFragment_ViewBinding(PreViewVideoFragment target, View source) {
    this.target = target;

    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.jzvd_player, "field 'videoplayer'", JzvdStd.class);
  }

  @Override
  public void unbind() {
    PreViewVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoplayer = null;
  }
}
