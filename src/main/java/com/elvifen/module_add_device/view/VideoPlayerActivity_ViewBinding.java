/*
 * Binds VideoPlayerActivity's views and click handlers. Each required view is looked up by id
 * under a source root, cast to its field's type and stored on the target. The five clickable views
 * get listeners that forward to onViewClicked, and they are kept here so unbind can detach them.
 * unbind nulls every view field on the target and may run only once.
 */
package com.elvifen.module_add_device.view;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;
import com.fenrofen.base.view.PlayLoadingView;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null marks the bindings as cleared.
   */
  private VideoPlayerActivity target;

  /**
   * Kept only so unbind can remove the listeners. iv_back has no field on the activity, so
   * ivBackClick is its only reference.
   */
  private View layoutFrameClick;
  private View ivPlayClick;
  private View ivFullScreenClick;
  private View ivPlaySmallClick;
  private View ivBackClick;

  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    // Searches under the window's decor view, so the content view must already be set, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayerActivity_ViewBinding(final VideoPlayerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.layout_frame, "field 'layout_frame' and method 'onViewClicked'");
    target.layout_frame = Utils.castView(view, R.id.layout_frame, "field 'layout_frame'", RelativeLayout.class);
    layoutFrameClick = view;
    // DebouncingOnClickListener ignores rapid repeat clicks across all such listeners, so a quick
    // double tap on play reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for views that only need a field.
    target.iv_preview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'iv_preview'", ImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", PlayLoadingView.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.layout_control = Utils.findRequiredViewAsType(source, R.id.layout_control, "field 'layout_control'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onViewClicked'");
    target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
    ivPlayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'iv_full_screen' and method 'onViewClicked'");
    target.iv_full_screen = Utils.castView(view, R.id.iv_full_screen, "field 'iv_full_screen'", ImageView.class);
    ivFullScreenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_small, "field 'iv_play_small' and method 'onViewClicked'");
    target.iv_play_small = Utils.castView(view, R.id.iv_play_small, "field 'iv_play_small'", ImageView.class);
    ivPlaySmallClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_current_time = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tv_current_time'", TextView.class);
    target.tv_total_time = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tv_total_time'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    // The back button gets only a click binding, with no field on the target.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // A second unbind call throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_frame = null;
    target.iv_preview = null;
    target.loadingView = null;
    target.surfaceView = null;
    target.layout_control = null;
    target.iv_play = null;
    target.iv_full_screen = null;
    target.iv_play_small = null;
    target.tv_current_time = null;
    target.tv_total_time = null;
    target.seekBar = null;

    // Removing the listeners keeps the views from still holding references that call into the
    // activity.
    layoutFrameClick.setOnClickListener(null);
    layoutFrameClick = null;
    ivPlayClick.setOnClickListener(null);
    ivPlayClick = null;
    ivFullScreenClick.setOnClickListener(null);
    ivFullScreenClick = null;
    ivPlaySmallClick.setOnClickListener(null);
    ivPlaySmallClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
  }
}
