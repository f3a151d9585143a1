/*
 * Butter Knife binding for HuntPreviewToolFragment. The constructor looks up each view in the
 * inflated source, assigns it to the matching target field, and attaches a debouncing click
 * listener that forwards to target.OnClickView. Clickable views are also kept in private fields so
 * unbind can detach their listeners. unbind clears every target field and may run only once per
 * binding.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class HuntPreviewToolFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  private HuntPreviewToolFragment target;

  /**
   * This field and the other private View fields below exist only so unbind can remove click
   * listeners. They are never read anywhere else.
   */
  private View tvModeView;

  private View tvModeLView;

  private View ivRecordLView;

  private View ivRecordLNewView;

  private View ivSnapLView;

  private View ivCloudLView;

  private View ivVoiceLView;

  private View ivVoiceLNewView;

  private View ivFullScreenView;

  private View llToolLView;

  private View ivVoiceView;

  private View ivFeedView;

  private View ivFeedCallNewView;

  private View ivSnapLNewView;

  /**
   * Must run after the layout is inflated. findRequiredView throws if an id is missing from
   * source, and the quoted description is used in that error message.
   */
  public HuntPreviewToolFragment_ViewBinding(final HuntPreviewToolFragment target, View source) {
    this.target = target;

    View view;
    // Every clickable view follows the same steps: find it, cast it to the field's type (castView
    // throws on a mismatch), keep it for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_mode, "field 'tv_mode' and method 'OnClickView'");
    target.tv_mode = Utils.castView(view, R.id.tv_mode, "field 'tv_mode'", TextView.class);
    tvModeView = view;
    // Butter Knife's debouncing listener drops further clicks that arrive before a pending click
    // has been handled. This applies across all such listeners, so fast double taps reach
    // OnClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mode_l, "field 'tv_mode_l' and method 'OnClickView'");
    target.tv_mode_l = Utils.castView(view, R.id.tv_mode_l, "field 'tv_mode_l'", TextView.class);
    tvModeLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_l, "field 'iv_record_l' and method 'OnClickView'");
    target.iv_record_l = Utils.castView(view, R.id.iv_record_l, "field 'iv_record_l'", ImageView.class);
    ivRecordLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_l_new, "field 'iv_record_l_new' and method 'OnClickView'");
    target.iv_record_l_new = Utils.castView(view, R.id.iv_record_l_new, "field 'iv_record_l_new'", ImageView.class);
    ivRecordLNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap_l, "field 'iv_snap_l' and method 'OnClickView'");
    target.iv_snap_l = Utils.castView(view, R.id.iv_snap_l, "field 'iv_snap_l'", ImageView.class);
    ivSnapLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // These two pronunciation views are bound to fields without click handling.
    target.iv_pronunciation_l = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation_l, "field 'iv_pronunciation_l'", ImageView.class);
    target.iv_pronunciation_l_new = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation_l_new, "field 'iv_pronunciation_l_new'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_cloud_l, "field 'iv_cloud_l' and method 'OnClickView'");
    target.iv_cloud_l = Utils.castView(view, R.id.iv_cloud_l, "field 'iv_cloud_l'", ImageView.class);
    ivCloudLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_l, "field 'iv_voice_l' and method 'OnClickView'");
    target.iv_voice_l = Utils.castView(view, R.id.iv_voice_l, "field 'iv_voice_l'", ImageView.class);
    ivVoiceLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_l_new, "field 'iv_voice_l_new' and method 'OnClickView'");
    target.iv_voice_l_new = Utils.castView(view, R.id.iv_voice_l_new, "field 'iv_voice_l_new'", ImageView.class);
    ivVoiceLNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'iv_full_screen' and method 'OnClickView'");
    target.iv_full_screen = Utils.castView(view, R.id.iv_full_screen, "field 'iv_full_screen'", ImageView.class);
    ivFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tool_l, "field 'll_tool_l' and method 'OnClickView'");
    // This view is stored as a plain View with no cast, but it still forwards clicks.
    target.ll_tool_l = view;
    llToolLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Both tool containers are bound as plain Views and take no clicks.
    target.ll_tool_l_new = Utils.findRequiredView(source, R.id.ll_tool_l_new, "field 'll_tool_l_new'");
    target.ll_tool = Utils.findRequiredView(source, R.id.ll_tool, "field 'll_tool'");
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'OnClickView'");
    target.iv_voice = Utils.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    ivVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // These layouts are bound for the fragment's own use. No listener is attached.
    target.rl_control = Utils.findRequiredViewAsType(source, R.id.rl_control, "field 'rl_control'", RelativeLayout.class);
    target.rl_feed = Utils.findRequiredViewAsType(source, R.id.rl_feed, "field 'rl_feed'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_feed, "field 'iv_feed' and method 'OnClickView'");
    target.iv_feed = Utils.castView(view, R.id.iv_feed, "field 'iv_feed'", ImageView.class);
    ivFeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The food and PTZ arrow views are bound without listeners here.
    target.iv_food = Utils.findRequiredViewAsType(source, R.id.iv_food, "field 'iv_food'", ImageView.class);
    target.iv_ptz_left = Utils.findRequiredViewAsType(source, R.id.iv_ptz_left, "field 'iv_ptz_left'", ImageView.class);
    target.iv_ptz_right = Utils.findRequiredViewAsType(source, R.id.iv_ptz_right, "field 'iv_ptz_right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_feed_call_new, "field 'iv_feed_call_new' and method 'OnClickView'");
    target.iv_feed_call_new = Utils.castView(view, R.id.iv_feed_call_new, "field 'iv_feed_call_new'", ImageView.class);
    ivFeedCallNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Both plain Views are bound only as fields.
    target.v_1 = Utils.findRequiredView(source, R.id.v_1, "field 'v_1'");
    target.v_2 = Utils.findRequiredView(source, R.id.v_2, "field 'v_2'");
    // This view forwards clicks but has no target field. It is kept only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_snap_l_new, "method 'OnClickView'");
    ivSnapLNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HuntPreviewToolFragment target = this.target;
    // A second call fails fast instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding the destroyed view tree.
    target.tv_mode = null;
    target.tv_mode_l = null;
    target.iv_record_l = null;
    target.iv_record_l_new = null;
    target.iv_snap_l = null;
    target.iv_pronunciation_l = null;
    target.iv_pronunciation_l_new = null;
    target.iv_cloud_l = null;
    target.iv_voice_l = null;
    target.iv_voice_l_new = null;
    target.iv_full_screen = null;
    target.ll_tool_l = null;
    target.ll_tool_l_new = null;
    target.ll_tool = null;
    target.iv_voice = null;
    target.rl_control = null;
    target.rl_feed = null;
    target.iv_feed = null;
    target.iv_food = null;
    target.iv_ptz_left = null;
    target.iv_ptz_right = null;
    target.iv_feed_call_new = null;
    target.v_1 = null;
    target.v_2 = null;

    // Removing each listener drops the view's reference to the anonymous listener, which in turn
    // captures target.
    tvModeView.setOnClickListener(null);
    tvModeView = null;
    tvModeLView.setOnClickListener(null);
    tvModeLView = null;
    ivRecordLView.setOnClickListener(null);
    ivRecordLView = null;
    ivRecordLNewView.setOnClickListener(null);
    ivRecordLNewView = null;
    ivSnapLView.setOnClickListener(null);
    ivSnapLView = null;
    ivCloudLView.setOnClickListener(null);
    ivCloudLView = null;
    ivVoiceLView.setOnClickListener(null);
    ivVoiceLView = null;
    ivVoiceLNewView.setOnClickListener(null);
    ivVoiceLNewView = null;
    ivFullScreenView.setOnClickListener(null);
    ivFullScreenView = null;
    llToolLView.setOnClickListener(null);
    llToolLView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    ivFeedView.setOnClickListener(null);
    ivFeedView = null;
    ivFeedCallNewView.setOnClickListener(null);
    ivFeedCallNewView = null;
    ivSnapLNewView.setOnClickListener(null);
    ivSnapLNewView = null;
  }
}
