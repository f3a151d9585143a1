/*
 * ButterKnife binding that fills the fragment's recyclerView from the required R.id.recyclerView
 * view and clears it again on unbind.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class BasePairControlFragment_ViewBinding implements Unbinder {
  private BasePairControlFragment target;

  public BasePairControlFragment_ViewBinding(BasePairControlFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BasePairControlFragment target = this.target;
    // A second unbind throws, because the target reference is dropped on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
