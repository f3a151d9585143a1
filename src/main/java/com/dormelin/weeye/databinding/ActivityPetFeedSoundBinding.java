/*
 * Binds the activity_pet_feed_sound layout, rooted in a RelativeLayout, to fields for a centre
 * image, a record row, a RoundProgressBar, a RecyclerView, two text views and the nested tool bar.
 * inflate produces the tree and bind resolves the seven children in a fixed order. A binding is
 * returned only when all seven are found. No listeners, adapters or values are set here; the
 * binding only locates views.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.RoundProgressBar;
import com.dormelin.weeye.R;

public final class ActivityPetFeedSoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final LinearLayout llRecord;

  /**
   * Only located here; the countdown's progress and drawing are left to whoever holds the binding.
   */
  @NonNull
  public final RoundProgressBar rpbCountdown;

  /**
   * bind assigns no adapter or layout manager, so the list shows no items until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView rvSoundList;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordTips;

  /**
   * Private, so every instance passes through bind and holds only views that were found.
   */
  private ActivityPetFeedSoundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCenter, @NonNull LinearLayout llRecord,
      @NonNull RoundProgressBar rpbCountdown, @NonNull RecyclerView rvSoundList,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvRecordTime,
      @NonNull TextView tvRecordTips) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.llRecord = llRecord;
    this.rpbCountdown = rpbCountdown;
    this.rvSoundList = rvSoundList;
    this.toolBar = toolBar;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordTips = tvRecordTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetFeedSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetFeedSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the layout root instead of the parent. A supplied
    // parent contributes only LayoutParams.
    View root = inflater.inflate(R.layout.activity_pet_feed_sound, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetFeedSoundBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by id.
    int id;
    // Each failed lookup exits this block with id holding the id just tried. Only a run where all
    // seven lookups succeed reaches the return inside.
    missingId: {
      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.rpb_countdown;
      RoundProgressBar rpbCountdown = ViewBindings.findChildViewById(rootView, id);
      if (rpbCountdown == null) {
        break missingId;
      }

      id = R.id.rv_sound_list;
      RecyclerView rvSoundList = ViewBindings.findChildViewById(rootView, id);
      if (rvSoundList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Found as a plain View, then wrapped by ActivityActionbarBinding.bind before the remaining
      // two text views are looked up.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_record_tips;
      TextView tvRecordTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTips == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw a ClassCastException even when
      // every child exists.
      return new ActivityPetFeedSoundBinding((RelativeLayout) rootView, ivCenter, llRecord,
          rpbCountdown, rvSoundList, binding_toolBar, tvRecordTime, tvRecordTips);
    }
    // Converts the id of the first view not found into its resource name, so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
