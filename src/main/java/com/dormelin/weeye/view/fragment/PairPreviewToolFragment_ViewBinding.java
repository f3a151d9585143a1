/*
 * Wires the views of a preview toolbar layout into a fragment's fields and sends every clickable
 * one to the fragment's single OnClickView handler. The constructor looks up each view by id in
 * the source view, casts it to its declared type and stores it on the target. For clickable views
 * it also keeps the plain View in a private field, so the listener can be removed later. unbind()
 * reverses all of this and may run only once per binding; a second call throws. Portrait and
 * landscape tool views are bound together, so the layout must contain every id.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

/**
 * Holds the fragment until unbind(); a null target marks the binding as cleared.
 */
public class PairPreviewToolFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null here to detect a repeated call.
   */
  private PairPreviewToolFragment target;

  /**
   * The private View fields below hold the same objects that are set on the target. They exist
   * only so unbind() can detach the click listeners, and they stay set even if the fragment later
   * overwrites its own fields.
   */
  private View fullScreenView;

  private View voiceView;

  private View voiceLView;

  private View recordLView;

  private View recordView;

  /**
   * This is the binding's own field, separate from target.modeView despite the same name, and is
   * used only to remove the listener.
   */
  private View modeView;

  private View modeViewL;

  private View splitLView;

  private View ptzLView;

  private View pipSwitchView;

  private View snapView;

  private View snapLView;

  private View moreToolView;

  /**
   * The Utils lookups throw IllegalStateException if a required id is missing or has the wrong
   * type, and the quoted field description goes into the message. Fields assigned before the
   * failing lookup keep their values.
   */
  public PairPreviewToolFragment_ViewBinding(final PairPreviewToolFragment target, View source) {
    this.target = target;

    View view;
    // The two tool containers are only looked up and not clickable, so they get no listener and no
    // saved View.
    target.mToolPortrait = Utils.findRequiredViewAsType(source, R.id.ll_tool_portrait, "field 'mToolPortrait'", LinearLayout.class);
    target.mToolLand = Utils.findRequiredViewAsType(source, R.id.ll_tool_land, "field 'mToolLand'", ConstraintLayout.class);
    // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the plain
    // View available both for storing and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'mFullScreenBtn' and method 'OnClickView'");
    target.mFullScreenBtn = Utils.castView(view, R.id.iv_full_screen, "field 'mFullScreenBtn'", ImageView.class);
    fullScreenView = view;
    // Each clickable view gets its own DebouncingOnClickListener that passes the clicked view to
    // OnClickView. The fragment must therefore tell the buttons apart from the view it receives,
    // for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'OnClickView'");
    target.iv_voice = Utils.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_l, "field 'iv_voice_l' and method 'OnClickView'");
    target.iv_voice_l = Utils.castView(view, R.id.iv_voice_l, "field 'iv_voice_l'", ImageView.class);
    voiceLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_l, "field 'iv_record_l' and method 'OnClickView'");
    target.iv_record_l = Utils.castView(view, R.id.iv_record_l, "field 'iv_record_l'", ImageView.class);
    recordLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'iv_record' and method 'OnClickView'");
    target.iv_record = Utils.castView(view, R.id.iv_record, "field 'iv_record'", ImageView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Bound without a click listener, so it has no saved View field and unbind() only nulls the
    // target field.
    target.iv_intercom_l = Utils.findRequiredViewAsType(source, R.id.iv_intercom_l, "field 'iv_intercom_l'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_mode, "field 'modeView' and method 'OnClickView'");
    target.modeView = Utils.castView(view, R.id.iv_mode, "field 'modeView'", ImageView.class);
    modeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mode_l, "field 'modeViewL' and method 'OnClickView'");
    target.modeViewL = Utils.castView(view, R.id.iv_mode_l, "field 'modeViewL'", ImageView.class);
    modeViewL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_split_l, "field 'iv_split_l' and method 'OnClickView'");
    target.iv_split_l = Utils.castView(view, R.id.iv_split_l, "field 'iv_split_l'", ImageView.class);
    splitLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ptz_l, "field 'iv_ptz_l' and method 'OnClickView'");
    target.iv_ptz_l = Utils.castView(view, R.id.iv_ptz_l, "field 'iv_ptz_l'", ImageView.class);
    ptzLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pip_switch, "field 'tv_pip_switch' and method 'OnClickView'");
    // Despite the tv_ prefix, this id is cast to ImageView; a layout using another view class here
    // would make castView throw.
    target.tv_pip_switch = Utils.castView(view, R.id.tv_pip_switch, "field 'tv_pip_switch'", ImageView.class);
    pipSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap, "field 'iv_snap' and method 'OnClickView'");
    target.iv_snap = Utils.castView(view, R.id.iv_snap, "field 'iv_snap'", ImageView.class);
    snapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap_l, "field 'iv_snap_l' and method 'OnClickView'");
    target.iv_snap_l = Utils.castView(view, R.id.iv_snap_l, "field 'iv_snap_l'", ImageView.class);
    snapLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_tool, "field 'iv_more_tool' and method 'OnClickView'");
    target.iv_more_tool = Utils.castView(view, R.id.iv_more_tool, "field 'iv_more_tool'", ImageView.class);
    moreToolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  /**
   * Calling unbind() a second time throws instead of doing nothing.
   */
  @Override
  public void unbind() {
    PairPreviewToolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so if a later step throws, the next call still
    // reports the binding as cleared.
    this.target = null;

    // Nulling the fragment's view fields lets its old view hierarchy be released while the
    // fragment object itself lives on.
    target.mToolPortrait = null;
    target.mToolLand = null;
    target.mFullScreenBtn = null;
    target.iv_voice = null;
    target.iv_voice_l = null;
    target.iv_record_l = null;
    target.iv_record = null;
    target.iv_intercom_l = null;
    target.modeView = null;
    target.modeViewL = null;
    target.iv_split_l = null;
    target.iv_ptz_l = null;
    target.tv_pip_switch = null;
    target.iv_snap = null;
    target.iv_snap_l = null;
    target.iv_more_tool = null;

    // Each anonymous listener captures target, so the listeners are removed; otherwise the old
    // views would keep the fragment reachable.
    fullScreenView.setOnClickListener(null);
    fullScreenView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
    voiceLView.setOnClickListener(null);
    voiceLView = null;
    recordLView.setOnClickListener(null);
    recordLView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    modeView.setOnClickListener(null);
    modeView = null;
    modeViewL.setOnClickListener(null);
    modeViewL = null;
    splitLView.setOnClickListener(null);
    splitLView = null;
    ptzLView.setOnClickListener(null);
    ptzLView = null;
    pipSwitchView.setOnClickListener(null);
    pipSwitchView = null;
    snapView.setOnClickListener(null);
    snapView = null;
    snapLView.setOnClickListener(null);
    snapLView = null;
    moreToolView.setOnClickListener(null);
    moreToolView = null;
  }
}
