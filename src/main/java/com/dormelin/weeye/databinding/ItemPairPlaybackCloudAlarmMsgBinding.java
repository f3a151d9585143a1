/*
 * Binds a playback alarm message item whose root CardView doubles as cvContent, with a playing
 * indicator, a drawee thumbnail, a play icon and time and type texts. inflate creates the tree and
 * passes it to bind, which resolves the five children by id in order and throws with the resource
 * name of the first that is missing.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ItemPairPlaybackCloudAlarmMsgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView cvPlaying;

  @NonNull
  public final SimpleDraweeView frescoIv;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  private ItemPairPlaybackCloudAlarmMsgBinding(@NonNull CardView rootView,
      @NonNull CardView cvContent, @NonNull ImageView cvPlaying,
      @NonNull SimpleDraweeView frescoIv, @NonNull ImageView ivPlay, @NonNull TextView tvTime,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.cvPlaying = cvPlaying;
    this.frescoIv = frescoIv;
    this.ivPlay = ivPlay;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPairPlaybackCloudAlarmMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPairPlaybackCloudAlarmMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches afterwards when requested and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_pair_playback_cloud_alarm_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPairPlaybackCloudAlarmMsgBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any id is set; a root that is not a CardView throws
      // ClassCastException, and since that path never breaks, id need not be assigned yet.
      CardView cvContent = (CardView) rootView;

      id = R.id.cv_playing;
      ImageView cvPlaying = ViewBindings.findChildViewById(rootView, id);
      if (cvPlaying == null) {
        break missingId;
      }

      id = R.id.fresco_iv;
      SimpleDraweeView frescoIv = ViewBindings.findChildViewById(rootView, id);
      if (frescoIv == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemPairPlaybackCloudAlarmMsgBinding((CardView) rootView, cvContent, cvPlaying,
          frescoIv, ivPlay, tvTime, tvTypeName);
    }
    // For example, with cv_playing and fresco_iv present but iv_play absent, id is R.id.iv_play
    // and that name is reported; the time and type texts are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
