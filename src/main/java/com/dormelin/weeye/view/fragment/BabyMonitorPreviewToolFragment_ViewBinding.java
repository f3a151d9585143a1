/*
 * Connects the fragment's annotated fields to views in its inflated layout and routes clicks on
 * nine of those views to OnClickView. The constructor finds each view by id, checks its type,
 * stores it in the fragment and, for each clickable one, keeps its own reference and attaches a
 * debouncing listener. unbind later clears the fragment fields and detaches those listeners.
 * ButterKnife.bind in the fragment's onCreateView produces this object.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class BabyMonitorPreviewToolFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null after unbind, which makes a second unbind throw.
   */
  private BabyMonitorPreviewToolFragment target;

  /**
   * Each of these fields holds a view that received a click listener, kept so that unbind can
   * detach it.
   */
  private View view7f0a12a3;

  private View view7f0a12a9;

  private View view7f0a1327;

  private View view7f0a0fb2;

  private View view7f0a0853;

  private View view7f0a0843;

  private View view7f0a1c59;

  private View view7f0a0741;

  private View view7f0a0235;

  public BabyMonitorPreviewToolFragment_ViewBinding(final BabyMonitorPreviewToolFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_mode, "field 'tv_mode' and method 'OnClickView'");
    // castView checks that the found view is a TextView before the field is assigned.
    target.tv_mode = Utils.castView(view, R.id.tv_mode, "field 'tv_mode'", TextView.class);
    view7f0a12a3 = view;
    // Each listener calls the same OnClickView, which switches on the view id, and the debouncing
    // wrapper filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mode_l, "field 'tv_mode_l' and method 'OnClickView'");
    target.tv_mode_l = Utils.castView(view, R.id.tv_mode_l, "field 'tv_mode_l'", TextView.class);
    view7f0a12a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_l, "field 'iv_record_l' and method 'OnClickView'");
    target.iv_record_l = Utils.castView(view, R.id.iv_record_l, "field 'iv_record_l'", ImageView.class);
    view7f0a1327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap_l, "field 'iv_snap_l' and method 'OnClickView'");
    target.iv_snap_l = Utils.castView(view, R.id.iv_snap_l, "field 'iv_snap_l'", ImageView.class);
    view7f0a1c59 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The talk button gets no listener here; the fragment attaches click, long-click or touch
    // listeners itself, depending on the camera.
    target.iv_pronunciation_l = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation_l, "field 'iv_pronunciation_l'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_cloud_l, "field 'iv_cloud_l' and method 'OnClickView'");
    target.iv_cloud_l = Utils.castView(view, R.id.iv_cloud_l, "field 'iv_cloud_l'", ImageView.class);
    view7f0a0fb2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_l, "field 'iv_voice_l' and method 'OnClickView'");
    target.iv_voice_l = Utils.castView(view, R.id.iv_voice_l, "field 'iv_voice_l'", ImageView.class);
    view7f0a0853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'iv_full_screen' and method 'OnClickView'");
    target.iv_full_screen = Utils.castView(view, R.id.iv_full_screen, "field 'iv_full_screen'", ImageView.class);
    view7f0a0741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tool_l, "field 'll_tool_l' and method 'OnClickView'");
    // The field is typed as a plain View, so no cast is needed; its clicks reach the default case
    // of OnClickView.
    target.ll_tool_l = view;
    view7f0a0843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The portrait bar is bound only as a field, with no click listener.
    target.ll_tool = Utils.findRequiredView(source, R.id.ll_tool, "field 'll_tool'");
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'OnClickView'");
    target.iv_voice = Utils.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    view7f0a0235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BabyMonitorPreviewToolFragment target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields drop their views, so the fragment no longer references the unbound
    // layout.
    target.tv_mode = null;
    target.tv_mode_l = null;
    target.iv_record_l = null;
    target.iv_snap_l = null;
    target.iv_pronunciation_l = null;
    target.iv_cloud_l = null;
    target.iv_voice_l = null;
    target.iv_full_screen = null;
    target.ll_tool_l = null;
    target.ll_tool = null;
    target.iv_voice = null;

    // Each held view loses its listener before its reference is dropped, so none of the views
    // still points back at the fragment.
    view7f0a12a3.setOnClickListener(null);
    view7f0a12a3 = null;
    view7f0a12a9.setOnClickListener(null);
    view7f0a12a9 = null;
    view7f0a1327.setOnClickListener(null);
    view7f0a1327 = null;
    view7f0a1c59.setOnClickListener(null);
    view7f0a1c59 = null;
    view7f0a0fb2.setOnClickListener(null);
    view7f0a0fb2 = null;
    view7f0a0853.setOnClickListener(null);
    view7f0a0853 = null;
    view7f0a0741.setOnClickListener(null);
    view7f0a0741 = null;
    view7f0a0843.setOnClickListener(null);
    view7f0a0843 = null;
    view7f0a0235.setOnClickListener(null);
    view7f0a0235 = null;
  }
}
