/*
 * Extends the SD playback binding with three click targets for the cloud playback fragment. The
 * super constructor binds the inherited views first, then this class adds its listeners. unbind
 * removes its own listeners before handing off to the parent's unbind.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class ControlPlayBackCloudFragmentNew_ViewBinding extends ControlPlaybackSdFragment_ViewBinding {
  /**
   * This field shadows the parent's private target, so each level tracks its own unbound state.
   */
  private ControlPlayBackCloudFragmentNew target;

  private View ivSelectTypeView;

  private View editView;

  private View layoutAiSearchView;

  public ControlPlayBackCloudFragmentNew_ViewBinding(final ControlPlayBackCloudFragmentNew target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The view is required but not stored in a fragment field; its click calls
    // onMsgTypeSelectClick with no argument, while edit and layout_ai_search share onClick with
    // the view passed.
    view = Utils.findRequiredView(source, R.id.iv_select_type, "method 'onMsgTypeSelectClick'");
    ivSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMsgTypeSelectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "method 'onClick'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ai_search, "method 'onClick'");
    layoutAiSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivSelectTypeView.setOnClickListener(null);
    ivSelectTypeView = null;
    editView.setOnClickListener(null);
    editView = null;
    layoutAiSearchView.setOnClickListener(null);
    layoutAiSearchView = null;

    // The parent unbind runs last and clears the inherited fields and listeners; a second unbind
    // throws from this class's check before the parent is reached.
    super.unbind();
  }
}
