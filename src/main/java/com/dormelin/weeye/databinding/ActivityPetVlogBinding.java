/*
 * Holds typed references to the root and 38 id-bearing views of the activity_pet_vlog layout, so
 * callers read fields instead of looking views up. Both inflate overloads inflate the layout and
 * then call bind, and bind can also be handed a root inflated elsewhere. bind looks up each id in
 * a fixed order and passes the results to the private constructor, so an instance exists only once
 * every lookup succeeds. The tool_bar subtree is wrapped in its own ActivityActionbarBinding, so
 * the views inside it are reached through that nested object.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.ChrysanthemumView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.widget.media.IjkVideoView;

/**
 * Instances never change: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class ActivityPetVlogBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to ConstraintLayout, so a layout whose root is another
   * class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final TextView calendarCenter;

  @NonNull
  public final ImageView calendarLeft;

  @NonNull
  public final ImageView calendarRight;

  @NonNull
  public final RelativeLayout canTop;

  @NonNull
  public final CheckBox chkPlaybackPlaying;

  @NonNull
  public final LinearLayout controlTools;

  @NonNull
  public final FrameLayout flToolsL;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivPause;

  /**
   * Typed as SimpleDraweeView rather than ImageView, so the view under iv_screen_shot must be that
   * class.
   */
  @NonNull
  public final SimpleDraweeView ivScreenShot;

  @NonNull
  public final ImageView ivScreenShotVideo;

  @NonNull
  public final ImageView ivSwitchPip;

  @NonNull
  public final ImageView ivToolBack;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout layoutControlBottom;

  @NonNull
  public final LinearLayout llCloudEncrypted;

  @NonNull
  public final LinearLayout llHasVideo;

  @NonNull
  public final FrameLayout llPreview;

  /**
   * Typed as ConstraintLayout, so the view under ll_video_view must be one for bind's typed lookup
   * to succeed.
   */
  @NonNull
  public final ConstraintLayout llVideoView;

  @NonNull
  public final ChrysanthemumView previewLoadingView;

  @NonNull
  public final RelativeLayout rlNoVideo;

  @NonNull
  public final RelativeLayout rlTimeProgress;

  @NonNull
  public final RelativeLayout rlVlog;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final SeekBar sbTime;

  /**
   * A nested binding rather than a View: the views inside the tool_bar subtree are reached through
   * its own fields.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvElapse;

  @NonNull
  public final TextView tvLoadingProgress;

  @NonNull
  public final TextView tvNoVideo;

  @NonNull
  public final TextView tvNoVideo1;

  @NonNull
  public final TextView tvReconnectionDes;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVlogTime;

  /**
   * The last lookup in bind. Its type comes from the app's widget.media package, so the view under
   * video_view must be an IjkVideoView.
   */
  @NonNull
  public final IjkVideoView videoView;

  /**
   * Only stores references. Every null check happens in bind before this call, which is why each
   * parameter can be NonNull.
   */
  private ActivityPetVlogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnRefresh,
      @NonNull TextView calendarCenter, @NonNull ImageView calendarLeft,
      @NonNull ImageView calendarRight, @NonNull RelativeLayout canTop,
      @NonNull CheckBox chkPlaybackPlaying, @NonNull LinearLayout controlTools,
      @NonNull FrameLayout flToolsL, @NonNull ImageView ivFullScreen, @NonNull ImageView ivPause,
      @NonNull SimpleDraweeView ivScreenShot, @NonNull ImageView ivScreenShotVideo,
      @NonNull ImageView ivSwitchPip, @NonNull ImageView ivToolBack, @NonNull ImageView ivVoice,
      @NonNull LinearLayout layoutControlBottom, @NonNull LinearLayout llCloudEncrypted,
      @NonNull LinearLayout llHasVideo, @NonNull FrameLayout llPreview,
      @NonNull ConstraintLayout llVideoView, @NonNull ChrysanthemumView previewLoadingView,
      @NonNull RelativeLayout rlNoVideo, @NonNull RelativeLayout rlTimeProgress,
      @NonNull RelativeLayout rlVlog, @NonNull RecyclerView rvDay, @NonNull SeekBar sbTime,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvDownload,
      @NonNull TextView tvDuration, @NonNull TextView tvElapse, @NonNull TextView tvLoadingProgress,
      @NonNull TextView tvNoVideo, @NonNull TextView tvNoVideo1,
      @NonNull TextView tvReconnectionDes, @NonNull TextView tvShare, @NonNull TextView tvTime,
      @NonNull TextView tvVlogTime, @NonNull IjkVideoView videoView) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.calendarCenter = calendarCenter;
    this.calendarLeft = calendarLeft;
    this.calendarRight = calendarRight;
    this.canTop = canTop;
    this.chkPlaybackPlaying = chkPlaybackPlaying;
    this.controlTools = controlTools;
    this.flToolsL = flToolsL;
    this.ivFullScreen = ivFullScreen;
    this.ivPause = ivPause;
    this.ivScreenShot = ivScreenShot;
    this.ivScreenShotVideo = ivScreenShotVideo;
    this.ivSwitchPip = ivSwitchPip;
    this.ivToolBack = ivToolBack;
    this.ivVoice = ivVoice;
    this.layoutControlBottom = layoutControlBottom;
    this.llCloudEncrypted = llCloudEncrypted;
    this.llHasVideo = llHasVideo;
    this.llPreview = llPreview;
    this.llVideoView = llVideoView;
    this.previewLoadingView = previewLoadingView;
    this.rlNoVideo = rlNoVideo;
    this.rlTimeProgress = rlTimeProgress;
    this.rlVlog = rlVlog;
    this.rvDay = rvDay;
    this.sbTime = sbTime;
    this.toolBar = toolBar;
    this.tvDownload = tvDownload;
    this.tvDuration = tvDuration;
    this.tvElapse = tvElapse;
    this.tvLoadingProgress = tvLoadingProgress;
    this.tvNoVideo = tvNoVideo;
    this.tvNoVideo1 = tvNoVideo1;
    this.tvReconnectionDes = tvReconnectionDes;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvVlogTime = tvVlogTime;
    this.videoView = videoView;
  }

  /**
   * Returns the view that bind received, which for the inflate overloads is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without container LayoutParams and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityPetVlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetVlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot still lets a non-null parent supply LayoutParams. It also
    // makes inflate return the new root instead of parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_pet_vlog, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already added to parent at this point, so a missing id throws from bind after
    // the attach.
    return bind(root);
  }

  /**
   * Inflates nothing; it only looks up children of a root that already exists.
   */
  @NonNull
  public static ActivityPetVlogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported after the block.
    int id;
    // Labeled block: a break skips the return at its end and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null if rootView is not a ViewGroup.
      id = R.id.btn_refresh;
      // The generic result is cast to ImageView on assignment. A view of another class under this
      // id throws ClassCastException instead of reaching the missing-id report.
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.calendarCenter;
      TextView calendarCenter = ViewBindings.findChildViewById(rootView, id);
      if (calendarCenter == null) {
        break missingId;
      }

      id = R.id.calendarLeft;
      ImageView calendarLeft = ViewBindings.findChildViewById(rootView, id);
      if (calendarLeft == null) {
        break missingId;
      }

      id = R.id.calendarRight;
      ImageView calendarRight = ViewBindings.findChildViewById(rootView, id);
      if (calendarRight == null) {
        break missingId;
      }

      id = R.id.can_top;
      RelativeLayout canTop = ViewBindings.findChildViewById(rootView, id);
      if (canTop == null) {
        break missingId;
      }

      id = R.id.chk_playback_playing;
      // Must be a CheckBox or a subclass for the assignment to succeed.
      CheckBox chkPlaybackPlaying = ViewBindings.findChildViewById(rootView, id);
      if (chkPlaybackPlaying == null) {
        break missingId;
      }

      id = R.id.control_tools;
      LinearLayout controlTools = ViewBindings.findChildViewById(rootView, id);
      if (controlTools == null) {
        break missingId;
      }

      id = R.id.fl_tools_l;
      FrameLayout flToolsL = ViewBindings.findChildViewById(rootView, id);
      if (flToolsL == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_screen_shot;
      // A plain ImageView under iv_screen_shot would fail this assignment with ClassCastException.
      SimpleDraweeView ivScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShot == null) {
        break missingId;
      }

      id = R.id.iv_screen_shot_video;
      ImageView ivScreenShotVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShotVideo == null) {
        break missingId;
      }

      id = R.id.iv_switch_pip;
      ImageView ivSwitchPip = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchPip == null) {
        break missingId;
      }

      id = R.id.iv_tool_back;
      ImageView ivToolBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolBack == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.layout_control_bottom;
      LinearLayout layoutControlBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutControlBottom == null) {
        break missingId;
      }

      id = R.id.ll_cloud_encrypted;
      LinearLayout llCloudEncrypted = ViewBindings.findChildViewById(rootView, id);
      if (llCloudEncrypted == null) {
        break missingId;
      }

      id = R.id.ll_has_video;
      LinearLayout llHasVideo = ViewBindings.findChildViewById(rootView, id);
      if (llHasVideo == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      FrameLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.ll_video_view;
      // A ConstraintLayout below the root; only its own id is checked, and none of its children
      // are looked up here.
      ConstraintLayout llVideoView = ViewBindings.findChildViewById(rootView, id);
      if (llVideoView == null) {
        break missingId;
      }

      id = R.id.preview_loading_view;
      // ChrysanthemumView comes from the base module. The view found must be that class.
      ChrysanthemumView previewLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (previewLoadingView == null) {
        break missingId;
      }

      id = R.id.rl_no_video;
      RelativeLayout rlNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlNoVideo == null) {
        break missingId;
      }

      id = R.id.rl_time_progress;
      RelativeLayout rlTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeProgress == null) {
        break missingId;
      }

      id = R.id.rl_vlog;
      RelativeLayout rlVlog = ViewBindings.findChildViewById(rootView, id);
      if (rlVlog == null) {
        break missingId;
      }

      id = R.id.rv_day;
      // Only the RecyclerView itself is checked; adapters and layout managers are left to the
      // caller.
      RecyclerView rvDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDay == null) {
        break missingId;
      }

      id = R.id.sb_time;
      SeekBar sbTime = ViewBindings.findChildViewById(rootView, id);
      if (sbTime == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Kept as a plain View here because the next step wraps it in its own binding type.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Wraps the toolbar subtree. Whatever checks that bind makes run before the remaining
      // lookups below.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_elapse;
      TextView tvElapse = ViewBindings.findChildViewById(rootView, id);
      if (tvElapse == null) {
        break missingId;
      }

      id = R.id.tv_loading_progress;
      TextView tvLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_no_video;
      TextView tvNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVideo == null) {
        break missingId;
      }

      id = R.id.tv_no_video_1;
      // tv_no_video_1 is a separate id from tv_no_video, and both must be present.
      TextView tvNoVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVideo1 == null) {
        break missingId;
      }

      id = R.id.tv_reconnection_des;
      TextView tvReconnectionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvReconnectionDes == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vlog_time;
      TextView tvVlogTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVlogTime == null) {
        break missingId;
      }

      id = R.id.video_view;
      // After this check succeeds, all 38 lookups have returned non-null.
      IjkVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is alphabetical by field name.
      // Many neighbours share a type, so a swapped pair would still compile while binding the
      // wrong views.
      return new ActivityPetVlogBinding((ConstraintLayout) rootView, btnRefresh, calendarCenter,
          calendarLeft, calendarRight, canTop, chkPlaybackPlaying, controlTools, flToolsL,
          ivFullScreen, ivPause, ivScreenShot, ivScreenShotVideo, ivSwitchPip, ivToolBack, ivVoice,
          layoutControlBottom, llCloudEncrypted, llHasVideo, llPreview, llVideoView,
          previewLoadingView, rlNoVideo, rlTimeProgress, rlVlog, rvDay, sbTime, binding_toolBar,
          tvDownload, tvDuration, tvElapse, tvLoadingProgress, tvNoVideo, tvNoVideo1,
          tvReconnectionDes, tvShare, tvTime, tvVlogTime, videoView);
    }
    // Turns the numeric id into a resource name of the form package:id/entry. For example, a
    // missing tv_share gives a name ending in id/tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. Later views are never checked, so
    // fixing one can reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
