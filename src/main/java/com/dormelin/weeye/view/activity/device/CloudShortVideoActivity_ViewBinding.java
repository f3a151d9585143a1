/*
 * Looks up the views of the cloud short-video screen under a root view and assigns them to fields
 * of the given CloudShortVideoActivity, using ButterKnife's Utils helpers. Nine of those views,
 * such as the refresh, pause, seek-step, more, delete, share and download controls, also get a
 * DebouncingOnClickListener that forwards every click to the activity's single onClickView method.
 * The constructor does all binding at once, after the base binding has run. unbind undoes it in
 * reverse: it clears the activity's fields, then detaches the nine listeners, then calls the base
 * unbind. It may be called only once per instance.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.ChrysanthemumView;
import com.fenrofen.base.view.FlowLayout;
import com.fenrofen.base.view.widget.LockableNestedScrollView;
import com.fenrofen.base.view.widget.MultipleIjkMotionLayout;
import com.dormelin.weeye.R;

/**
 * Extends the base activity binding, so the base binds its own fields first and is released last.
 */
public class CloudShortVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity, kept only so unbind can clear its fields. Setting it to null is how a
   * second unbind is detected.
   */
  private CloudShortVideoActivity target;

  /**
   * The clickable views are kept separately from the activity's fields, because unbind nulls those
   * fields before it removes the listeners and needs another reference to each view. The eight
   * fields below follow the same pattern.
   */
  private View viewBtnRefresh;

  private View viewIvForwardBottom;

  private View viewIvPauseBottom;

  private View viewIvBackwardBottom;

  private View viewIvMore;

  private View viewIvPause;

  private View viewTvDelete;

  private View viewTvShare;

  private View viewTvDownload;

  /**
   * Uses the window's decor view as the lookup root, so any id anywhere in the activity's view
   * tree can be found. This requires the content view to be set already, otherwise the required
   * lookups below fail.
   */
  public CloudShortVideoActivity_ViewBinding(CloudShortVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is absent under source, and its quoted description
   * names the field in the error. A layout missing any of these ids therefore fails here rather
   * than leaving a null field. The asType and castView variants also fail when the view is not of
   * the stated class.
   */
  public CloudShortVideoActivity_ViewBinding(final CloudShortVideoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Bound as a plain View with no cast, so the layout may use any view type for this id. The
    // same holds for cloudEncryptedLl, loadVideoFailedLl, llOutOfDate, layoutPassword and
    // layoutActivateCloud.
    target.ll_preview = Utils.findRequiredView(source, R.id.ll_preview, "field 'll_preview'");
    target.ll_video_view = Utils.findRequiredViewAsType(source, R.id.ll_video_view, "field 'll_video_view'", ConstraintLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.preview_loading_view, "field 'loadingView'", ChrysanthemumView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_loading_progress, "field 'tvProgress'", TextView.class);
    target.tvReconnectionDes = Utils.findRequiredViewAsType(source, R.id.tv_reconnection_des, "field 'tvReconnectionDes'", TextView.class);
    target.chk_playback_playing = Utils.findRequiredViewAsType(source, R.id.chk_playback_playing, "field 'chk_playback_playing'", CheckBox.class);
    // A view that is both a field and a click target is looked up once. It is then cast for the
    // field, remembered raw for unbind, and given a listener. The same four-step pattern repeats
    // for every clickable view below.
    View view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btn_refresh' and method 'onClickView'");
    target.btn_refresh = Utils.castView(view, R.id.btn_refresh, "field 'btn_refresh'", ImageView.class);
    viewBtnRefresh = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap on refresh calls
    // onClickView once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the clicked view. onClickView must
        // therefore tell the controls apart, for example by the view's id. Adding a new clickable
        // id here without handling it there makes its clicks do nothing useful.
        target.onClickView(p0);
      }
    });
    target.img_black = Utils.findRequiredViewAsType(source, R.id.img_black, "field 'img_black'", ImageView.class);
    target.controlTools = Utils.findRequiredViewAsType(source, R.id.control_tools, "field 'controlTools'", LinearLayout.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvElapse = Utils.findRequiredViewAsType(source, R.id.tv_elapse, "field 'tvElapse'", TextView.class);
    target.sbTime = Utils.findRequiredViewAsType(source, R.id.sb_time, "field 'sbTime'", SeekBar.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.ivFullScreen = Utils.findRequiredViewAsType(source, R.id.iv_full_screen, "field 'ivFullScreen'", ImageView.class);
    target.cloudEncryptedLl = Utils.findRequiredView(source, R.id.ll_cloud_encrypted, "field 'cloudEncryptedLl'");
    target.tvCloudOpenTip = Utils.findRequiredViewAsType(source, R.id.tv_cloud_open_tip, "field 'tvCloudOpenTip'", TextView.class);
    target.loadVideoFailedLl = Utils.findRequiredView(source, R.id.ll_load_video_failed, "field 'loadVideoFailedLl'");
    target.tvUploadNotComplete = Utils.findRequiredViewAsType(source, R.id.tv_upload_not_complete, "field 'tvUploadNotComplete'", TextView.class);
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tvHelp'", TextView.class);
    target.tvElapseBottom = Utils.findRequiredViewAsType(source, R.id.tv_elapse_bottom, "field 'tvElapseBottom'", TextView.class);
    target.tvDurationBottom = Utils.findRequiredViewAsType(source, R.id.tv_duration_bottom, "field 'tvDurationBottom'", TextView.class);
    target.sbTimeBottom = Utils.findRequiredViewAsType(source, R.id.sb_time_bottom, "field 'sbTimeBottom'", SeekBar.class);
    // The local view variable is reused for each clickable control. Each listener receives its
    // view as the click argument, so reuse does not mix up which control was clicked.
    view = Utils.findRequiredView(source, R.id.iv_forward_bottom, "field 'ivForwardBottom' and method 'onClickView'");
    target.ivForwardBottom = Utils.castView(view, R.id.iv_forward_bottom, "field 'ivForwardBottom'", ImageView.class);
    viewIvForwardBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The bottom pause control is bound separately from ivPause further down. Both route to the
    // same handler but are different views with different ids.
    view = Utils.findRequiredView(source, R.id.iv_pause_bottom, "field 'ivPauseBottom' and method 'onClickView'");
    target.ivPauseBottom = Utils.castView(view, R.id.iv_pause_bottom, "field 'ivPauseBottom'", ImageView.class);
    viewIvPauseBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_backward_bottom, "field 'ivBackwardBottom' and method 'onClickView'");
    target.ivBackwardBottom = Utils.castView(view, R.id.iv_backward_bottom, "field 'ivBackwardBottom'", ImageView.class);
    viewIvBackwardBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClickView'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The views from here to flVideoAiTag are bound as plain fields with no listeners. Any
    // reaction to them is set up by the activity itself.
    target.layoutVideoAi = Utils.findRequiredViewAsType(source, R.id.layout_video_ai, "field 'layoutVideoAi'", LinearLayout.class);
    target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
    target.tvEventTime = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'tvEventTime'", TextView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.flVideoAiTag = Utils.findRequiredViewAsType(source, R.id.fl_video_ai_tag, "field 'flVideoAiTag'", FlowLayout.class);
    // ivPause is bound after the other view fields have been assigned. This is safe only because
    // the handler runs later, on a click, and not during binding.
    view = Utils.findRequiredView(source, R.id.iv_pause, "field 'ivPause' and method 'onClickView'");
    target.ivPause = Utils.castView(view, R.id.iv_pause, "field 'ivPause'", ImageView.class);
    viewIvPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.layoutControlBottom = Utils.findRequiredViewAsType(source, R.id.layout_control_bottom, "field 'layoutControlBottom'", LinearLayout.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    // Delete, share and download are the last three clickable views. Each gets its own listener
    // and its own stored view for unbind.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClickView'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClickView'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onClickView'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    viewTvDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Two separate image views, image and image2, under distinct ids. Both must be present as
    // SimpleDraweeView.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", SimpleDraweeView.class);
    target.tvViewVideo = Utils.findRequiredViewAsType(source, R.id.tv_view_video, "field 'tvViewVideo'", TextView.class);
    target.llOutOfDate = Utils.findRequiredView(source, R.id.ll_out_of_date, "field 'llOutOfDate'");
    target.ivToolBack = Utils.findRequiredViewAsType(source, R.id.iv_tool_back, "field 'ivToolBack'", ImageView.class);
    target.layoutCloudTip = Utils.findRequiredViewAsType(source, R.id.layout_cloud_tip, "field 'layoutCloudTip'", ConstraintLayout.class);
    target.ivCloseCloudTip = Utils.findRequiredViewAsType(source, R.id.iv_close_cloud_tip, "field 'ivCloseCloudTip'", ImageView.class);
    target.btnOpenBasic = Utils.findRequiredViewAsType(source, R.id.btn_open_basic, "field 'btnOpenBasic'", TextView.class);
    // The player container is required like every other view. A layout without it fails at binding
    // time instead of later during playback.
    target.multipleIjkMotionLayout = Utils.findRequiredViewAsType(source, R.id.cloud_multiple_ijk_motion_layout, "field 'multipleIjkMotionLayout'", MultipleIjkMotionLayout.class);
    target.layoutPassword = Utils.findRequiredView(source, R.id.layoutPassword, "field 'layoutPassword'");
    target.tvPwdTips = Utils.findRequiredViewAsType(source, R.id.tvPwdTips, "field 'tvPwdTips'", TextView.class);
    target.tvPwdBtn = Utils.findRequiredViewAsType(source, R.id.tvPwdBtn, "field 'tvPwdBtn'", TextView.class);
    // Typed as LockableNestedScrollView, so the activity can use that widget's own API beyond a
    // plain scroll view.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", LockableNestedScrollView.class);
    target.tv_feedback_tips = Utils.findRequiredViewAsType(source, R.id.tv_feedback_tips, "field 'tv_feedback_tips'", TextView.class);
    target.tv_feedback_tips_line = Utils.findRequiredViewAsType(source, R.id.tv_feedback_tips_line, "field 'tv_feedback_tips_line'", TextView.class);
    target.layoutActivateCloud = Utils.findRequiredView(source, R.id.layoutActivateCloud, "field 'layoutActivateCloud'");
    target.tvActivateCloud = Utils.findRequiredViewAsType(source, R.id.tvActivateCloud, "field 'tvActivateCloud'", TextView.class);
    target.tvActivateCloudDes = Utils.findRequiredViewAsType(source, R.id.tvActivateCloudDes, "field 'tvActivateCloudDes'", TextView.class);
    target.tvFog = Utils.findRequiredViewAsType(source, R.id.tvFog, "field 'tvFog'", TextView.class);
  }

  /**
   * The first call clears everything. Any later call throws IllegalStateException, because target
   * has already been set to null.
   */
  @Override
  public void unbind() {
    CloudShortVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so even if a later step throws, a retry hits the
    // "already cleared" check instead of running twice.
    this.target = null;

    // Setting each view field to null leaves the activity with no references to views that can
    // outlive it. Accessing these fields after unbind yields null.
    target.ll_preview = null;
    target.ll_video_view = null;
    target.loadingView = null;
    target.tvProgress = null;
    target.tvReconnectionDes = null;
    target.chk_playback_playing = null;
    target.btn_refresh = null;
    target.img_black = null;
    target.controlTools = null;
    target.ivVoice = null;
    target.tvElapse = null;
    target.sbTime = null;
    target.tvDuration = null;
    target.ivFullScreen = null;
    target.cloudEncryptedLl = null;
    target.tvCloudOpenTip = null;
    target.loadVideoFailedLl = null;
    target.tvUploadNotComplete = null;
    target.tvHelp = null;
    target.tvElapseBottom = null;
    target.tvDurationBottom = null;
    target.sbTimeBottom = null;
    target.ivForwardBottom = null;
    target.ivPauseBottom = null;
    target.ivBackwardBottom = null;
    target.ivMore = null;
    target.layoutVideoAi = null;
    target.sdvImage = null;
    target.tvEventTime = null;
    target.tvFeedback = null;
    target.flVideoAiTag = null;
    target.ivPause = null;
    target.layoutControlBottom = null;
    target.tvHistory = null;
    target.tvDelete = null;
    target.tvShare = null;
    target.tvDownload = null;
    target.image = null;
    target.image2 = null;
    target.tvViewVideo = null;
    target.llOutOfDate = null;
    target.ivToolBack = null;
    target.layoutCloudTip = null;
    target.ivCloseCloudTip = null;
    target.btnOpenBasic = null;
    target.multipleIjkMotionLayout = null;
    target.layoutPassword = null;
    target.tvPwdTips = null;
    target.tvPwdBtn = null;
    target.scroll_view = null;
    target.tv_feedback_tips = null;
    target.tv_feedback_tips_line = null;
    target.layoutActivateCloud = null;
    target.tvActivateCloud = null;
    target.tvActivateCloudDes = null;
    target.tvFog = null;

    // Each anonymous listener captures the final target parameter. Removing the listener stops the
    // view from keeping the activity reachable, and the stored reference is then dropped. These
    // calls rely on the constructor having set all nine fields.
    viewBtnRefresh.setOnClickListener(null);
    viewBtnRefresh = null;
    viewIvForwardBottom.setOnClickListener(null);
    viewIvForwardBottom = null;
    viewIvPauseBottom.setOnClickListener(null);
    viewIvPauseBottom = null;
    viewIvBackwardBottom.setOnClickListener(null);
    viewIvBackwardBottom = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewIvPause.setOnClickListener(null);
    viewIvPause = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewTvDownload.setOnClickListener(null);
    viewTvDownload = null;

    // The base unbind runs last, mirroring the constructor, where the base bound first.
    super.unbind();
  }
}
