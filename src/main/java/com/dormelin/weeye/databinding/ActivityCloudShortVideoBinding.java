/*
 * Binds the views of the activity_cloud_short_video layout to typed, final fields so callers can
 * reach them without repeated id lookups. Instances come only from bind, which the two inflate
 * overloads call after inflating the layout; the private constructor just stores what bind found.
 * bind looks up each required id in a fixed order beneath the root, wraps the layout_top_view
 * child in its own ActivityActionbarBinding, and casts the root to RelativeLayout. If an id is
 * absent, bind stops at the first gap and throws a NullPointerException naming that resource, so a
 * returned binding has every view field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.ChrysanthemumView;
import com.fenrofen.base.view.FlowLayout;
import com.fenrofen.base.view.widget.LockableNestedScrollView;
import com.fenrofen.base.view.widget.MultipleIjkMotionLayout;
import com.dormelin.weeye.R;

/**
 * Implements ViewBinding by exposing the root through getRoot. It holds no state beyond the
 * references set once at construction, so one instance stays tied to the view tree it was bound
 * from and cannot be rebound to another.
 */
public final class ActivityCloudShortVideoBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout. bind casts the root to this type only after all
   * child lookups succeed, so the layout's top element must be a RelativeLayout or bind fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and non-null once bind returns. Its declared type is what
   * bind casts the found view to, so the layout element with the matching id must be that class or
   * a subclass.
   */
  @NonNull
  public final TextView btnOpenBasic;

  @NonNull
  public final ImageView btnRefresh;

  /**
   * A CheckBox keeps its checked state in the view itself; the binding stores only the reference
   * and never copies or tracks that state.
   */
  @NonNull
  public final CheckBox chkPlaybackPlaying;

  @NonNull
  public final MultipleIjkMotionLayout cloudMultipleIjkMotionLayout;

  @NonNull
  public final LinearLayout controlTools;

  @NonNull
  public final FrameLayout flToolsL;

  /**
   * flVideoAiTag is a FlowLayout from the base library, while flToolsL above is a FrameLayout; the
   * shared prefix says nothing about the type, so check the declared type before calling
   * layout-specific methods.
   */
  @NonNull
  public final FlowLayout flVideoAiTag;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final SimpleDraweeView image2;

  @NonNull
  public final ImageView imgBlack;

  @NonNull
  public final ImageView ivBackwardBottom;

  @NonNull
  public final ImageView ivCloseCloudTip;

  @NonNull
  public final ImageView ivForwardBottom;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPauseBottom;

  @NonNull
  public final ImageView ivPicToVideo;

  /**
   * Typed as SimpleDraweeView, while the similarly named ivScreenShotVideo below is a plain
   * ImageView. Callers must use the API of each declared type rather than assume the two behave
   * alike.
   */
  @NonNull
  public final SimpleDraweeView ivScreenShot;

  @NonNull
  public final ImageView ivScreenShotVideo;

  @NonNull
  public final ImageView ivToolBack;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout lBottomLayout;

  @NonNull
  public final RelativeLayout layoutActivateCloud;

  @NonNull
  public final ConstraintLayout layoutCloudTip;

  @NonNull
  public final LinearLayout layoutControlBottom;

  @NonNull
  public final ConstraintLayout layoutFeedback;

  @NonNull
  public final LinearLayout layoutPassword;

  /**
   * Holds a nested binding rather than a view. bind finds the layout_top_view child and passes it
   * to ActivityActionbarBinding.bind, so the views inside that container are reached through this
   * object.
   */
  @NonNull
  public final ActivityActionbarBinding layoutTopView;

  @NonNull
  public final LinearLayout layoutVideoAi;

  @NonNull
  public final LinearLayout llBitratePlayView;

  @NonNull
  public final LinearLayout llCloudEncrypted;

  @NonNull
  public final LinearLayout llInputPwd;

  @NonNull
  public final LinearLayout llLoadVideoFailed;

  @NonNull
  public final LinearLayout llOutOfDate;

  /**
   * Despite the ll prefix this is a FrameLayout, and llVideoView below is a ConstraintLayout. The
   * declared type, not the name, decides which casts and layout params apply to their children.
   */
  @NonNull
  public final FrameLayout llPreview;

  @NonNull
  public final LinearLayout llRec;

  @NonNull
  public final ConstraintLayout llVideoView;

  @NonNull
  public final ChrysanthemumView previewLoadingView;

  @NonNull
  public final RelativeLayout rlTimeProgress;

  /**
   * sbTime and sbTimeBottom are two separate SeekBar instances with separate ids. Nothing in this
   * class keeps their progress, max or listeners in step; that is up to whoever uses the binding.
   */
  @NonNull
  public final SeekBar sbTime;

  @NonNull
  public final SeekBar sbTimeBottom;

  @NonNull
  public final LockableNestedScrollView scrollView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView textSleep;

  @NonNull
  public final TextView tvActivateCloud;

  @NonNull
  public final TextView tvActivateCloudDes;

  @NonNull
  public final TextView tvBitratePlayView;

  @NonNull
  public final TextView tvCloudOpenTip;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationBottom;

  @NonNull
  public final TextView tvElapse;

  @NonNull
  public final TextView tvElapseBottom;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFeedbackTips;

  @NonNull
  public final TextView tvFeedbackTipsLine;

  @NonNull
  public final TextView tvFog;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLoadingProgress;

  @NonNull
  public final TextView tvPwdBtn;

  @NonNull
  public final TextView tvPwdTips;

  @NonNull
  public final TextView tvReconnectionDes;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToOpen;

  @NonNull
  public final TextView tvUploadNotComplete;

  @NonNull
  public final TextView tvViewVideo;

  /**
   * Private so that only bind can build an instance, which means each argument has been checked
   * non-null beforehand. The parameter order must match the argument order at the single call in
   * bind. Many neighbouring parameters share a type, such as runs of ImageView and TextView, so a
   * swap would still compile and silently wire a field to the wrong view.
   */
  private ActivityCloudShortVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnOpenBasic, @NonNull ImageView btnRefresh,
      @NonNull CheckBox chkPlaybackPlaying,
      @NonNull MultipleIjkMotionLayout cloudMultipleIjkMotionLayout,
      @NonNull LinearLayout controlTools, @NonNull FrameLayout flToolsL,
      @NonNull FlowLayout flVideoAiTag, @NonNull SimpleDraweeView image,
      @NonNull SimpleDraweeView image2, @NonNull ImageView imgBlack,
      @NonNull ImageView ivBackwardBottom, @NonNull ImageView ivCloseCloudTip,
      @NonNull ImageView ivForwardBottom, @NonNull ImageView ivFullScreen,
      @NonNull ImageView ivMore, @NonNull ImageView ivPause, @NonNull ImageView ivPauseBottom,
      @NonNull ImageView ivPicToVideo, @NonNull SimpleDraweeView ivScreenShot,
      @NonNull ImageView ivScreenShotVideo, @NonNull ImageView ivToolBack, @NonNull ImageView ivVoice,
      @NonNull LinearLayout lBottomLayout, @NonNull RelativeLayout layoutActivateCloud,
      @NonNull ConstraintLayout layoutCloudTip, @NonNull LinearLayout layoutControlBottom,
      @NonNull ConstraintLayout layoutFeedback, @NonNull LinearLayout layoutPassword,
      @NonNull ActivityActionbarBinding layoutTopView, @NonNull LinearLayout layoutVideoAi,
      @NonNull LinearLayout llBitratePlayView, @NonNull LinearLayout llCloudEncrypted,
      @NonNull LinearLayout llInputPwd, @NonNull LinearLayout llLoadVideoFailed,
      @NonNull LinearLayout llOutOfDate, @NonNull FrameLayout llPreview,
      @NonNull LinearLayout llRec, @NonNull ConstraintLayout llVideoView,
      @NonNull ChrysanthemumView previewLoadingView, @NonNull RelativeLayout rlTimeProgress,
      @NonNull SeekBar sbTime, @NonNull SeekBar sbTimeBottom,
      @NonNull LockableNestedScrollView scrollView, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView textSleep, @NonNull TextView tvActivateCloud,
      @NonNull TextView tvActivateCloudDes, @NonNull TextView tvBitratePlayView,
      @NonNull TextView tvCloudOpenTip, @NonNull TextView tvDelete, @NonNull TextView tvDownload,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationBottom, @NonNull TextView tvElapse,
      @NonNull TextView tvElapseBottom, @NonNull TextView tvEventTime, @NonNull TextView tvFeedback,
      @NonNull TextView tvFeedbackTips, @NonNull TextView tvFeedbackTipsLine,
      @NonNull TextView tvFog, @NonNull TextView tvHelp, @NonNull TextView tvHistory,
      @NonNull TextView tvLoadingProgress, @NonNull TextView tvPwdBtn, @NonNull TextView tvPwdTips,
      @NonNull TextView tvReconnectionDes, @NonNull TextView tvShare, @NonNull TextView tvTime,
      @NonNull TextView tvToOpen, @NonNull TextView tvUploadNotComplete,
      @NonNull TextView tvViewVideo) {
    // Plain field assignments with no copying or validation. The fields refer to the live views in
    // the bound tree, so later changes to those views are visible through the binding.
    this.rootView = rootView;
    this.btnOpenBasic = btnOpenBasic;
    this.btnRefresh = btnRefresh;
    this.chkPlaybackPlaying = chkPlaybackPlaying;
    this.cloudMultipleIjkMotionLayout = cloudMultipleIjkMotionLayout;
    this.controlTools = controlTools;
    this.flToolsL = flToolsL;
    this.flVideoAiTag = flVideoAiTag;
    this.image = image;
    this.image2 = image2;
    this.imgBlack = imgBlack;
    this.ivBackwardBottom = ivBackwardBottom;
    this.ivCloseCloudTip = ivCloseCloudTip;
    this.ivForwardBottom = ivForwardBottom;
    this.ivFullScreen = ivFullScreen;
    this.ivMore = ivMore;
    this.ivPause = ivPause;
    this.ivPauseBottom = ivPauseBottom;
    this.ivPicToVideo = ivPicToVideo;
    this.ivScreenShot = ivScreenShot;
    this.ivScreenShotVideo = ivScreenShotVideo;
    this.ivToolBack = ivToolBack;
    this.ivVoice = ivVoice;
    this.lBottomLayout = lBottomLayout;
    this.layoutActivateCloud = layoutActivateCloud;
    this.layoutCloudTip = layoutCloudTip;
    this.layoutControlBottom = layoutControlBottom;
    this.layoutFeedback = layoutFeedback;
    this.layoutPassword = layoutPassword;
    // Stores the nested binding built in bind, not the raw layout_top_view view.
    this.layoutTopView = layoutTopView;
    this.layoutVideoAi = layoutVideoAi;
    this.llBitratePlayView = llBitratePlayView;
    this.llCloudEncrypted = llCloudEncrypted;
    this.llInputPwd = llInputPwd;
    this.llLoadVideoFailed = llLoadVideoFailed;
    this.llOutOfDate = llOutOfDate;
    this.llPreview = llPreview;
    this.llRec = llRec;
    this.llVideoView = llVideoView;
    this.previewLoadingView = previewLoadingView;
    this.rlTimeProgress = rlTimeProgress;
    this.sbTime = sbTime;
    this.sbTimeBottom = sbTimeBottom;
    this.scrollView = scrollView;
    this.sdvImage = sdvImage;
    this.textSleep = textSleep;
    this.tvActivateCloud = tvActivateCloud;
    this.tvActivateCloudDes = tvActivateCloudDes;
    this.tvBitratePlayView = tvBitratePlayView;
    this.tvCloudOpenTip = tvCloudOpenTip;
    this.tvDelete = tvDelete;
    this.tvDownload = tvDownload;
    this.tvDuration = tvDuration;
    this.tvDurationBottom = tvDurationBottom;
    this.tvElapse = tvElapse;
    this.tvElapseBottom = tvElapseBottom;
    this.tvEventTime = tvEventTime;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackTips = tvFeedbackTips;
    this.tvFeedbackTipsLine = tvFeedbackTipsLine;
    this.tvFog = tvFog;
    this.tvHelp = tvHelp;
    this.tvHistory = tvHistory;
    this.tvLoadingProgress = tvLoadingProgress;
    this.tvPwdBtn = tvPwdBtn;
    this.tvPwdTips = tvPwdTips;
    this.tvReconnectionDes = tvReconnectionDes;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvToOpen = tvToOpen;
    this.tvUploadNotComplete = tvUploadNotComplete;
    this.tvViewVideo = tvViewVideo;
  }

  /**
   * Returns the same RelativeLayout on every call. On the inflate paths that is the freshly
   * inflated root; when bind is called directly it is the view the caller passed in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. With a null parent the inflater cannot create
   * layout params for the root from a parent type, so the caller must add the returned root to a
   * window or view group itself.
   */
  @NonNull
  public static ActivityCloudShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * directly below. With attachToParent false, parent may be null or non-null and is used only
   * during inflation.
   */
  @NonNull
  public static ActivityCloudShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout's
    // own root rather than parent. A non-null parent still lets the inflater build layout params
    // for that root from parent's type.
    View root = inflater.inflate(R.layout.activity_cloud_short_video, parent, false);
    // Attachment happens here, after inflation, by adding root as the last child of parent using
    // the layout params set during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment. If an id is missing, the exception is thrown after root has
    // already been added to parent, so parent keeps the half-used view.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout containing all of the ids below, not
   * only one produced by inflate. That lets it bind a hierarchy that was inflated elsewhere.
   */
  @NonNull
  public static ActivityCloudShortVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single failure exit. Each lookup that returns null breaks out of
    // it, which skips the return, and control falls through to the exception code after the block.
    // id is updated before each lookup so that, on a break, it holds the id that was missing.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if btn_open_basic is
      // found but btn_refresh is not, id stays equal to R.id.btn_refresh and the error names that
      // resource, even if later ids are missing too.
      id = R.id.btn_open_basic;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing matches. The result is cast to the local's declared type, so a view with this
      // id but another class throws ClassCastException at this assignment instead of taking the
      // null path.
      TextView btnOpenBasic = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenBasic == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.chk_playback_playing;
      CheckBox chkPlaybackPlaying = ViewBindings.findChildViewById(rootView, id);
      if (chkPlaybackPlaying == null) {
        break missingId;
      }

      id = R.id.cloud_multiple_ijk_motion_layout;
      MultipleIjkMotionLayout cloudMultipleIjkMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudMultipleIjkMotionLayout == null) {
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

      id = R.id.fl_video_ai_tag;
      FlowLayout flVideoAiTag = ViewBindings.findChildViewById(rootView, id);
      if (flVideoAiTag == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      SimpleDraweeView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.img_black;
      ImageView imgBlack = ViewBindings.findChildViewById(rootView, id);
      if (imgBlack == null) {
        break missingId;
      }

      id = R.id.iv_backward_bottom;
      ImageView ivBackwardBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBackwardBottom == null) {
        break missingId;
      }

      id = R.id.iv_close_cloud_tip;
      ImageView ivCloseCloudTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCloudTip == null) {
        break missingId;
      }

      id = R.id.iv_forward_bottom;
      ImageView ivForwardBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardBottom == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_pause_bottom;
      ImageView ivPauseBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivPauseBottom == null) {
        break missingId;
      }

      id = R.id.iv_pic_to_video;
      ImageView ivPicToVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPicToVideo == null) {
        break missingId;
      }

      id = R.id.iv_screen_shot;
      SimpleDraweeView ivScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShot == null) {
        break missingId;
      }

      id = R.id.iv_screen_shot_video;
      ImageView ivScreenShotVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShotVideo == null) {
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

      id = R.id.l_bottom_layout;
      LinearLayout lBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (lBottomLayout == null) {
        break missingId;
      }

      // Resource names here mix snake_case and camelCase, as in layoutActivateCloud,
      // layoutPassword, tvFog and tvPwdBtn. Each R.id constant must match the layout's id spelling
      // exactly, so renaming an id in the layout breaks compilation at its lookup.
      id = R.id.layoutActivateCloud;
      RelativeLayout layoutActivateCloud = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivateCloud == null) {
        break missingId;
      }

      id = R.id.layout_cloud_tip;
      ConstraintLayout layoutCloudTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloudTip == null) {
        break missingId;
      }

      id = R.id.layout_control_bottom;
      LinearLayout layoutControlBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutControlBottom == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      ConstraintLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      // Looked up as a plain View, because it is only handed on to ActivityActionbarBinding.bind.
      // The declared type here puts no constraint on the container's class.
      id = R.id.layout_top_view;
      View layoutTopView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopView == null) {
        break missingId;
      }
      // The nested binding is created as soon as the container is found, before the remaining ids
      // are checked. Any failure inside that nested bind therefore surfaces ahead of a missing id
      // further down the list.
      ActivityActionbarBinding binding_layoutTopView = ActivityActionbarBinding.bind(layoutTopView);

      id = R.id.layout_video_ai;
      LinearLayout layoutVideoAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoAi == null) {
        break missingId;
      }

      id = R.id.ll_bitrate_play_view;
      LinearLayout llBitratePlayView = ViewBindings.findChildViewById(rootView, id);
      if (llBitratePlayView == null) {
        break missingId;
      }

      id = R.id.ll_cloud_encrypted;
      LinearLayout llCloudEncrypted = ViewBindings.findChildViewById(rootView, id);
      if (llCloudEncrypted == null) {
        break missingId;
      }

      id = R.id.ll_input_pwd;
      LinearLayout llInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (llInputPwd == null) {
        break missingId;
      }

      id = R.id.ll_load_video_failed;
      LinearLayout llLoadVideoFailed = ViewBindings.findChildViewById(rootView, id);
      if (llLoadVideoFailed == null) {
        break missingId;
      }

      id = R.id.ll_out_of_date;
      LinearLayout llOutOfDate = ViewBindings.findChildViewById(rootView, id);
      if (llOutOfDate == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      FrameLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.ll_rec;
      LinearLayout llRec = ViewBindings.findChildViewById(rootView, id);
      if (llRec == null) {
        break missingId;
      }

      id = R.id.ll_video_view;
      ConstraintLayout llVideoView = ViewBindings.findChildViewById(rootView, id);
      if (llVideoView == null) {
        break missingId;
      }

      id = R.id.preview_loading_view;
      ChrysanthemumView previewLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (previewLoadingView == null) {
        break missingId;
      }

      id = R.id.rl_time_progress;
      RelativeLayout rlTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeProgress == null) {
        break missingId;
      }

      id = R.id.sb_time;
      SeekBar sbTime = ViewBindings.findChildViewById(rootView, id);
      if (sbTime == null) {
        break missingId;
      }

      id = R.id.sb_time_bottom;
      SeekBar sbTimeBottom = ViewBindings.findChildViewById(rootView, id);
      if (sbTimeBottom == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      LockableNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.text_sleep;
      TextView textSleep = ViewBindings.findChildViewById(rootView, id);
      if (textSleep == null) {
        break missingId;
      }

      id = R.id.tvActivateCloud;
      TextView tvActivateCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateCloud == null) {
        break missingId;
      }

      id = R.id.tvActivateCloudDes;
      TextView tvActivateCloudDes = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateCloudDes == null) {
        break missingId;
      }

      id = R.id.tv_bitrate_play_view;
      TextView tvBitratePlayView = ViewBindings.findChildViewById(rootView, id);
      if (tvBitratePlayView == null) {
        break missingId;
      }

      id = R.id.tv_cloud_open_tip;
      TextView tvCloudOpenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudOpenTip == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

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

      id = R.id.tv_duration_bottom;
      TextView tvDurationBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationBottom == null) {
        break missingId;
      }

      id = R.id.tv_elapse;
      TextView tvElapse = ViewBindings.findChildViewById(rootView, id);
      if (tvElapse == null) {
        break missingId;
      }

      id = R.id.tv_elapse_bottom;
      TextView tvElapseBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvElapseBottom == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_feedback_tips;
      TextView tvFeedbackTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTips == null) {
        break missingId;
      }

      id = R.id.tv_feedback_tips_line;
      TextView tvFeedbackTipsLine = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTipsLine == null) {
        break missingId;
      }

      id = R.id.tvFog;
      TextView tvFog = ViewBindings.findChildViewById(rootView, id);
      if (tvFog == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_loading_progress;
      TextView tvLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingProgress == null) {
        break missingId;
      }

      id = R.id.tvPwdBtn;
      TextView tvPwdBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdBtn == null) {
        break missingId;
      }

      id = R.id.tvPwdTips;
      TextView tvPwdTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTips == null) {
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

      id = R.id.tv_to_open;
      TextView tvToOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvToOpen == null) {
        break missingId;
      }

      id = R.id.tv_upload_not_complete;
      TextView tvUploadNotComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadNotComplete == null) {
        break missingId;
      }

      // Last required id. Control reaches the constructor call below only when every lookup in the
      // block has returned a view.
      id = R.id.tv_view_video;
      TextView tvViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvViewVideo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child lookup has succeeded. A
      // root of another type therefore passes all checks and then fails with ClassCastException
      // instead of the missing-id exception. The argument order mirrors the constructor's
      // parameter list, with binding_layoutTopView in the layoutTopView slot.
      return new ActivityCloudShortVideoBinding((RelativeLayout) rootView, btnOpenBasic, btnRefresh,
          chkPlaybackPlaying, cloudMultipleIjkMotionLayout, controlTools, flToolsL, flVideoAiTag,
          image, image2, imgBlack, ivBackwardBottom, ivCloseCloudTip, ivForwardBottom, ivFullScreen,
          ivMore, ivPause, ivPauseBottom, ivPicToVideo, ivScreenShot, ivScreenShotVideo, ivToolBack,
          ivVoice, lBottomLayout, layoutActivateCloud, layoutCloudTip, layoutControlBottom,
          layoutFeedback, layoutPassword, binding_layoutTopView, layoutVideoAi, llBitratePlayView,
          llCloudEncrypted, llInputPwd, llLoadVideoFailed, llOutOfDate, llPreview, llRec,
          llVideoView, previewLoadingView, rlTimeProgress, sbTime, sbTimeBottom, scrollView,
          sdvImage, textSleep, tvActivateCloud, tvActivateCloudDes, tvBitratePlayView,
          tvCloudOpenTip, tvDelete, tvDownload, tvDuration, tvDurationBottom, tvElapse,
          tvElapseBottom, tvEventTime, tvFeedback, tvFeedbackTips, tvFeedbackTipsLine, tvFog, tvHelp,
          tvHistory, tvLoadingProgress, tvPwdBtn, tvPwdTips, tvReconnectionDes, tvShare, tvTime,
          tvToOpen, tvUploadNotComplete, tvViewVideo);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name for
    // id, for example a name ending in id/btn_refresh, and throws Resources.NotFoundException if
    // id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view always ends in this throw, so no partial binding is ever returned.
    // The message names only the first missing id found in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
