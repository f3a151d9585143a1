/*
 * Gives typed access to the activity_hunting_play layout: a LinearLayout root plus 39 required
 * views beneath it. Several are classes from outside the platform: Fresco's SimpleDraweeView, a
 * MagicIndicator, an IjkVideoView, and the base module's FrescoGifView and NoScrollViewPager. Both
 * inflate overloads build the tree and pass its root to bind, which looks each view up by id in
 * field declaration order and stops at the first miss, throwing NullPointerException with that
 * id's resource name. No view here is optional, so every id must exist in each variant of the
 * layout the app can load.
 */
package com.elvifen.module_add_device.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.FrescoGifView;
import com.fenrofen.base.view.NoScrollViewPager;
import com.dormelin.weeye.widget.media.IjkVideoView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityHuntingPlayBinding implements ViewBinding {

  /**
   * The layout root, kept private and exposed only through getRoot, which narrows the ViewBinding
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRefresh;

  /**
   * A CheckBox, so it holds a checked state as well as receiving clicks; bound from
   * R.id.chk_playback_playing.
   */
  @NonNull
  public final CheckBox chkPlaybackPlaying;

  @NonNull
  public final FrameLayout flToolsL;

  /**
   * floatBack, floatSubmit, floatTitle and floatToolbar use camel-case ids such as R.id.floatBack,
   * unlike the snake_case ids of the other fields, so the layout must keep that exact spelling.
   */
  @NonNull
  public final ImageView floatBack;

  @NonNull
  public final ImageView floatSubmit;

  @NonNull
  public final TextView floatTitle;

  @NonNull
  public final RelativeLayout floatToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivElectricity;

  /**
   * Typed as Fresco's SimpleDraweeView, while the neighbouring ivScreenShotVideo is a plain
   * ImageView; the layout must declare that class for R.id.iv_screen_shot or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivScreenShot;

  @NonNull
  public final ImageView ivScreenShotVideo;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final ImageView ivToolBack;

  @NonNull
  public final LinearLayout layoutBattery;

  /**
   * A RelativeLayout, although llInfo, llRec and llVideoView are LinearLayouts and llPreview is a
   * FrameLayout; the field type, not the name, tells which layout params its children take.
   */
  @NonNull
  public final RelativeLayout llCameraInfo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final FrameLayout llPreview;

  @NonNull
  public final LinearLayout llRec;

  @NonNull
  public final LinearLayout llVideoView;

  /**
   * Bound from R.id.magic_indicator4; the digit is part of the id itself.
   */
  @NonNull
  public final MagicIndicator magicIndicator4;

  /**
   * A FrescoGifView from the base module, found at R.id.preview_loading_view.
   */
  @NonNull
  public final FrescoGifView previewLoadingView;

  @NonNull
  public final RelativeLayout rlCameraTools;

  @NonNull
  public final RelativeLayout rlStreamDebug;

  @NonNull
  public final RelativeLayout rlTimeProgress;

  /**
   * The RelativeLayout at R.id.toolbar; lookups are made under each binding's own root, so other
   * bindings that use the same id name find their own view.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvBatteryPercent;

  @NonNull
  public final TextView tvDpi;

  @NonNull
  public final TextView tvHum;

  @NonNull
  public final TextView tvLoadingProgress;

  @NonNull
  public final TextView tvLowBatteryWarning;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvReconnectionDes;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only typed as View, so any view class at R.id.v_debug_anchor satisfies bind, and callers need
   * a cast to use subclass methods.
   */
  @NonNull
  public final View vDebugAnchor;

  /**
   * A ConstraintLayout from the androidx constraintlayout library, at R.id.v_no_sd.
   */
  @NonNull
  public final ConstraintLayout vNoSd;

  /**
   * An IjkVideoView from the com.dormelin.weeye widget package, at R.id.video_view.
   */
  @NonNull
  public final IjkVideoView videoView;

  /**
   * A NoScrollViewPager from the base module; its lookup runs last in bind, so it is reported
   * missing only when every earlier view was found.
   */
  @NonNull
  public final NoScrollViewPager vpSinglePlay;

  /**
   * Private, so bind is the only way to get an instance; arguments come in field declaration order
   * and are stored without checks, since bind has already rejected nulls.
   */
  private ActivityHuntingPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnRefresh,
      @NonNull CheckBox chkPlaybackPlaying, @NonNull FrameLayout flToolsL,
      @NonNull ImageView floatBack, @NonNull ImageView floatSubmit, @NonNull TextView floatTitle,
      @NonNull RelativeLayout floatToolbar, @NonNull ImageView ivBack,
      @NonNull ImageView ivElectricity, @NonNull SimpleDraweeView ivScreenShot,
      @NonNull ImageView ivScreenShotVideo, @NonNull ImageView ivSubmit,
      @NonNull ImageView ivToolBack, @NonNull LinearLayout layoutBattery,
      @NonNull RelativeLayout llCameraInfo, @NonNull LinearLayout llInfo,
      @NonNull FrameLayout llPreview, @NonNull LinearLayout llRec,
      @NonNull LinearLayout llVideoView, @NonNull MagicIndicator magicIndicator4,
      @NonNull FrescoGifView previewLoadingView, @NonNull RelativeLayout rlCameraTools,
      @NonNull RelativeLayout rlStreamDebug, @NonNull RelativeLayout rlTimeProgress,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvBatteryPercent, @NonNull TextView tvDpi,
      @NonNull TextView tvHum, @NonNull TextView tvLoadingProgress,
      @NonNull TextView tvLowBatteryWarning, @NonNull TextView tvMode,
      @NonNull TextView tvReconnectionDes, @NonNull TextView tvTemp, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View vDebugAnchor, @NonNull ConstraintLayout vNoSd,
      @NonNull IjkVideoView videoView, @NonNull NoScrollViewPager vpSinglePlay) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.chkPlaybackPlaying = chkPlaybackPlaying;
    this.flToolsL = flToolsL;
    this.floatBack = floatBack;
    this.floatSubmit = floatSubmit;
    this.floatTitle = floatTitle;
    this.floatToolbar = floatToolbar;
    this.ivBack = ivBack;
    this.ivElectricity = ivElectricity;
    this.ivScreenShot = ivScreenShot;
    this.ivScreenShotVideo = ivScreenShotVideo;
    this.ivSubmit = ivSubmit;
    this.ivToolBack = ivToolBack;
    this.layoutBattery = layoutBattery;
    this.llCameraInfo = llCameraInfo;
    this.llInfo = llInfo;
    this.llPreview = llPreview;
    this.llRec = llRec;
    this.llVideoView = llVideoView;
    this.magicIndicator4 = magicIndicator4;
    this.previewLoadingView = previewLoadingView;
    this.rlCameraTools = rlCameraTools;
    this.rlStreamDebug = rlStreamDebug;
    this.rlTimeProgress = rlTimeProgress;
    this.toolbar = toolbar;
    this.tvBatteryPercent = tvBatteryPercent;
    this.tvDpi = tvDpi;
    this.tvHum = tvHum;
    this.tvLoadingProgress = tvLoadingProgress;
    this.tvLowBatteryWarning = tvLowBatteryWarning;
    this.tvMode = tvMode;
    this.tvReconnectionDes = tvReconnectionDes;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vDebugAnchor = vDebugAnchor;
    this.vNoSd = vNoSd;
    this.videoView = videoView;
    this.vpSinglePlay = vpSinglePlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuntingPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuntingPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent; a given parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_hunting_play, parent, false);
    // Attaching is done here by hand, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuntingPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first missing view. For
    // example, if the layout lacks R.id.iv_electricity, the lookups from btn_refresh through
    // iv_back succeed, id is left at iv_electricity when the break happens, and none of the later
    // lookups run.
    missingId: {
      id = R.id.btn_refresh;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // its return type is inferred from this local, so a view of the wrong class fails here with
      // ClassCastException, not with the missing-id error.
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.chk_playback_playing;
      CheckBox chkPlaybackPlaying = ViewBindings.findChildViewById(rootView, id);
      if (chkPlaybackPlaying == null) {
        break missingId;
      }

      id = R.id.fl_tools_l;
      FrameLayout flToolsL = ViewBindings.findChildViewById(rootView, id);
      if (flToolsL == null) {
        break missingId;
      }

      id = R.id.floatBack;
      ImageView floatBack = ViewBindings.findChildViewById(rootView, id);
      if (floatBack == null) {
        break missingId;
      }

      id = R.id.floatSubmit;
      ImageView floatSubmit = ViewBindings.findChildViewById(rootView, id);
      if (floatSubmit == null) {
        break missingId;
      }

      id = R.id.floatTitle;
      TextView floatTitle = ViewBindings.findChildViewById(rootView, id);
      if (floatTitle == null) {
        break missingId;
      }

      id = R.id.floatToolbar;
      RelativeLayout floatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (floatToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_electricity;
      ImageView ivElectricity = ViewBindings.findChildViewById(rootView, id);
      if (ivElectricity == null) {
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

      id = R.id.iv_submit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.iv_tool_back;
      ImageView ivToolBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolBack == null) {
        break missingId;
      }

      id = R.id.layout_battery;
      LinearLayout layoutBattery = ViewBindings.findChildViewById(rootView, id);
      if (layoutBattery == null) {
        break missingId;
      }

      id = R.id.ll_camera_info;
      RelativeLayout llCameraInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCameraInfo == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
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

      id = R.id.magic_indicator4;
      MagicIndicator magicIndicator4 = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator4 == null) {
        break missingId;
      }

      id = R.id.preview_loading_view;
      FrescoGifView previewLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (previewLoadingView == null) {
        break missingId;
      }

      id = R.id.rl_camera_tools;
      RelativeLayout rlCameraTools = ViewBindings.findChildViewById(rootView, id);
      if (rlCameraTools == null) {
        break missingId;
      }

      id = R.id.rl_stream_debug;
      RelativeLayout rlStreamDebug = ViewBindings.findChildViewById(rootView, id);
      if (rlStreamDebug == null) {
        break missingId;
      }

      id = R.id.rl_time_progress;
      RelativeLayout rlTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeProgress == null) {
        break missingId;
      }

      // This lookup fills the toolbar field; the layout needs a RelativeLayout at this id.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_battery_percent;
      TextView tvBatteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPercent == null) {
        break missingId;
      }

      id = R.id.tv_dpi;
      TextView tvDpi = ViewBindings.findChildViewById(rootView, id);
      if (tvDpi == null) {
        break missingId;
      }

      id = R.id.tv_hum;
      TextView tvHum = ViewBindings.findChildViewById(rootView, id);
      if (tvHum == null) {
        break missingId;
      }

      id = R.id.tv_loading_progress;
      TextView tvLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_low_battery_warning;
      TextView tvLowBatteryWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvLowBatteryWarning == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_reconnection_des;
      TextView tvReconnectionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvReconnectionDes == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The local is a plain View, so this step accepts any view class found at v_debug_anchor.
      id = R.id.v_debug_anchor;
      View vDebugAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vDebugAnchor == null) {
        break missingId;
      }

      id = R.id.v_no_sd;
      ConstraintLayout vNoSd = ViewBindings.findChildViewById(rootView, id);
      if (vNoSd == null) {
        break missingId;
      }

      id = R.id.video_view;
      IjkVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Last of the 39 lookups; a null here means every other view was present.
      id = R.id.vp_single_play;
      NoScrollViewPager vpSinglePlay = ViewBindings.findChildViewById(rootView, id);
      if (vpSinglePlay == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast requires the layout root to be
      // a LinearLayout, otherwise ClassCastException is thrown here.
      return new ActivityHuntingPlayBinding((LinearLayout) rootView, btnRefresh, chkPlaybackPlaying,
          flToolsL, floatBack, floatSubmit, floatTitle, floatToolbar, ivBack, ivElectricity,
          ivScreenShot, ivScreenShotVideo, ivSubmit, ivToolBack, layoutBattery, llCameraInfo, llInfo,
          llPreview, llRec, llVideoView, magicIndicator4, previewLoadingView, rlCameraTools,
          rlStreamDebug, rlTimeProgress, toolbar, tvBatteryPercent, tvDpi, tvHum,
          tvLoadingProgress, tvLowBatteryWarning, tvMode, tvReconnectionDes, tvTemp, tvTime,
          tvTitle, vDebugAnchor, vNoSd, videoView, vpSinglePlay);
    }
    // Reached only through a break; getResourceName converts the id left by the failed step into
    // its name, so the message points at the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
