/*
 * Gives typed access to the message filter screen's layout. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up nine required child views by id and
 * stores each one in a final field. The root must be a LinearLayout, because bind casts it. If any
 * required view is absent, no binding is built and a NullPointerException naming the missing
 * resource is thrown.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

/**
 * The constructor is private and only bind calls it, after every lookup succeeds, so each public
 * field refers to a view found under the root.
 */
public final class ActivityMessageFilterBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final RecyclerView rvAi;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView tvEventTag;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvVideoTag;

  private ActivityMessageFilterBinding(@NonNull LinearLayout rootView, @NonNull CardView cvVideo,
      @NonNull RecyclerView rvAi, @NonNull RecyclerView rvEvent, @NonNull TextView title,
      @NonNull RelativeLayout toolBar, @NonNull TextView tvEventTag, @NonNull TextView tvReset,
      @NonNull TextView tvSave, @NonNull TextView tvVideoTag) {
    this.rootView = rootView;
    this.cvVideo = cvVideo;
    this.rvAi = rvAi;
    this.rvEvent = rvEvent;
    this.title = title;
    this.toolBar = toolBar;
    this.tvEventTag = tvEventTag;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
    this.tvVideoTag = tvVideoTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout parameters suited to it;
   * attaching happens separately below, so attachToParent true with a null parent fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityMessageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order, so the reported id is the first missing one; for example,
   * if both rv_ai and tv_save are absent, the message names rv_ai.
   */
  @NonNull
  public static ActivityMessageFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_video;
      CardView cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.rv_ai;
      RecyclerView rvAi = ViewBindings.findChildViewById(rootView, id);
      if (rvAi == null) {
        break missingId;
      }

      id = R.id.rv_event;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_event_tag;
      TextView tvEventTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTag == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_video_tag;
      TextView tvVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTag == null) {
        break missingId;
      }

      // The cast means a root that is not a LinearLayout raises ClassCastException even when all
      // nine views are present.
      return new ActivityMessageFilterBinding((LinearLayout) rootView, cvVideo, rvAi, rvEvent,
          title, toolBar, tvEventTag, tvReset, tvSave, tvVideoTag);
    }
    // Reached only through a break, with id holding the lookup that failed; its resource name
    // makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
