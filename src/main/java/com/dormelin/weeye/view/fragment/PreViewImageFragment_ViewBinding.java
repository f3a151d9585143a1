package com.dormelin.weeye.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;
import com.github.chrisbanes.photoview.PhotoView;

public class PreViewImageFragment_ViewBinding implements Unbinder {
  private PreViewImageFragment target;

  public PreViewImageFragment_ViewBinding(PreViewImageFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'imageView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    PreViewImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
