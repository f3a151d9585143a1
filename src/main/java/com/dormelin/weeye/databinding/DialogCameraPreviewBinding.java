/*
 * Binds the dialog_camera_preview layout to nineteen required views under a RelativeLayout root.
 * They are seven ImageViews, a CheckBox, a SimpleDraweeView, a ChrysanthemumView, five layout
 * containers and four TextViews. The inflate overloads create the tree and pass its root to bind,
 * which checks each id in declaration order and builds the holder only once all are found. Callers
 * reach the views through the public final fields, and the holder keeps no other state. Removing
 * any of these ids from the layout makes binding throw at once.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.ChrysanthemumView;
import com.dormelin.weeye.R;

public final class DialogCameraPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final CheckBox chkPlaybackPlaying;

  @NonNull
  public final ImageView imgBlack;

  @NonNull
  public final ImageView ivCameraRecord;

  @NonNull
  public final ImageView ivCameraTalk;

  @NonNull
  public final ImageView ivCameraVoice;

  @NonNull
  public final ImageView ivPlaceholder;

  /**
   * The only SimpleDraweeView here; every other image field is a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView ivScreenShot;

  @NonNull
  public final ImageView ivScreenShotVideo;

  @NonNull
  public final LinearLayout llCameraPlay;

  /**
   * A FrameLayout despite the ll prefix its neighbours use for LinearLayouts, so LinearLayout-only
   * calls do not apply to it.
   */
  @NonNull
  public final FrameLayout llPreview;

  @NonNull
  public final LinearLayout llRec;

  @NonNull
  public final LinearLayout llVideoView;

  /**
   * The view at preview_loading_view must be a ChrysanthemumView or a subclass, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final ChrysanthemumView previewLoadingView;

  @NonNull
  public final RelativeLayout rlTimeProgress;

  @NonNull
  public final TextView textSleep;

  @NonNull
  public final TextView tvLoadingProgress;

  @NonNull
  public final TextView tvReconnectionDes;

  @NonNull
  public final TextView tvTime;

  /**
   * Nineteen view arguments, in the same order bind passes them. Because several share a type,
   * swapping two ImageView arguments would still compile but mislabel the fields.
   */
  private DialogCameraPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnRefresh, @NonNull CheckBox chkPlaybackPlaying,
      @NonNull ImageView imgBlack, @NonNull ImageView ivCameraRecord,
      @NonNull ImageView ivCameraTalk, @NonNull ImageView ivCameraVoice,
      @NonNull ImageView ivPlaceholder, @NonNull SimpleDraweeView ivScreenShot,
      @NonNull ImageView ivScreenShotVideo, @NonNull LinearLayout llCameraPlay,
      @NonNull FrameLayout llPreview, @NonNull LinearLayout llRec, @NonNull LinearLayout llVideoView,
      @NonNull ChrysanthemumView previewLoadingView, @NonNull RelativeLayout rlTimeProgress,
      @NonNull TextView textSleep, @NonNull TextView tvLoadingProgress,
      @NonNull TextView tvReconnectionDes, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.chkPlaybackPlaying = chkPlaybackPlaying;
    this.imgBlack = imgBlack;
    this.ivCameraRecord = ivCameraRecord;
    this.ivCameraTalk = ivCameraTalk;
    this.ivCameraVoice = ivCameraVoice;
    this.ivPlaceholder = ivPlaceholder;
    this.ivScreenShot = ivScreenShot;
    this.ivScreenShotVideo = ivScreenShotVideo;
    this.llCameraPlay = llCameraPlay;
    this.llPreview = llPreview;
    this.llRec = llRec;
    this.llVideoView = llVideoView;
    this.previewLoadingView = previewLoadingView;
    this.rlTimeProgress = rlTimeProgress;
    this.textSleep = textSleep;
    this.tvLoadingProgress = tvLoadingProgress;
    this.tvReconnectionDes = tvReconnectionDes;
    this.tvTime = tvTime;
  }

  /**
   * Returns the RelativeLayout root held since construction. This is the view to show or add when
   * the binding was inflated without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_width and layout_height are not turned into layout
   * params, since there is no parent to generate them.
   */
  @NonNull
  public static DialogCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned view is the layout root that bind expects. It then
   * adds the root to parent only when attachToParent is true, and parent must be non-null in that
   * case.
   */
  @NonNull
  public static DialogCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs nineteen lookups from btn_refresh to tv_time. The first null ends the labeled block,
   * leaving id on that entry so the thrown message names it.
   */
  @NonNull
  public static DialogCameraPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the error path with one break,
    // instead of nesting nineteen if statements.
    missingId: {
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

      id = R.id.img_black;
      ImageView imgBlack = ViewBindings.findChildViewById(rootView, id);
      if (imgBlack == null) {
        break missingId;
      }

      id = R.id.iv_camera_record;
      ImageView ivCameraRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraRecord == null) {
        break missingId;
      }

      id = R.id.iv_camera_talk;
      ImageView ivCameraTalk = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraTalk == null) {
        break missingId;
      }

      id = R.id.iv_camera_voice;
      ImageView ivCameraVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraVoice == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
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

      id = R.id.ll_camera_play;
      LinearLayout llCameraPlay = ViewBindings.findChildViewById(rootView, id);
      if (llCameraPlay == null) {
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
      LinearLayout llVideoView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.text_sleep;
      TextView textSleep = ViewBindings.findChildViewById(rootView, id);
      if (textSleep == null) {
        break missingId;
      }

      id = R.id.tv_loading_progress;
      TextView tvLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_reconnection_des;
      TextView tvReconnectionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvReconnectionDes == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all nineteen views were found. The root must be a RelativeLayout for
      // this cast to succeed.
      return new DialogCameraPreviewBinding((RelativeLayout) rootView, btnRefresh,
          chkPlaybackPlaying, imgBlack, ivCameraRecord, ivCameraTalk, ivCameraVoice, ivPlaceholder,
          ivScreenShot, ivScreenShotVideo, llCameraPlay, llPreview, llRec, llVideoView,
          previewLoadingView, rlTimeProgress, textSleep, tvLoadingProgress, tvReconnectionDes,
          tvTime);
    }
    // For example, with only tv_reconnection_des absent, seventeen lookups succeed and the
    // eighteenth breaks out. The message then ends with the resource name for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
