/*
 * Collects the five child views of home_item_layout_nvr_channel_simplify under a root view.
 * inflate attaches the layout to a parent and calls bind on that parent. bind searches for each id
 * in order and builds the binding only when all five are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class HomeItemLayoutNvrChannelSimplifyBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind, which after inflate is the parent argument.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivNvrChannelIcon;

  @NonNull
  public final ImageView ivPlaybackChannelArenti;

  @NonNull
  public final LinearLayout layoutNvrChannel;

  @NonNull
  public final TextView tvNvrChannelName;

  @NonNull
  public final TextView tvNvrChannelOnline;

  private HomeItemLayoutNvrChannelSimplifyBinding(@NonNull View rootView,
      @NonNull ImageView ivNvrChannelIcon, @NonNull ImageView ivPlaybackChannelArenti,
      @NonNull LinearLayout layoutNvrChannel, @NonNull TextView tvNvrChannelName,
      @NonNull TextView tvNvrChannelOnline) {
    this.rootView = rootView;
    this.ivNvrChannelIcon = ivNvrChannelIcon;
    this.ivPlaybackChannelArenti = ivPlaybackChannelArenti;
    this.layoutNvrChannel = layoutNvrChannel;
    this.tvNvrChannelName = tvNvrChannelName;
    this.tvNvrChannelOnline = tvNvrChannelOnline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutNvrChannelSimplifyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check because the annotation is not enforced at run time; the exception names
    // the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.home_item_layout_nvr_channel_simplify, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeItemLayoutNvrChannelSimplifyBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the code after the labelled block can name the one that was
    // not found.
    int id;
    missingId: {
      id = R.id.ivNvrChannelIcon;
      // Looks only below rootView; if rootView itself carried this id, it would not be found.
      ImageView ivNvrChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNvrChannelIcon == null) {
        break missingId;
      }

      id = R.id.ivPlaybackChannelArenti;
      ImageView ivPlaybackChannelArenti = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaybackChannelArenti == null) {
        break missingId;
      }

      id = R.id.layoutNvrChannel;
      LinearLayout layoutNvrChannel = ViewBindings.findChildViewById(rootView, id);
      if (layoutNvrChannel == null) {
        break missingId;
      }

      id = R.id.tvNvrChannelName;
      TextView tvNvrChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvNvrChannelName == null) {
        break missingId;
      }

      id = R.id.tvNvrChannelOnline;
      TextView tvNvrChannelOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvNvrChannelOnline == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, so the constructor never
      // receives null.
      return new HomeItemLayoutNvrChannelSimplifyBinding(rootView, ivNvrChannelIcon,
          ivPlaybackChannelArenti, layoutNvrChannel, tvNvrChannelName, tvNvrChannelOnline);
    }
    // For example, if only tvNvrChannelOnline is missing, the first four lookups pass, id ends as
    // its id and the message ends in id/tvNvrChannelOnline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
