/*
 * Binds the views of the fragment_sd_shots layout, whose root is a RelativeLayout, to typed
 * fields. The inflate overloads inflate the layout and feed the root to bind, and bind works on
 * any tree inflated from it. bind looks up ten child views by id in a fixed order and builds the
 * object only when each one exists, so all public fields are non-null. A missing view ends the
 * lookups with a NullPointerException naming its id, and getRoot returns the root unchanged.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class FragmentSdShotsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout only after all ten lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutSelectAll;

  /**
   * findChildViewById returns its generic type unchecked, so the cast happens on assignment; a
   * view under this id that is not a RecyclerView fails bind with a ClassCastException.
   */
  @NonNull
  public final RecyclerView prtpPlaybackList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as plain View, so any widget with this id is accepted.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvPicNone;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Private; bind is the only caller and supplies a checked non-null view for every parameter.
   */
  private FragmentSdShotsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDownload, @NonNull ImageView ivSelectAll,
      @NonNull RelativeLayout layoutDelete, @NonNull LinearLayout layoutSelectAll,
      @NonNull RecyclerView prtpPlaybackList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull View topLine, @NonNull TextView tvPicNone, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivDownload = ivDownload;
    this.ivSelectAll = ivSelectAll;
    this.layoutDelete = layoutDelete;
    this.layoutSelectAll = layoutSelectAll;
    this.prtpPlaybackList = prtpPlaybackList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topLine = topLine;
    this.tvPicNone = tvPicNone;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSdShotsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSdShotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root itself; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_sd_shots, parent, false);
    // With this flag set the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSdShotsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding that lookup's id, skipping
    // construction; only the first missing view in this order is reported.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      RelativeLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_select_all;
      LinearLayout layoutSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectAll == null) {
        break missingId;
      }

      id = R.id.prtp_playback_list;
      RecyclerView prtpPlaybackList = ViewBindings.findChildViewById(rootView, id);
      if (prtpPlaybackList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_pic_none;
      TextView tvPicNone = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNone == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view; a root of another type fails here with
      // ClassCastException.
      return new FragmentSdShotsBinding((RelativeLayout) rootView, ivDelete, ivDownload, ivSelectAll,
          layoutDelete, layoutSelectAll, prtpPlaybackList, swipeRefreshLayout, topLine, tvPicNone,
          tvSelectAll);
    }
    // Turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
