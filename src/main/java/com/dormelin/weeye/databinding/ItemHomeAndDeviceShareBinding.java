/*
 * Binds the item_home_and_device_share layout, whose root is a CardView, to four required
 * children: a Fresco SimpleDraweeView and three TextViews. inflate builds the tree and forwards
 * its root to bind, which looks up the children in order and wraps them only if all are present.
 * The constructor is private and bind is the only place that calls it, so every field is non-null.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public final class ItemHomeAndDeviceShareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView frescoIv;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareDesc;

  private ItemHomeAndDeviceShareBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView frescoIv, @NonNull TextView line, @NonNull TextView tvName,
      @NonNull TextView tvShareDesc) {
    this.rootView = rootView;
    this.frescoIv = frescoIv;
    this.line = line;
    this.tvName = tvName;
    this.tvShareDesc = tvShareDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAndDeviceShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAndDeviceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; parent, when given, only shapes the root's layout parameters,
    // and addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_and_device_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAndDeviceShareBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fresco_iv;
      SimpleDraweeView frescoIv = ViewBindings.findChildViewById(rootView, id);
      if (frescoIv == null) {
        break missingId;
      }

      // The field named line is looked up as a TextView, so the view carrying R.id.line must be a
      // TextView or the assignment fails with ClassCastException.
      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share_desc;
      TextView tvShareDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDesc == null) {
        break missingId;
      }

      return new ItemHomeAndDeviceShareBinding((CardView) rootView, frescoIv, line, tvName,
          tvShareDesc);
    }
    // Names the first missing child by its resource name; for example, the message contains
    // tv_share_desc when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
