/*
 * Binds the dialog_alarm_msg_type_select2 layout, whose root is a LinearLayout, to nine required
 * child views: a CardView, an inner LinearLayout, a NestedScrollView, two RecyclerViews and four
 * TextViews. The one-argument inflate forwards to the three-argument one, which delegates to bind.
 * bind finishes every lookup before building the holder, so a returned object always has all
 * fields set. Callers then work only through the public final fields and getRoot; the class keeps
 * no other state and does no work after construction.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class DialogAlarmMsgTypeSelect2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final NestedScrollView layoutNsv;

  @NonNull
  public final RecyclerView rvAi;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvVideoTag;

  private DialogAlarmMsgTypeSelect2Binding(@NonNull LinearLayout rootView,
      @NonNull CardView cvVideo, @NonNull LinearLayout layoutButton,
      @NonNull NestedScrollView layoutNsv, @NonNull RecyclerView rvAi,
      @NonNull RecyclerView rvEvent, @NonNull TextView tvFilter, @NonNull TextView tvReset,
      @NonNull TextView tvSave, @NonNull TextView tvVideoTag) {
    this.rootView = rootView;
    this.cvVideo = cvVideo;
    this.layoutButton = layoutButton;
    this.layoutNsv = layoutNsv;
    this.rvAi = rvAi;
    this.rvEvent = rvEvent;
    this.tvFilter = tvFilter;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
    this.tvVideoTag = tvVideoTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root gets no parent layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogAlarmMsgTypeSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done here with addView rather than by the inflater, so bind always receives the
   * layout root itself. With attachToParent true, parent must not be null.
   */
  @NonNull
  public static DialogAlarmMsgTypeSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alarm_msg_type_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids from cv_video through tv_video_tag in a fixed order and stops at the first
   * null. id is reassigned before each lookup, so the code after the labeled block knows which one
   * failed.
   */
  @NonNull
  public static DialogAlarmMsgTypeSelect2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_video;
      CardView cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_nsv;
      NestedScrollView layoutNsv = ViewBindings.findChildViewById(rootView, id);
      if (layoutNsv == null) {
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

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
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

      // Reached only when all nine lookups returned views. The cast needs the layout root to be a
      // LinearLayout.
      return new DialogAlarmMsgTypeSelect2Binding((LinearLayout) rootView, cvVideo, layoutButton,
          layoutNsv, rvAi, rvEvent, tvFilter, tvReset, tvSave, tvVideoTag);
    }
    // For example, if only rv_event is absent, the first four lookups succeed and the fifth breaks
    // out with id set to R.id.rv_event. The message then ends with that entry's resource name, one
    // ending in id/rv_event.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
