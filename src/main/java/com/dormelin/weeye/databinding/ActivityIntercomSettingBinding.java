/*
 * Holds direct references to the 27 identified views of the activity_intercom_setting layout, plus
 * its RelativeLayout root. These include image views, text views, seek bars, linear layouts,
 * custom MyFrameLayout and ChrysanthemumView widgets and the included tool bar. inflate builds the
 * tree and hands its root to bind, which runs one lookup per view in alphabetical order of the
 * ids. The first lookup that finds nothing ends the sequence with an exception naming that id, so
 * a holder exists only when every reference was found. Callers read the public final fields, which
 * never change after construction.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.ChrysanthemumView;
import com.fenrofen.base.view.widget.MyFrameLayout;
import com.dormelin.weeye.R;

public final class ActivityIntercomSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; it is cast from the view given to
   * bind rather than looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final TextView endMicrophone;

  @NonNull
  public final TextView endSpeaker;

  @NonNull
  public final LinearLayout groupMicrophone;

  @NonNull
  public final LinearLayout groupSpeaker;

  @NonNull
  public final ImageView imgBlack;

  @NonNull
  public final ImageView ivIntercom;

  @NonNull
  public final ImageView ivMicrophone;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final LinearLayout llInputPwd;

  /**
   * The field's type decides the cast applied to the lookup result, so the view carrying
   * ll_preview must be a MyFrameLayout or a subclass of it.
   */
  @NonNull
  public final MyFrameLayout llPreview;

  @NonNull
  public final LinearLayout llVideoView;

  @NonNull
  public final ChrysanthemumView loadingView;

  /**
   * A RelativeLayout found under the root by the relative_layout id; it is a separate object from
   * rootView, which has the same class but is not searched for by id.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SeekBar sbMicrophone;

  @NonNull
  public final SeekBar sbSpeaker;

  @NonNull
  public final LinearLayout smallVideoView;

  @NonNull
  public final TextView startMicrophone;

  @NonNull
  public final TextView startSpeaker;

  @NonNull
  public final TextView textSleep;

  /**
   * Holds the nested binding made from the tool_bar view, not the view itself.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvIntercom;

  @NonNull
  public final TextView tvLoadingProgress;

  @NonNull
  public final TextView tvReconnectionDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView volumeMicrophone;

  @NonNull
  public final TextView volumeSpeaker;

  private ActivityIntercomSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnRefresh, @NonNull TextView endMicrophone, @NonNull TextView endSpeaker,
      @NonNull LinearLayout groupMicrophone, @NonNull LinearLayout groupSpeaker,
      @NonNull ImageView imgBlack, @NonNull ImageView ivIntercom, @NonNull ImageView ivMicrophone,
      @NonNull ImageView ivSpeaker, @NonNull LinearLayout llInputPwd,
      @NonNull MyFrameLayout llPreview, @NonNull LinearLayout llVideoView,
      @NonNull ChrysanthemumView loadingView, @NonNull RelativeLayout relativeLayout,
      @NonNull SeekBar sbMicrophone, @NonNull SeekBar sbSpeaker,
      @NonNull LinearLayout smallVideoView, @NonNull TextView startMicrophone,
      @NonNull TextView startSpeaker, @NonNull TextView textSleep,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvIntercom,
      @NonNull TextView tvLoadingProgress, @NonNull TextView tvReconnectionDes,
      @NonNull TextView tvTime, @NonNull TextView volumeMicrophone,
      @NonNull TextView volumeSpeaker) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.endMicrophone = endMicrophone;
    this.endSpeaker = endSpeaker;
    this.groupMicrophone = groupMicrophone;
    this.groupSpeaker = groupSpeaker;
    this.imgBlack = imgBlack;
    this.ivIntercom = ivIntercom;
    this.ivMicrophone = ivMicrophone;
    this.ivSpeaker = ivSpeaker;
    this.llInputPwd = llInputPwd;
    this.llPreview = llPreview;
    this.llVideoView = llVideoView;
    this.loadingView = loadingView;
    this.relativeLayout = relativeLayout;
    this.sbMicrophone = sbMicrophone;
    this.sbSpeaker = sbSpeaker;
    this.smallVideoView = smallVideoView;
    this.startMicrophone = startMicrophone;
    this.startSpeaker = startSpeaker;
    this.textSleep = textSleep;
    this.toolBar = toolBar;
    this.tvIntercom = tvIntercom;
    this.tvLoadingProgress = tvLoadingProgress;
    this.tvReconnectionDes = tvReconnectionDes;
    this.tvTime = tvTime;
    this.volumeMicrophone = volumeMicrophone;
    this.volumeSpeaker = volumeSpeaker;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, narrower than the View the ViewBinding
   * contract requires, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout parameters from a parent and stays unattached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityIntercomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntercomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent without adding the root to it; a null parent simply skips that step.
    View root = inflater.inflate(R.layout.activity_intercom_setting, parent, false);
    // Attaching happens here instead of inside inflate, so a true attachToParent with a null
    // parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree matches activity_intercom_setting, not only one produced by
   * inflate, and returns a new holder on every call.
   */
  @NonNull
  public static ActivityIntercomSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup sets id before searching, so id always names the view being looked for when a
      // break jumps to the error path.
      id = R.id.btn_refresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.end_microphone;
      TextView endMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (endMicrophone == null) {
        break missingId;
      }

      id = R.id.end_speaker;
      TextView endSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (endSpeaker == null) {
        break missingId;
      }

      id = R.id.group_microphone;
      LinearLayout groupMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (groupMicrophone == null) {
        break missingId;
      }

      id = R.id.group_speaker;
      LinearLayout groupSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (groupSpeaker == null) {
        break missingId;
      }

      id = R.id.img_black;
      ImageView imgBlack = ViewBindings.findChildViewById(rootView, id);
      if (imgBlack == null) {
        break missingId;
      }

      id = R.id.iv_intercom;
      ImageView ivIntercom = ViewBindings.findChildViewById(rootView, id);
      if (ivIntercom == null) {
        break missingId;
      }

      id = R.id.iv_microphone;
      ImageView ivMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (ivMicrophone == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.ll_input_pwd;
      LinearLayout llInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (llInputPwd == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      // findChildViewById is generic and the declared type fixes its cast. A view of the wrong
      // class under this id raises ClassCastException instead of taking the missing-view path.
      MyFrameLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.ll_video_view;
      LinearLayout llVideoView = ViewBindings.findChildViewById(rootView, id);
      if (llVideoView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // ChrysanthemumView follows the same rule: the layout must place that class, or a subclass,
      // under loading_view.
      ChrysanthemumView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.sb_microphone;
      SeekBar sbMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (sbMicrophone == null) {
        break missingId;
      }

      id = R.id.sb_speaker;
      SeekBar sbSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (sbSpeaker == null) {
        break missingId;
      }

      id = R.id.small_video_view;
      LinearLayout smallVideoView = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoView == null) {
        break missingId;
      }

      id = R.id.start_microphone;
      TextView startMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (startMicrophone == null) {
        break missingId;
      }

      id = R.id.start_speaker;
      TextView startSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (startSpeaker == null) {
        break missingId;
      }

      id = R.id.text_sleep;
      TextView textSleep = ViewBindings.findChildViewById(rootView, id);
      if (textSleep == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The tool bar is fetched as a plain View because only its presence is checked here; its
      // children are bound by ActivityActionbarBinding.bind on the next line.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The tool bar is wrapped as soon as it is found, before the six later lookups. Anything
      // thrown by ActivityActionbarBinding.bind therefore surfaces before a later missing view
      // could be reported.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_intercom;
      TextView tvIntercom = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercom == null) {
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

      id = R.id.volume_microphone;
      TextView volumeMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (volumeMicrophone == null) {
        break missingId;
      }

      id = R.id.volume_speaker;
      TextView volumeSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (volumeSpeaker == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeeded; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ActivityIntercomSettingBinding((RelativeLayout) rootView, btnRefresh, endMicrophone,
          endSpeaker, groupMicrophone, groupSpeaker, imgBlack, ivIntercom, ivMicrophone, ivSpeaker,
          llInputPwd, llPreview, llVideoView, loadingView, relativeLayout, sbMicrophone, sbSpeaker,
          smallVideoView, startMicrophone, startSpeaker, textSleep, binding_toolBar, tvIntercom,
          tvLoadingProgress, tvReconnectionDes, tvTime, volumeMicrophone, volumeSpeaker);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example the name of volume_speaker when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
