/*
 * Binds the activity_hunt_play_back layout, a playback screen with seek bar, control buttons,
 * preview area and loading indicator, to typed final fields. inflate builds the tree and passes
 * its root to bind. bind casts the root to RelativeLayout, then looks up every other view by id in
 * a fixed order, wrapping the included top bar in its own binding. The first missing id ends in an
 * exception naming it. Otherwise the private constructor stores everything.
 */
package com.fenrofen.device.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.ChrysanthemumView;
import com.fenrofen.device.R;

public final class ActivityHuntPlayBackBinding implements ViewBinding {
  /**
   * Same object as alView; the RelativeLayout cast in bind makes a root of any other type fail.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so alView and getRoot() always refer
   * to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout alView;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final CheckBox chkPlaybackPlaying;

  @NonNull
  public final LinearLayout controlTools;

  @NonNull
  public final FrameLayout flToolsL;

  /**
   * A Fresco SimpleDraweeView rather than a plain ImageView, so images load through Fresco's
   * drawee API.
   */
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final ImageView imgBlack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivToolBack;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout layoutControlBottom;

  /**
   * A nested ActivityActionbarBinding built from the view at R.id.layout_top_view, giving access
   * to the included top bar's children.
   */
  @NonNull
  public final ActivityActionbarBinding layoutTopView;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final FrameLayout llPreview;

  @NonNull
  public final LinearLayout llVideoView;

  /**
   * A ChrysanthemumView from the shared base module, bound like the other views.
   */
  @NonNull
  public final ChrysanthemumView previewLoadingView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final SeekBar sbTime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvElapse;

  @NonNull
  public final TextView tvLoadingProgress;

  @NonNull
  public final TextView tvReconnectionDes;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTranslate;

  /**
   * Arguments are positional, and many share a type such as TextView or ImageView. Swapping two of
   * them in bind's call still compiles but binds the wrong views, so the order here and in bind
   * must match the field list.
   */
  private ActivityHuntPlayBackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alView, @NonNull ImageView btnRefresh,
      @NonNull CheckBox chkPlaybackPlaying, @NonNull LinearLayout controlTools,
      @NonNull FrameLayout flToolsL, @NonNull SimpleDraweeView image, @NonNull ImageView imgBlack,
      @NonNull ImageView ivDownload, @NonNull ImageView ivFullScreen, @NonNull ImageView ivPause,
      @NonNull ImageView ivToolBack, @NonNull ImageView ivVoice,
      @NonNull LinearLayout layoutControlBottom, @NonNull ActivityActionbarBinding layoutTopView,
      @NonNull LinearLayout llCenter, @NonNull FrameLayout llPreview,
      @NonNull LinearLayout llVideoView, @NonNull ChrysanthemumView previewLoadingView,
      @NonNull RelativeLayout rlBottom, @NonNull SeekBar sbTime, @NonNull TextView tvDelete,
      @NonNull TextView tvDownload, @NonNull TextView tvDuration, @NonNull TextView tvElapse,
      @NonNull TextView tvLoadingProgress, @NonNull TextView tvReconnectionDes,
      @NonNull TextView tvShare, @NonNull TextView tvTranslate) {
    this.rootView = rootView;
    this.alView = alView;
    this.btnRefresh = btnRefresh;
    this.chkPlaybackPlaying = chkPlaybackPlaying;
    this.controlTools = controlTools;
    this.flToolsL = flToolsL;
    this.image = image;
    this.imgBlack = imgBlack;
    this.ivDownload = ivDownload;
    this.ivFullScreen = ivFullScreen;
    this.ivPause = ivPause;
    this.ivToolBack = ivToolBack;
    this.ivVoice = ivVoice;
    this.layoutControlBottom = layoutControlBottom;
    this.layoutTopView = layoutTopView;
    this.llCenter = llCenter;
    this.llPreview = llPreview;
    this.llVideoView = llVideoView;
    this.previewLoadingView = previewLoadingView;
    this.rlBottom = rlBottom;
    this.sbTime = sbTime;
    this.tvDelete = tvDelete;
    this.tvDownload = tvDownload;
    this.tvDuration = tvDuration;
    this.tvElapse = tvElapse;
    this.tvLoadingProgress = tvLoadingProgress;
    this.tvReconnectionDes = tvReconnectionDes;
    this.tvShare = tvShare;
    this.tvTranslate = tvTranslate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root RelativeLayout, the same instance stored in alView.
    return rootView;
  }

  @NonNull
  public static ActivityHuntPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout params and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuntPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is this layout's root rather than parent.
    // Attaching is done explicitly below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_hunt_play_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing required id. Because the root is cast
   * before any lookup, a root that is not a RelativeLayout fails with ClassCastException before
   * any id is checked.
   */
  @NonNull
  public static ActivityHuntPlayBackBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, landing on the throw
    // with id holding the lookup that failed.
    missingId: {
      // Done first and without an id check because the root needs no lookup; it cannot be missing,
      // only of the wrong type.
      RelativeLayout alView = (RelativeLayout) rootView;

      id = R.id.btn_refresh;
      // findChildViewById searches only the descendants of rootView, so these ids must belong to
      // child views, not to the root.
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.chk_playback_playing;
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

      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_black;
      ImageView imgBlack = ViewBindings.findChildViewById(rootView, id);
      if (imgBlack == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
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

      id = R.id.layout_top_view;
      // Taken as a plain View because ActivityActionbarBinding.bind resolves the included bar's
      // own children.
      View layoutTopView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopView == null) {
        break missingId;
      }
      // Bound before the remaining lookups run, so if a later id is missing this nested binding is
      // discarded and the call throws anyway.
      ActivityActionbarBinding binding_layoutTopView = ActivityActionbarBinding.bind(layoutTopView);

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      FrameLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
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

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.sb_time;
      SeekBar sbTime = ViewBindings.findChildViewById(rootView, id);
      if (sbTime == null) {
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

      id = R.id.tv_translate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      // rootView is cast again here, so the first two arguments are the same RelativeLayout passed
      // in two constructor slots.
      return new ActivityHuntPlayBackBinding((RelativeLayout) rootView, alView, btnRefresh,
          chkPlaybackPlaying, controlTools, flToolsL, image, imgBlack, ivDownload, ivFullScreen,
          ivPause, ivToolBack, ivVoice, layoutControlBottom, binding_layoutTopView, llCenter,
          llPreview, llVideoView, previewLoadingView, rlBottom, sbTime, tvDelete, tvDownload,
          tvDuration, tvElapse, tvLoadingProgress, tvReconnectionDes, tvShare, tvTranslate);
    }
    // getResourceName yields a package:type/entry name, for example com.fenrofen.device:id/sb_time
    // when the seek bar is missing, so the message names the layout entry and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
