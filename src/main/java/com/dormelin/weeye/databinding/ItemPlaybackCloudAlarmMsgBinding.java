/*
 * Binds one item_playback_cloud_alarm_msg card: a CardView root that also serves as cvContent,
 * plus eight required children. inflate builds the tree and calls bind. bind casts the root, then
 * looks up the children in a fixed order and leaves the labeled block at the first one missing.
 * That id is turned into a resource name for the exception, so a successful return means every
 * field is non-null. Field values never change after construction.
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

public final class ItemPlaybackCloudAlarmMsgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, since bind casts the root rather than looking it up.
   */
  @NonNull
  public final CardView cvContent;

  @NonNull
  public final CardView cvPlaying;

  /**
   * A SimpleDraweeView from the Fresco library; the binding only holds the reference.
   */
  @NonNull
  public final SimpleDraweeView frescoIv;

  @NonNull
  public final ImageView ivMessageType;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView lineBottom;

  @NonNull
  public final ImageView lineTop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private; reached only from bind after all eight lookups succeed, with rootView and cvContent
   * being the same card.
   */
  private ItemPlaybackCloudAlarmMsgBinding(@NonNull CardView rootView,
      @NonNull CardView cvContent, @NonNull CardView cvPlaying,
      @NonNull SimpleDraweeView frescoIv, @NonNull ImageView ivMessageType,
      @NonNull ImageView ivPlay, @NonNull ImageView lineBottom, @NonNull ImageView lineTop,
      @NonNull TextView tvTime, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.cvPlaying = cvPlaying;
    this.frescoIv = frescoIv;
    this.ivMessageType = ivMessageType;
    this.ivPlay = ivPlay;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaybackCloudAlarmMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaybackCloudAlarmMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment happens below, and only when attachToParent
    // is true with a non-null parent.
    View root = inflater.inflate(R.layout.item_playback_cloud_alarm_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaybackCloudAlarmMsgBinding bind(@NonNull View rootView) {
    // The root card itself serves as cvContent; the first missing child breaks out with its id.
    CardView cvContent = (CardView) rootView;

    // Set before each lookup so that after a break it holds exactly the id that was not found.
    int id;
    missingId: {
      id = R.id.cv_playing;
      // This lookup runs under the root, so cvPlaying is a nested card, distinct from the root
      // card held as cvContent.
      CardView cvPlaying = ViewBindings.findChildViewById(rootView, id);
      if (cvPlaying == null) {
        break missingId;
      }

      id = R.id.fresco_iv;
      // Type comes from the assignment target, so a view of another class under fresco_iv throws
      // ClassCastException rather than triggering the break.
      SimpleDraweeView frescoIv = ViewBindings.findChildViewById(rootView, id);
      if (frescoIv == null) {
        break missingId;
      }

      id = R.id.iv_message_type;
      ImageView ivMessageType = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageType == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      // line_bottom is checked before line_top, so when both are missing only line_bottom is
      // reported.
      ImageView lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      ImageView lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      // Last check; reaching the return below means all eight ids resolved.
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // This second cast cannot fail, because the same cast at the top of bind has already
      // succeeded.
      return new ItemPlaybackCloudAlarmMsgBinding((CardView) rootView, cvContent, cvPlaying,
          frescoIv, ivMessageType, ivPlay, lineBottom, lineTop, tvTime, tvTypeName);
    }
    // Example: with cv_playing and fresco_iv found but iv_message_type absent, the message ends in
    // id/iv_message_type and the remaining five lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
