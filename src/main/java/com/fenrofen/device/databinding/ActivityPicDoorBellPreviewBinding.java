/*
 * Holds typed references to the twenty-one required child views of the
 * activity_pic_door_bell_preview layout, whose root is a LinearLayout. Every instance is created
 * through bind, either directly on an existing tree or through inflate, which builds the tree
 * first. bind looks the children up in the order written, which is alphabetical by id name, and
 * passes only a complete set to the private constructor. The first missing child stops the process
 * with an exception that names its id. After that, callers use the public fields and getRoot()
 * with no further lookups.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.LoadingView;
import com.fenrofen.device.R;

/**
 * Instances come only from bind through the private constructor, so each of the twenty-one fields
 * is non-null.
 */
public final class ActivityPicDoorBellPreviewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed LinearLayout because bind casts the
   * root to that class before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbxMute;

  @NonNull
  public final CheckBox cbxTalk;

  @NonNull
  public final ImageView ivHangup;

  @NonNull
  public final ImageView ivJokerSound;

  @NonNull
  public final ImageView ivOriginalSound;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Declared as ImageSwitcher, so callers change the shown picture through its switcher methods,
   * such as setImageResource, rather than setting a single image.
   */
  @NonNull
  public final ImageSwitcher ivSnapShot;

  @NonNull
  public final ImageView ivUncleSound;

  @NonNull
  public final RelativeLayout layoutPreviewPlay;

  @NonNull
  public final LinearLayout layoutPreviewSurface;

  @NonNull
  public final LinearLayout layoutSpeak;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout llJoker;

  @NonNull
  public final LinearLayout llOriginal;

  @NonNull
  public final LinearLayout llUncle;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView tvJokerSound;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalSound;

  @NonNull
  public final TextView tvUncleSound;

  @NonNull
  public final TextView tvVoiceStatus;

  /**
   * Only stores the references. All checking happens in bind before this is called, so the
   * constructor itself cannot fail.
   */
  private ActivityPicDoorBellPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbxMute, @NonNull CheckBox cbxTalk, @NonNull ImageView ivHangup,
      @NonNull ImageView ivJokerSound, @NonNull ImageView ivOriginalSound,
      @NonNull ImageView ivRefresh, @NonNull ImageSwitcher ivSnapShot,
      @NonNull ImageView ivUncleSound, @NonNull RelativeLayout layoutPreviewPlay,
      @NonNull LinearLayout layoutPreviewSurface, @NonNull LinearLayout layoutSpeak,
      @NonNull LinearLayout layoutStatus, @NonNull LinearLayout llJoker,
      @NonNull LinearLayout llOriginal, @NonNull LinearLayout llUncle,
      @NonNull LoadingView loadingView, @NonNull TextView tvJokerSound, @NonNull TextView tvName,
      @NonNull TextView tvOriginalSound, @NonNull TextView tvUncleSound,
      @NonNull TextView tvVoiceStatus) {
    this.rootView = rootView;
    this.cbxMute = cbxMute;
    this.cbxTalk = cbxTalk;
    this.ivHangup = ivHangup;
    this.ivJokerSound = ivJokerSound;
    this.ivOriginalSound = ivOriginalSound;
    this.ivRefresh = ivRefresh;
    this.ivSnapShot = ivSnapShot;
    this.ivUncleSound = ivUncleSound;
    this.layoutPreviewPlay = layoutPreviewPlay;
    this.layoutPreviewSurface = layoutPreviewSurface;
    this.layoutSpeak = layoutSpeak;
    this.layoutStatus = layoutStatus;
    this.llJoker = llJoker;
    this.llOriginal = llOriginal;
    this.llUncle = llUncle;
    this.loadingView = loadingView;
    this.tvJokerSound = tvJokerSound;
    this.tvName = tvName;
    this.tvOriginalSound = tvOriginalSound;
    this.tvUncleSound = tvUncleSound;
    this.tvVoiceStatus = tvVoiceStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received as rootView, and every public field is a descendant of
    // it.
    return rootView;
  }

  @NonNull
  public static ActivityPicDoorBellPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the caller
    // adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicDoorBellPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root, which bind needs;
    // attaching, when requested, happens next. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_pic_door_bell_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicDoorBellPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives all twenty-one failures one exit. A break skips the constructor call
    // and lands on the error code after the block.
    missingId: {
      id = R.id.cbx_mute;
      // findChildViewById searches rootView's descendants for the id. Its generic result is cast
      // on assignment, so a view with this id but a different class throws ClassCastException here
      // rather than being reported as missing.
      CheckBox cbxMute = ViewBindings.findChildViewById(rootView, id);
      if (cbxMute == null) {
        break missingId;
      }

      id = R.id.cbx_talk;
      CheckBox cbxTalk = ViewBindings.findChildViewById(rootView, id);
      if (cbxTalk == null) {
        break missingId;
      }

      id = R.id.iv_hangup;
      ImageView ivHangup = ViewBindings.findChildViewById(rootView, id);
      if (ivHangup == null) {
        break missingId;
      }

      id = R.id.iv_joker_sound;
      ImageView ivJokerSound = ViewBindings.findChildViewById(rootView, id);
      if (ivJokerSound == null) {
        break missingId;
      }

      id = R.id.iv_original_sound;
      ImageView ivOriginalSound = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalSound == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_snap_shot;
      // Requires the iv_snap_shot view to be an ImageSwitcher. An ImageView with that id would
      // fail the assignment's cast.
      ImageSwitcher ivSnapShot = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapShot == null) {
        break missingId;
      }

      id = R.id.iv_uncle_sound;
      ImageView ivUncleSound = ViewBindings.findChildViewById(rootView, id);
      if (ivUncleSound == null) {
        break missingId;
      }

      id = R.id.layout_preview_play;
      RelativeLayout layoutPreviewPlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewPlay == null) {
        break missingId;
      }

      id = R.id.layout_preview_surface;
      LinearLayout layoutPreviewSurface = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewSurface == null) {
        break missingId;
      }

      id = R.id.layout_speak;
      LinearLayout layoutSpeak = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeak == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.ll_joker;
      LinearLayout llJoker = ViewBindings.findChildViewById(rootView, id);
      if (llJoker == null) {
        break missingId;
      }

      id = R.id.ll_original;
      LinearLayout llOriginal = ViewBindings.findChildViewById(rootView, id);
      if (llOriginal == null) {
        break missingId;
      }

      id = R.id.ll_uncle;
      LinearLayout llUncle = ViewBindings.findChildViewById(rootView, id);
      if (llUncle == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_joker_sound;
      TextView tvJokerSound = ViewBindings.findChildViewById(rootView, id);
      if (tvJokerSound == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_sound;
      TextView tvOriginalSound = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalSound == null) {
        break missingId;
      }

      id = R.id.tv_uncle_sound;
      TextView tvUncleSound = ViewBindings.findChildViewById(rootView, id);
      if (tvUncleSound == null) {
        break missingId;
      }

      id = R.id.tv_voice_status;
      TextView tvVoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceStatus == null) {
        break missingId;
      }

      // Reached only when all twenty-one locals are non-null. The root cast here throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityPicDoorBellPreviewBinding((LinearLayout) rootView, cbxMute, cbxTalk,
          ivHangup, ivJokerSound, ivOriginalSound, ivRefresh, ivSnapShot, ivUncleSound,
          layoutPreviewPlay, layoutPreviewSurface, layoutSpeak, layoutStatus, llJoker, llOriginal,
          llUncle, loadingView, tvJokerSound, tvName, tvOriginalSound, tvUncleSound, tvVoiceStatus);
    }
    // Example: with every view present except tv_voice_status, the last lookup breaks out with id
    // equal to R.id.tv_voice_status, and the message ends in id/tv_voice_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
