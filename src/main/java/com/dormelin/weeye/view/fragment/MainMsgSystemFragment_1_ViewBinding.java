package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.BaseRecyclerViewFragment_ViewBinding;
import com.dormelin.weeye.R;

/**
 * Binds MainMsgSystemFragment_1's list and its bottom delete bar; the bar's click is set by the
 * fragment itself.
 */
public class MainMsgSystemFragment_1_ViewBinding extends BaseRecyclerViewFragment_ViewBinding {
  private MainMsgSystemFragment_1 target;

  public MainMsgSystemFragment_1_ViewBinding(MainMsgSystemFragment_1 target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.bottomV = Utils.findRequiredView(source, R.id.rl_bottom, "field 'bottomV'");
    target.deleteImg = Utils.findRequiredView(source, R.id.v_delete, "field 'deleteImg'");
    target.deleteTv = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'deleteTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MainMsgSystemFragment_1 target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.bottomV = null;
    target.deleteImg = null;
    target.deleteTv = null;

    super.unbind();
  }
}
