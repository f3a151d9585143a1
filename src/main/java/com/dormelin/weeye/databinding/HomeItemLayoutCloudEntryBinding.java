/*
 * Binds the home_item_layout_cloud_entry layout, whose views are inflated straight into a
 * container the caller supplies. inflate adds the views to that parent and then binds the parent
 * itself, so the parent becomes the root. bind finds the delete image, the container and the
 * description text by id. The first missing id aborts the lookup with an exception that names it.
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

public final class HomeItemLayoutCloudEntryBinding implements ViewBinding {
  /**
   * Held as plain View because it is the caller's container, which may be of any type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCloudEntryDelete;

  @NonNull
  public final LinearLayout layoutCloudEntryHome;

  @NonNull
  public final TextView tvCloudEntryDes;

  /**
   * Only bind calls this, so all three view fields are non-null once an instance exists.
   */
  private HomeItemLayoutCloudEntryBinding(@NonNull View rootView,
      @NonNull ImageView ivCloudEntryDelete, @NonNull LinearLayout layoutCloudEntryHome,
      @NonNull TextView tvCloudEntryDes) {
    this.rootView = rootView;
    this.ivCloudEntryDelete = ivCloudEntryDelete;
    this.layoutCloudEntryHome = layoutCloudEntryHome;
    this.tvCloudEntryDes = tvCloudEntryDes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutCloudEntryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a named exception, because the layout can only be inflated into an existing
    // container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this attaches the new views to it and returns the parent, so there
    // is no separate root to keep.
    inflater.inflate(R.layout.home_item_layout_cloud_entry, parent);
    // The lookups then run over the whole parent, including any views it held before this
    // inflation.
    return bind(parent);
  }

  @NonNull
  public static HomeItemLayoutCloudEntryBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for the error message: with ivCloudEntryDelete missing, the lookup
      // stops here and that id is reported, even if others are missing too.
      id = R.id.ivCloudEntryDelete;
      ImageView ivCloudEntryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudEntryDelete == null) {
        break missingId;
      }

      id = R.id.layoutCloudEntryHome;
      LinearLayout layoutCloudEntryHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloudEntryHome == null) {
        break missingId;
      }

      id = R.id.tvCloudEntryDes;
      TextView tvCloudEntryDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudEntryDes == null) {
        break missingId;
      }

      // No cast is needed here, since the root is stored as a plain View.
      return new HomeItemLayoutCloudEntryBinding(rootView, ivCloudEntryDelete, layoutCloudEntryHome,
          tvCloudEntryDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
