/*
 * Binds the dialog_alarm_msg_type_select layout to the same nine view fields, in the same lookup
 * order, as DialogAlarmMsgTypeSelect2Binding; the layout resource it inflates is the only
 * difference. The static inflate overloads produce the view tree and pass its root to bind. bind
 * checks that every required id exists below that root before calling the private constructor. The
 * resulting object holds only fixed references to those views.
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

public final class DialogAlarmMsgTypeSelectBinding implements ViewBinding {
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

  /**
   * Only bind calls this, after each argument has been found non-null.
   */
  private DialogAlarmMsgTypeSelectBinding(@NonNull LinearLayout rootView,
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

  /**
   * Returns the root given to bind, already typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmMsgTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and adding afterwards keeps the return value the layout
   * root, which bind then casts. Passing attachToParent true with a null parent fails in addView.
   */
  @NonNull
  public static DialogAlarmMsgTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alarm_msg_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself, so these
   * ids must sit inside the layout. The first missing one ends the labeled block with id still
   * holding it.
   */
  @NonNull
  public static DialogAlarmMsgTypeSelectBinding bind(@NonNull View rootView) {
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
      return new DialogAlarmMsgTypeSelectBinding((LinearLayout) rootView, cvVideo, layoutButton,
          layoutNsv, rvAi, rvEvent, tvFilter, tvReset, tvSave, tvVideoTag);
    }
    // getResourceName turns the failing id into a readable name for the message. For example, when
    // only tv_save is absent, seven earlier lookups succeed and the name ends in id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
