/*
 * Binds the item_pet_record_info layout, a ConstraintLayout root, to an object that holds nine
 * child views: a SimpleDraweeView, an ImageView, a SwitchButton, four TextViews, a LinearLayout
 * and a CardView. inflate creates the tree with LayoutInflater, adds it to a parent only when
 * asked, and passes the root to bind. bind resolves each id in field order and either builds the
 * binding with every reference set or throws an exception naming the first id it could not find.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

/**
 * Holds references into one inflated item tree; binding a second tree needs another bind call,
 * since these fields are final.
 */
public final class ItemPetRecordInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SimpleDraweeView, so the view with id img_pre must be of that type or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final SimpleDraweeView imgPre;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Holds the SwitchButton that bind finds under the id sb_event.
   */
  @NonNull
  public final SwitchButton sbEvent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vEvent;

  @NonNull
  public final CardView vVideo;

  /**
   * Stores the nine references bind has already checked for null, so no field is ever null.
   */
  private ItemPetRecordInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView imgPre, @NonNull ImageView ivPlay, @NonNull SwitchButton sbEvent,
      @NonNull TextView tvDes, @NonNull TextView tvEvent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull LinearLayout vEvent, @NonNull CardView vVideo) {
    this.rootView = rootView;
    this.imgPre = imgPre;
    this.ivPlay = ivPlay;
    this.sbEvent = sbEvent;
    this.tvDes = tvDes;
    this.tvEvent = tvEvent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vEvent = vEvent;
    this.vVideo = vVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes give no LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives LayoutParams that fit the parent while still
    // returning the item root for bind to use.
    View root = inflater.inflate(R.layout.item_pet_record_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetRecordInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out here with id set to the id that failed, skipping the constructor
    // call.
    missingId: {
      // When img_pre and v_video are both missing, the first check fails and the message names
      // img_pre.
      id = R.id.img_pre;
      // The search covers the views below rootView but not rootView itself, and a view found with
      // a mismatched type fails the assignment's implicit cast.
      SimpleDraweeView imgPre = ViewBindings.findChildViewById(rootView, id);
      if (imgPre == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.sb_event;
      SwitchButton sbEvent = ViewBindings.findChildViewById(rootView, id);
      if (sbEvent == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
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

      id = R.id.v_event;
      LinearLayout vEvent = ViewBindings.findChildViewById(rootView, id);
      if (vEvent == null) {
        break missingId;
      }

      id = R.id.v_video;
      CardView vVideo = ViewBindings.findChildViewById(rootView, id);
      if (vVideo == null) {
        break missingId;
      }

      // The cast assumes the item root is a ConstraintLayout; a different root type throws
      // ClassCastException here even though every id was found.
      return new ItemPetRecordInfoBinding((ConstraintLayout) rootView, imgPre, ivPlay, sbEvent,
          tvDes, tvEvent, tvTime, tvTitle, vEvent, vVideo);
    }
    // getResourceName gives the full package:type/entry name for the failed id, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
