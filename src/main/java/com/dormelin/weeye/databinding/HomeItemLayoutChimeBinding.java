/*
 * Binds the home_item_layout_chime layout, whose views are inflated straight into a caller's
 * container rather than under a root of their own. inflate adds the views to the given parent and
 * then binds that parent, so getRoot returns the caller's container. bind looks up the icon,
 * settings image, container and name text under whatever view it is given. Any missing id stops it
 * with an exception naming that id.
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

public final class HomeItemLayoutChimeBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller supplied, not a view
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivChimeIcon;

  @NonNull
  public final ImageView ivChimeSetting;

  @NonNull
  public final LinearLayout layoutChime;

  @NonNull
  public final TextView tvChimeName;

  /**
   * Keeps rootView exactly as bind received it, with no cast.
   */
  private HomeItemLayoutChimeBinding(@NonNull View rootView, @NonNull ImageView ivChimeIcon,
      @NonNull ImageView ivChimeSetting, @NonNull LinearLayout layoutChime,
      @NonNull TextView tvChimeName) {
    this.rootView = rootView;
    this.ivChimeIcon = ivChimeIcon;
    this.ivChimeSetting = ivChimeSetting;
    this.layoutChime = layoutChime;
    this.tvChimeName = tvChimeName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Offers no variant without a parent, since the layout's views need a container to be inflated
   * into.
   */
  @NonNull
  public static HomeItemLayoutChimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so a null parent fails here with a named exception before the inflater is
    // used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent itself,
    // which is why the return value is not kept.
    inflater.inflate(R.layout.home_item_layout_chime, parent);
    // Binds the parent, so the lookups search everything under it. If the parent already had a
    // view with one of these ids, that view may be the one returned.
    return bind(parent);
  }

  @NonNull
  public static HomeItemLayoutChimeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked in this order; the first missing id is the one reported, and later ids are not
      // looked up.
      id = R.id.ivChimeIcon;
      ImageView ivChimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChimeIcon == null) {
        break missingId;
      }

      id = R.id.ivChimeSetting;
      ImageView ivChimeSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivChimeSetting == null) {
        break missingId;
      }

      id = R.id.layoutChime;
      LinearLayout layoutChime = ViewBindings.findChildViewById(rootView, id);
      if (layoutChime == null) {
        break missingId;
      }

      id = R.id.tvChimeName;
      TextView tvChimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChimeName == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new HomeItemLayoutChimeBinding(rootView, ivChimeIcon, ivChimeSetting, layoutChime,
          tvChimeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
